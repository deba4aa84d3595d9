/*
 * Carries the order data a question photo screen needs across Android's Parcel boundary: the order
 * number and its short form, two nullable reason ids, and optional other-reason and supplementary
 * texts. The public constructor fixes the order number, the ids and the short form, and the two
 * texts are filled in later through setters. writeToParcel and the Parcel constructor pair up
 * through CREATOR, so both must keep the same field order.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.photo;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class QuestionPhotoViewParams extends BaseViewParams {
    private  String orderSn;
    private Long  cancellationConfigId;// 撤单的reasonId为1用,
    private  Long cancellationReasonId;//异常订单的reasonId为2用
    private  String otherReasonDesc;//其他理由错误描述
    private String orderSnAbbreviation;

    public Long getCancellationConfigId() {
        return cancellationConfigId;
    }

    public Long getCancellationReasonId() {
        return cancellationReasonId;
    }

    private String extraContentToService;//补充说明

    public String getExtraContentToService() {
        return extraContentToService;
    }

    public void setExtraContentToService(String extraContentToService) {
        this.extraContentToService = extraContentToService;
    }

    public void setOtherReasonDesc(String otherReasonDesc) {
        this.otherReasonDesc = otherReasonDesc;
    }

    public String getOtherReasonDesc() {
        return otherReasonDesc;
    }

    /**
     * Either id may be null; the two description texts stay null until their setters run.
     */
    public QuestionPhotoViewParams(String orderSn, Long cancellationConfigId, Long cancellationReasonId, String orderSnAbbreviation){
        this.orderSn=orderSn;
        this.cancellationConfigId = cancellationConfigId;
        this.cancellationReasonId = cancellationReasonId;
        this.orderSnAbbreviation = orderSnAbbreviation;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderSnAbbreviation() {
        return orderSnAbbreviation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
        // writeValue is used for the Long ids so that a null survives the round trip; readValue in
        // the Parcel constructor gives back either null or a Long.
        dest.writeValue(this.cancellationConfigId);
        dest.writeValue(this.cancellationReasonId);
        dest.writeString(this.otherReasonDesc);
        dest.writeString(this.orderSnAbbreviation);
        dest.writeString(this.extraContentToService);
    }

    /**
     * Reads the six fields in exactly the order writeToParcel writes them; a new field must be
     * added at the same position in both methods.
     */
    protected QuestionPhotoViewParams(Parcel in) {
        this.orderSn = in.readString();
        this.cancellationConfigId = (Long) in.readValue(Long.class.getClassLoader());
        this.cancellationReasonId = (Long) in.readValue(Long.class.getClassLoader());
        this.otherReasonDesc = in.readString();
        this.orderSnAbbreviation = in.readString();
        this.extraContentToService = in.readString();
    }

    public static final Parcelable.Creator<QuestionPhotoViewParams> CREATOR = new Parcelable.Creator<QuestionPhotoViewParams>() {
        @Override
        public QuestionPhotoViewParams createFromParcel(Parcel source) {return new QuestionPhotoViewParams(source);}

        @Override
        public QuestionPhotoViewParams[] newArray(int size) {return new QuestionPhotoViewParams[size];}
    };
}

/*
 * Carries the parameters for the question view: an order number, its short form and extra content,
 * passed between components as an Android Parcelable. The public constructor sets all three at
 * once, and no setters exist in this class. writeToParcel writes the base class's data first and
 * then the three strings. CREATOR rebuilds an instance through the protected Parcel constructor,
 * which reads the three strings.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.main;

import android.os.Parcel;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class HaveQuestionViewParams extends BaseViewParams {

    private String orderSn; //订单信息
    private String orderSnAbbreviation;
    private String extraContentToService;

    /**
     * Any of the three values may be null, since writeString accepts null.
     */
    public HaveQuestionViewParams(String orderSn, String orderSnAbbreviation, String extraContentToService) {
        this.orderSn = orderSn;
        this.orderSnAbbreviation = orderSnAbbreviation;
        this.extraContentToService = extraContentToService;
    }

    public String getExtraContentToService() {
        return extraContentToService;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderSnAbbreviation() {
        return orderSnAbbreviation;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its own data ahead of the three strings.
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
        dest.writeString(this.orderSnAbbreviation);
        dest.writeString(this.extraContentToService);
    }

    protected HaveQuestionViewParams(Parcel in) {
        this.orderSn = in.readString();
        this.orderSnAbbreviation = in.readString();
        this.extraContentToService = in.readString();
    }

    public static final Creator<HaveQuestionViewParams> CREATOR = new Creator<HaveQuestionViewParams>() {
        @Override
        public HaveQuestionViewParams createFromParcel(Parcel source) {
            return new HaveQuestionViewParams(source);
        }

        @Override
        public HaveQuestionViewParams[] newArray(int size) {
            return new HaveQuestionViewParams[size];
        }
    };
}

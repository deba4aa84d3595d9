/*
 * Holds an order serial, an optional operation type, and a title and content text as screen
 * parameters, and carries them across an Android Parcel. writeToParcel writes base data, then
 * orderSn, operationType, title and content; the Parcel constructor reads the four fields back in
 * that same order, and CREATOR calls it.
 */
package com.jalrebex.waimai.staffnew.ui.order.reported.dialog;

import android.os.Parcel;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class NeedReportedViewParams extends BaseViewParams {
    private String orderSn;
    private String content;
    private String title;
    private Integer operationType;


    /**
     * The parameter order puts operationType second and title before content, which differs from
     * the field declarations, so callers must pass arguments in this order.
     */
    public NeedReportedViewParams(String orderSn, Integer operationType, String title, String content) {
        this.orderSn = orderSn;
        this.operationType = operationType;
        this.title = title;
        this.content = content;
    }

    public Integer getOperationType() {
        return operationType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
        // writeValue keeps a null operationType as null on the way back, which writeInt could not
        // do.
        dest.writeValue(this.operationType);
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    protected NeedReportedViewParams(Parcel in) {
        this.orderSn = in.readString();
        this.operationType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.title = in.readString();
        this.content = in.readString();
    }

    public static final Creator<NeedReportedViewParams> CREATOR = new Creator<NeedReportedViewParams>() {
        @Override
        public NeedReportedViewParams createFromParcel(Parcel source) {
            return new NeedReportedViewParams(source);
        }

        @Override
        public NeedReportedViewParams[] newArray(int size) {
            return new NeedReportedViewParams[size];
        }
    };
}

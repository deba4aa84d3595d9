/*
 * Carries an order serial string and an optional operation type as screen parameters, and turns
 * them into and back out of an Android Parcel through writeToParcel, the Parcel constructor and
 * CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.order.reported;

import android.os.Parcel;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class ArriveReportedViewParams extends BaseViewParams {
    private String orderSn;
    private Integer operationType;

    public ArriveReportedViewParams(String orderSn, Integer operationType) {
        this.orderSn = orderSn;
        this.operationType = operationType;
    }

    public Integer getOperationType() {
        return operationType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOrderSn() {
        return orderSn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
        // writeValue rather than writeInt lets a null operationType be written, and readValue in
        // the Parcel constructor gives that null back.
        dest.writeValue(this.operationType);
    }

    /**
     * Reads orderSn then operationType; these two reads must keep the order writeToParcel uses for
     * them.
     */
    protected ArriveReportedViewParams(Parcel in) {
        this.orderSn = in.readString();
        this.operationType = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<ArriveReportedViewParams> CREATOR = new Creator<ArriveReportedViewParams>() {
        @Override
        public ArriveReportedViewParams createFromParcel(Parcel source) {
            return new ArriveReportedViewParams(source);
        }

        @Override
        public ArriveReportedViewParams[] newArray(int size) {
            return new ArriveReportedViewParams[size];
        }
    };
}

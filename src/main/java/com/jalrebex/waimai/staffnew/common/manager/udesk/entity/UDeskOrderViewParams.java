/*
 * Carries an order's serial, status and page source as view parameters that can be flattened into
 * a Parcel. writeToParcel appends the three strings after whatever the base class writes. The
 * Parcel constructor and readFromParcel read them back in the same order.
 */
package com.jalrebex.waimai.staffnew.common.manager.udesk.entity;

import android.os.Parcel;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class UDeskOrderViewParams
        extends BaseViewParams {
    /********************
     * 私有属性
     ********************/
    private String orderSn;

    private String orderStatus;

    private String pageSource;

    /********************
     * 公开方法
     ********************/
    public UDeskOrderViewParams() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPageSource() {
        return pageSource;
    }

    public void readFromParcel(Parcel in) {
        orderSn = in.readString();
        orderStatus = in.readString();
        pageSource = in.readString();
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class data goes first, then orderSn, orderStatus and pageSource, which is the order
        // the Parcel constructor and readFromParcel expect.
        super.writeToParcel(dest, flags);
        dest.writeString(orderSn);
        dest.writeString(orderStatus);
        dest.writeString(pageSource);
    }

    public static final Creator<UDeskOrderViewParams> CREATOR
            = new Creator<UDeskOrderViewParams>() {
        @Override
        public UDeskOrderViewParams createFromParcel(Parcel source) {
            return new UDeskOrderViewParams(source);
        }

        @Override
        public UDeskOrderViewParams[] newArray(int size) {
            return new UDeskOrderViewParams[size];
        }
    };

    /**
     * Called by CREATOR; the three reads must keep the write order, or each value lands in the
     * wrong field.
     */
    protected UDeskOrderViewParams(Parcel in) {
        orderSn = in.readString();
        orderStatus = in.readString();
        pageSource = in.readString();
    }

}

/*
 * Carries the order serial, shop name and report configuration for the delayed pickup dialog, and
 * lets them travel through a Parcel. writeToParcel puts the base fields first and then the three
 * values. readFromParcel and the Parcel constructor both read the three values in the same order.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.pickup.dialog.delaypickup.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.order.main.list.pickup.entity.CheckReportConfigBean;
import com.valdavel.framework.base.entity.params.BaseViewParams;

public class DelayPickUpViewParams extends BaseViewParams {

    private String shopName;

    private String orderSn;
    /**
     * Nested Parcelable, so it is written with writeParcelable and read back with
     * CheckReportConfigBean's class loader.
     */
    private CheckReportConfigBean reportConfigBean;

    /**
     * The order serial comes first here even though shopName is declared first; both are Strings,
     * so swapping the arguments compiles without warning.
     */
    public DelayPickUpViewParams(String orderSn, String shopName, CheckReportConfigBean reportConfigBean) {
        this.orderSn = orderSn;
        this.shopName = shopName;
        this.reportConfigBean = reportConfigBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public CheckReportConfigBean getReportConfigBean() {
        return reportConfigBean;
    }

    public String getShopName() {
        return shopName;
    }

    public void readFromParcel(Parcel source) {
        orderSn = source.readString();
        shopName = source.readString();
        // The class loader lets readParcelable find CheckReportConfigBean when unparcelling;
        // writeParcelable records the class name, so a null config also round-trips as null.
        reportConfigBean = source.readParcelable(CheckReportConfigBean.class.getClassLoader());
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setReportConfigBean(CheckReportConfigBean reportConfigBean) {
        this.reportConfigBean = reportConfigBean;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(orderSn);
        dest.writeString(shopName);
        // The flags are passed through so the nested bean sees the same write flags as this
        // object.
        dest.writeParcelable(reportConfigBean, flags);
    }

    protected DelayPickUpViewParams(Parcel in) {
        orderSn = in.readString();
        shopName = in.readString();
        reportConfigBean = in.readParcelable(CheckReportConfigBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<DelayPickUpViewParams> CREATOR = new Parcelable.Creator<DelayPickUpViewParams>() {
        @Override
        public DelayPickUpViewParams createFromParcel(Parcel source) {
            return new DelayPickUpViewParams(source);
        }

        @Override
        public DelayPickUpViewParams[] newArray(int size) {
            return new DelayPickUpViewParams[size];
        }
    };
}

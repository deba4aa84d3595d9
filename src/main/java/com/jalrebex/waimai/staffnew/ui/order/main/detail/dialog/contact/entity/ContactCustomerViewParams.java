/*
 * Carries what a contact-customer screen needs to know about an order: orderSn, the customer name,
 * optional IM info, a tracker page source and an order operation code. Values are set through
 * setters and passed between components as a Parcel. The Parcel constructor used by CREATOR and
 * readFromParcel both read the five fields in the same order that writeToParcel writes them, so
 * any added field has to go into all three in the same position.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.contact.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderImInfoBean;
import com.valdavel.framework.base.entity.params.BaseViewParams;

public class ContactCustomerViewParams extends BaseViewParams {

    private String orderSn;

    private String customerName;

    @Nullable
    private OrderImInfoBean imInfoBean;

    private int trackerPageSource;

    private int orderOperationCode;

    /**
     * Returns 0 because no file descriptors are written to the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCustomerName() {
        return customerName;
    }

    @Nullable
    public OrderImInfoBean getImInfoBean() {
        return imInfoBean;
    }

    public int getOrderOperationCode() {
        return orderOperationCode;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getTrackerPageSource() {
        return trackerPageSource;
    }

    /**
     * Fills an existing instance from a Parcel in the write order of the fields. Reading in a
     * different order would misplace the strings and ints.
     */
    public void readFromParcel(Parcel in) {
        orderSn = in.readString();
        customerName = in.readString();
        imInfoBean = in.readParcelable(OrderImInfoBean.class.getClassLoader());
        trackerPageSource = in.readInt();
        orderOperationCode = in.readInt();
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setImInfoBean(OrderImInfoBean imInfoBean) {
        this.imInfoBean = imInfoBean;
    }

    public void setOrderOperationCode(int orderOperationCode) {
        this.orderOperationCode = orderOperationCode;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setTrackerPageSource(int trackerPageSource) {
        this.trackerPageSource = trackerPageSource;
    }

    /**
     * Writes the base class state first, then this class's fields in a fixed order that the
     * readers depend on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(orderSn);
        dest.writeString(customerName);
        // imInfoBean may be null; writeParcelable records null, and readParcelable then returns
        // null for it.
        dest.writeParcelable(imInfoBean, flags);
        dest.writeInt(trackerPageSource);
        dest.writeInt(orderOperationCode);
    }

    public ContactCustomerViewParams() {
    }

    protected ContactCustomerViewParams(Parcel in) {
        orderSn = in.readString();
        customerName = in.readString();
        imInfoBean = in.readParcelable(OrderImInfoBean.class.getClassLoader());
        trackerPageSource = in.readInt();
        orderOperationCode = in.readInt();
    }

    /**
     * Parcelable requires CREATOR to rebuild instances. newArray returns an array whose slots are
     * all null.
     */
    public static final Parcelable.Creator<ContactCustomerViewParams> CREATOR = new Parcelable.Creator<ContactCustomerViewParams>() {
        @Override
        public ContactCustomerViewParams createFromParcel(Parcel source) {
            return new ContactCustomerViewParams(source);
        }

        @Override
        public ContactCustomerViewParams[] newArray(int size) {
            return new ContactCustomerViewParams[size];
        }
    };
}

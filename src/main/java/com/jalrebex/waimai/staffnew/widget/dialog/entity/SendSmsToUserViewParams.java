/*
 * Carries two strings, a customer name and a phone number, for the dialog that sends a text
 * message to that customer. It writes both strings to a Parcel after the base class data.
 */
package com.jalrebex.waimai.staffnew.widget.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * Description: 发送短信到客户手机的弹窗
 */
public class SendSmsToUserViewParams extends BaseViewParams {
    private String customerName;
    private String customerPhone;

    public SendSmsToUserViewParams(String customerName, String customerPhone) {
        this.customerName = customerName;
        this.customerPhone = customerPhone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    /**
     * Refills this instance with the name and then the phone, the same order writeToParcel uses;
     * either one comes back null if null was written.
     */
    public void readFromParcel(Parcel source) {
        customerName = source.readString();
        customerPhone = source.readString();
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The name is written before the phone. Swapping the order here alone would swap the two
        // values when they are read back.
        super.writeToParcel(dest, flags);
        dest.writeString(this.customerName);
        dest.writeString(this.customerPhone);
    }

    /**
     * Leaves both strings null.
     */
    public SendSmsToUserViewParams() {
    }

    protected SendSmsToUserViewParams(Parcel in) {
        this.customerName = in.readString();
        this.customerPhone = in.readString();
    }

    /**
     * Android looks up this field by name to rebuild instances through the protected constructor.
     */
    public static final Parcelable.Creator<SendSmsToUserViewParams> CREATOR = new Parcelable.Creator<SendSmsToUserViewParams>() {
        @Override
        public SendSmsToUserViewParams createFromParcel(Parcel source) {
            return new SendSmsToUserViewParams(source);
        }

        @Override
        public SendSmsToUserViewParams[] newArray(int size) {
            return new SendSmsToUserViewParams[size];
        }
    };
}

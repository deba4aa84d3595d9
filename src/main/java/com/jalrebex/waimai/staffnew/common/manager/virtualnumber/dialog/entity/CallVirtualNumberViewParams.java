/*
 * Wraps one CustomerVirtualNumberBean as view parameters so it can be passed through a Parcel. The
 * bean is nested with writeParcelable after the base class data, and it is recovered with
 * readParcelable in both the Parcel constructor and readFromParcel.
 */
package com.jalrebex.waimai.staffnew.common.manager.virtualnumber.dialog.entity;

import android.os.Parcel;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class CallVirtualNumberViewParams
        extends BaseViewParams {

    /********************
     * 私有属性
     ********************/
    private CustomerVirtualNumberBean customerVirtualNumber;

    /********************
     * 公开方法
     ********************/
    public CallVirtualNumberViewParams() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CustomerVirtualNumberBean getCustomerVirtualNumber() {
        return customerVirtualNumber;
    }

    public void readFromParcel(Parcel in) {
        // The bean's class loader lets readParcelable find and load the nested class when it
        // rebuilds the object.
        customerVirtualNumber = in.readParcelable(CustomerVirtualNumberBean.class.getClassLoader());
    }

    public void setCustomerVirtualNumber(CustomerVirtualNumberBean customerVirtualNumber) {
        this.customerVirtualNumber = customerVirtualNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the bean's class name before its fields so readParcelable can
        // locate its CREATOR; a null bean is written as null and read back as null.
        dest.writeParcelable(customerVirtualNumber, flags);
    }

    public static final Creator<CallVirtualNumberViewParams> CREATOR
            = new Creator<CallVirtualNumberViewParams>() {
        @Override
        public CallVirtualNumberViewParams createFromParcel(Parcel source) {
            return new CallVirtualNumberViewParams(source);
        }

        @Override
        public CallVirtualNumberViewParams[] newArray(int size) {
            return new CallVirtualNumberViewParams[size];
        }
    };

    protected CallVirtualNumberViewParams(Parcel in) {
        // Called by CREATOR; uses the same class loader as readFromParcel so the nested bean
        // resolves the same way.
        customerVirtualNumber = in
                .readParcelable(CustomerVirtualNumberBean.class.getClassLoader());
    }
}

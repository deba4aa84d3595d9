/*
 * Holds a single phone string as a data bean that can round-trip through a Parcel. Each direction
 * handles the base class data first and the phone string after it.
 */
package com.jalrebex.waimai.staffnew.common.manager.virtualnumber.dialog.entity;

import android.os.Parcel;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class CustomerSmsPhoneBean
        extends BaseDataBean {
    /********************
     * 私有属性
     ********************/
    private String phone;

    /********************
     * 公开方法
     ********************/
    public CustomerSmsPhoneBean() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The base part must be read before phone, matching the order writeToParcel uses.
        super.readFromParcel(in);
        phone = in.readString();
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(phone);
    }

    public static final Creator<CustomerSmsPhoneBean> CREATOR
            = new Creator<CustomerSmsPhoneBean>() {
        @Override
        public CustomerSmsPhoneBean createFromParcel(Parcel source) {
            return new CustomerSmsPhoneBean(source);
        }

        @Override
        public CustomerSmsPhoneBean[] newArray(int size) {
            return new CustomerSmsPhoneBean[size];
        }
    };

    protected CustomerSmsPhoneBean(Parcel in) {
        // super(in) reads the base-class part first, so phone is read from the position where
        // writeToParcel put it.
        super(in);
        phone = in.readString();
    }

}

/*
 * Holds a customer phone, an extension, a description, an integer phone type and a telephone
 * string, and moves them through a Parcel. writeToParcel, readFromParcel and the Parcel
 * constructor each handle the base class data first, then these five values in one fixed order.
 * The int sits between desc and telephone, so changing a type or a position in one of the three
 * places means changing it in all three.
 */
package com.jalrebex.waimai.staffnew.common.manager.virtualnumber.dialog.entity;

import android.os.Parcel;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class CustomerVirtualNumberBean
        extends BaseDataBean {

    /********************
     * 私有属性
     ********************/
    private String customerPhone;

    private String phoneExtension;

    private String desc;

    /**
     * Stays 0 until it is set or read from a Parcel.
     */
    private int phoneType;

    private String telephone;

    /********************
     * 公开方法
     ********************/
    public CustomerVirtualNumberBean() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getDesc() {
        return desc;
    }

    public String getPhoneExtension() {
        return phoneExtension;
    }

    public int getPhoneType() {
        return phoneType;
    }

    public String getTelephone() {
        return telephone;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Reads the base data, then customerPhone, phoneExtension, desc, phoneType as an int, and
        // telephone.
        super.readFromParcel(in);
        customerPhone = in.readString();
        phoneExtension = in.readString();
        desc = in.readString();
        phoneType = in.readInt();
        telephone = in.readString();
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPhoneExtension(String phoneExtension) {
        this.phoneExtension = phoneExtension;
    }

    public void setPhoneType(int phoneType) {
        this.phoneType = phoneType;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(customerPhone);
        dest.writeString(phoneExtension);
        dest.writeString(desc);
        // Written with writeInt, so readers must use readInt at this point, or every later value
        // shifts.
        dest.writeInt(phoneType);
        dest.writeString(telephone);
    }

    public static final Creator<CustomerVirtualNumberBean> CREATOR
            = new Creator<CustomerVirtualNumberBean>() {
        @Override
        public CustomerVirtualNumberBean createFromParcel(Parcel source) {
            return new CustomerVirtualNumberBean(source);
        }

        @Override
        public CustomerVirtualNumberBean[] newArray(int size) {
            return new CustomerVirtualNumberBean[size];
        }
    };

    protected CustomerVirtualNumberBean(Parcel in) {
        // Reads the base part first, then the five values in the order writeToParcel wrote them.
        super(in);
        customerPhone = in.readString();
        phoneExtension = in.readString();
        desc = in.readString();
        phoneType = in.readInt();
        telephone = in.readString();
    }
}

/*
 * Holds the tobacco and alcohol details for an order and flattens them to a Parcel. The details
 * are an int verify result, a comment, a customer birthday and a customer name as strings, and an
 * int commit value. FillTobaccoWineInfoViewParams nests this bean, writing it with writeParcelable
 * and rebuilding it through this class's CREATOR. No superclass data is written or read, so every
 * parcel path starts at this class's first field.
 */
package com.jalrebex.waimai.staffnew.ui.order.tobacco.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class OrderTobaccoInfoBean extends BaseParcelableBean {

    /**
     * Under the no-argument constructor, int fields default to 0 and string fields to null.
     */
    private int tobaccoAlcoholVerifyResult;
    private String tobaccoAlcoholComment;
    private String tobaccoAlcoholCustomerBirthday;
    private String tobaccoAlcoholCustomerName;
    /**
     * Kept as an int and parcelled with writeInt and readInt, so any integer value round-trips
     * unchanged.
     */
    private int hasCommit;

    public OrderTobaccoInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getHasCommit() {
        return hasCommit;
    }

    public String getTobaccoAlcoholComment() {
        return tobaccoAlcoholComment;
    }

    public String getTobaccoAlcoholCustomerBirthday() {
        return tobaccoAlcoholCustomerBirthday;
    }

    public String getTobaccoAlcoholCustomerName() {
        return tobaccoAlcoholCustomerName;
    }

    public int getTobaccoAlcoholVerifyResult() {
        return tobaccoAlcoholVerifyResult;
    }

    /**
     * Reads int, string, string, string, int in the order writeToParcel wrote them. The birthday
     * stays the stored string, with no date parsing.
     */
    public void readFromParcel(Parcel source) {
        tobaccoAlcoholVerifyResult = source.readInt();
        tobaccoAlcoholComment = source.readString();
        tobaccoAlcoholCustomerBirthday = source.readString();
        tobaccoAlcoholCustomerName = source.readString();
        hasCommit = source.readInt();
    }

    public void setHasCommit(int hasCommit) {
        this.hasCommit = hasCommit;
    }

    public void setTobaccoAlcoholComment(String tobaccoAlcoholComment) {
        this.tobaccoAlcoholComment = tobaccoAlcoholComment;
    }

    public void setTobaccoAlcoholCustomerBirthday(String tobaccoAlcoholCustomerBirthday) {
        this.tobaccoAlcoholCustomerBirthday = tobaccoAlcoholCustomerBirthday;
    }

    public void setTobaccoAlcoholCustomerName(String tobaccoAlcoholCustomerName) {
        this.tobaccoAlcoholCustomerName = tobaccoAlcoholCustomerName;
    }

    public void setTobaccoAlcoholVerifyResult(int tobaccoAlcoholVerifyResult) {
        this.tobaccoAlcoholVerifyResult = tobaccoAlcoholVerifyResult;
    }

    /**
     * Writes only this class's five fields, matching the Parcel constructor and readFromParcel,
     * neither of which reads superclass data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tobaccoAlcoholVerifyResult);
        dest.writeString(tobaccoAlcoholComment);
        dest.writeString(tobaccoAlcoholCustomerBirthday);
        dest.writeString(tobaccoAlcoholCustomerName);
        dest.writeInt(hasCommit);
    }

    protected OrderTobaccoInfoBean(Parcel in) {
        this.tobaccoAlcoholVerifyResult = in.readInt();
        this.tobaccoAlcoholComment = in.readString();
        this.tobaccoAlcoholCustomerBirthday = in.readString();
        this.tobaccoAlcoholCustomerName = in.readString();
        this.hasCommit = in.readInt();
    }

    /**
     * FillTobaccoWineInfoViewParams reaches this field through readParcelable with this class's
     * loader to rebuild the nested bean.
     */
    public static final Parcelable.Creator<OrderTobaccoInfoBean> CREATOR = new Parcelable.Creator<OrderTobaccoInfoBean>() {
        @Override
        public OrderTobaccoInfoBean createFromParcel(Parcel source) {
            return new OrderTobaccoInfoBean(source);
        }

        @Override
        public OrderTobaccoInfoBean[] newArray(int size) {
            return new OrderTobaccoInfoBean[size];
        }
    };
}

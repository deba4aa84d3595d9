/*
 * Pairs a full order number with an abbreviation string and makes the pair Parcelable;
 * GroupOrderSnViewParams parcels lists of it. writeToParcel writes orderSn and then
 * orderSnAbbreviation, and readFromParcel and the Parcel constructor read them in that order.
 * createTypedArrayList calls CREATOR's createFromParcel once for each list element.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class GroupMealOrderSnInfoBean extends BaseParcelableBean {


    private String orderSn;
    /**
     * Not derived from orderSn here. The two strings are set independently, so they can disagree.
     */
    private String orderSnAbbreviation;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderSnAbbreviation() {
        return orderSnAbbreviation;
    }

    public void setOrderSnAbbreviation(String orderSnAbbreviation) {
        this.orderSnAbbreviation = orderSnAbbreviation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderSn);
        dest.writeString(this.orderSnAbbreviation);
    }

    public void readFromParcel(Parcel source) {
        this.orderSn = source.readString();
        this.orderSnAbbreviation = source.readString();
    }

    public GroupMealOrderSnInfoBean() {
    }

    /**
     * The two reads must stay in writeToParcel's order. Both values are strings, so a swap would
     * go unnoticed and simply exchange them.
     */
    protected GroupMealOrderSnInfoBean(Parcel in) {
        this.orderSn = in.readString();
        this.orderSnAbbreviation = in.readString();
    }

    public static final Parcelable.Creator<GroupMealOrderSnInfoBean> CREATOR = new Parcelable.Creator<GroupMealOrderSnInfoBean>() {
        @Override
        public GroupMealOrderSnInfoBean createFromParcel(Parcel source) {
            return new GroupMealOrderSnInfoBean(source);
        }

        @Override
        public GroupMealOrderSnInfoBean[] newArray(int size) {
            return new GroupMealOrderSnInfoBean[size];
        }
    };
}

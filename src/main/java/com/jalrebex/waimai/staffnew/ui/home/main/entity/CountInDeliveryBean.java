/*
 * Carries a single order count from a BaseDataBean response and moves it through a Parcel after
 * the base-class fields.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class CountInDeliveryBean extends BaseDataBean {

    public static final Parcelable.Creator<CountInDeliveryBean> CREATOR = new Parcelable.Creator<CountInDeliveryBean>() {
        @Override
        public CountInDeliveryBean createFromParcel(Parcel source) {
            return new CountInDeliveryBean(source);
        }

        @Override
        public CountInDeliveryBean[] newArray(int size) {
            return new CountInDeliveryBean[size];
        }
    };

    /**
     * Defaults to 0 when unset; the int is written and read after the base data, so the super
     * calls must stay first.
     */
    private int orderNum;

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public CountInDeliveryBean() {
    }

    protected CountInDeliveryBean(Parcel in) {
        super(in);
        this.orderNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.orderNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

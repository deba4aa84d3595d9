/*
 * Holds the order income for one date: the date string, the number of orders and the amount as a
 * string. It is Parcelable with no base class state on the wire. writeToParcel writes the date,
 * orderNum and amount in that order, and the Parcel constructor reads them back in the same order.
 */
package com.jalrebex.waimai.staffnew.ui.earning.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 按日期汇总的订单收入
 */
public class OrderFeeVOBean extends BaseParcelableBean {

    private String date;
    private int orderNum;
    /**
     * The amount stays a string, so no number parsing or rounding happens in this class.
     */
    private String amount;

    public OrderFeeVOBean() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeInt(this.orderNum);
        dest.writeString(this.amount);
    }

    protected OrderFeeVOBean(Parcel in) {
        this.date = in.readString();
        this.orderNum = in.readInt();
        this.amount = in.readString();
    }

    /**
     * The static CREATOR rebuilds the bean from a parcel; newArray only allocates empty slots.
     */
    public static final Parcelable.Creator<OrderFeeVOBean> CREATOR = new Parcelable.Creator<OrderFeeVOBean>() {
        @Override
        public OrderFeeVOBean createFromParcel(Parcel source) {
            return new OrderFeeVOBean(source);
        }

        @Override
        public OrderFeeVOBean[] newArray(int size) {
            return new OrderFeeVOBean[size];
        }
    };
}

/*
 * Holds a balance summary as display strings together with a list of order fee entries, and
 * travels between components as a Parcelable. The parent class writes and reads its own part
 * first, then this class handles its four fields, so this class's data follows the parent's in the
 * parcel.
 */
package com.jalrebex.waimai.staffnew.ui.earning.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class BalanceBean extends BaseDataBean {

    private String previousPayment;
    private String totalIncome;
    private String currentBalance;
    private List<OrderFeeVOBean> orderFeeVOList;

    public BalanceBean() {
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    public List<OrderFeeVOBean> getOrderFeeVOList() {
        return orderFeeVOList;
    }

    public String getPreviousPayment() {
        return previousPayment;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setOrderFeeVOList(List<OrderFeeVOBean> orderFeeVOList) {
        this.orderFeeVOList = orderFeeVOList;
    }

    public void setPreviousPayment(String previousPayment) {
        this.previousPayment = previousPayment;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Parcel order is currentBalance, previousPayment, totalIncome, then the list, which
        // differs from the declaration order; the constructor below must match this order, not the
        // field order.
        dest.writeString(this.currentBalance);
        dest.writeString(this.previousPayment);
        dest.writeString(this.totalIncome);
        dest.writeTypedList(this.orderFeeVOList);
    }

    protected BalanceBean(Parcel in) {
        // Must run first so the parent consumes exactly what its writeToParcel wrote before these
        // fields are read.
        super(in);
        this.currentBalance = in.readString();
        this.previousPayment = in.readString();
        this.totalIncome = in.readString();
        // A list written as null comes back as null rather than as an empty list.
        this.orderFeeVOList = in.createTypedArrayList(OrderFeeVOBean.CREATOR);
    }

    public static final Parcelable.Creator<BalanceBean> CREATOR = new Parcelable.Creator<BalanceBean>() {
        @Override
        public BalanceBean createFromParcel(Parcel source) {
            return new BalanceBean(source);
        }

        @Override
        public BalanceBean[] newArray(int size) {
            return new BalanceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Holds an extra-fee breakdown (a total plus attendance, tip, basic salary, bonus, refund and
 * order extra fee, all as strings) and a list of per-order fee items, and moves it through a
 * Parcel. CurrentBalanceBean nests one of these and rebuilds it with readParcelable using this
 * class's loader, which reaches the CREATOR below. The string fields in writeToParcel and in the
 * Parcel constructor must stay in the same order.
 */
package com.jalrebex.waimai.staffnew.ui.earning.balance.entity;

import android.os.Parcel;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class ExtraFeeVOBean extends BaseParcelableBean {
    /**
     * The total is stored next to its parts; nothing here sums the parts or checks them against
     * it.
     */
    private String total;
    private String attendance; //勤补
    private String tip;
    private String basicSalary; //底薪
    private String bonus; //爆单
    private String refund; //手动订单
    private String orderExtraFee; //订单金额
    /**
     * On reading, each element is built by OrderFeeItemBean.CREATOR.
     */
    private List<OrderFeeItemBean> orderFeeList;

    public String getAttendance() {
        return attendance;
    }

    public String getBasicSalary() {
        return basicSalary;
    }

    public String getBonus() {
        return bonus;
    }

    public String getOrderExtraFee() {
        return orderExtraFee;
    }

    public List<OrderFeeItemBean> getOrderFeeList() {
        return orderFeeList;
    }

    public String getRefund() {
        return refund;
    }

    public String getTip() {
        return tip;
    }

    public String getTotal() {
        return total;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public void setBasicSalary(String basicSalary) {
        this.basicSalary = basicSalary;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setOrderExtraFee(String orderExtraFee) {
        this.orderExtraFee = orderExtraFee;
    }

    public void setOrderFeeList(List<OrderFeeItemBean> orderFeeList) {
        this.orderFeeList = orderFeeList;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.total);
        dest.writeString(this.attendance);
        dest.writeString(this.tip);
        dest.writeString(this.basicSalary);
        dest.writeString(this.bonus);
        dest.writeString(this.refund);
        dest.writeString(this.orderExtraFee);
        dest.writeTypedList(this.orderFeeList);
    }

    public ExtraFeeVOBean() {
    }

    protected ExtraFeeVOBean(Parcel in) {
        this.total = in.readString();
        this.attendance = in.readString();
        this.tip = in.readString();
        this.basicSalary = in.readString();
        this.bonus = in.readString();
        this.refund = in.readString();
        this.orderExtraFee = in.readString();
        // Pairs with writeTypedList in writeToParcel, and a null list stays null.
        this.orderFeeList = in.createTypedArrayList(OrderFeeItemBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by readParcelable in CurrentBalanceBean and by the platform to rebuild instances from a
     * Parcel.
     */
    public static final Creator<ExtraFeeVOBean> CREATOR = new Creator<ExtraFeeVOBean>() {
        @Override
        public ExtraFeeVOBean createFromParcel(Parcel source) {
            return new ExtraFeeVOBean(source);
        }

        @Override
        public ExtraFeeVOBean[] newArray(int size) {
            return new ExtraFeeVOBean[size];
        }
    };
}

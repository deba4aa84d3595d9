/*
 * Carries one income breakdown as display strings plus two lists of per-order entries, and can be
 * passed between components as a Parcelable. The amounts are kept as strings, so no arithmetic or
 * formatting happens here. writeToParcel and the Parcel constructor must visit the fields in the
 * same order, since a Parcel holds values by position only, and CREATOR rebuilds instances through
 * that constructor.
 */
package com.jalrebex.waimai.staffnew.ui.earning.income.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.earning.balance.entity.OrderFeeItemBean;
import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class IncomeDetailModel extends BaseParcelableBean {
    /**
     * Kept as text; nothing here checks that it matches the other amounts.
     */
    private String subTotal;
    private String attendance;//考勤补贴
    private String tip; //小费
    private String basicSalary; //基本工资
    private String bonus; //奖励
    private String refund; // 赔偿
    private String orderFee; //配送费
    private String orderExtraFee; //不规则小费
    /**
     * Either list may be null if never set; writeTypedList records the null and
     * createTypedArrayList reads it back as null.
     */
    private List<OrderDetailVOBean> orderDetailVOList;
    private List<OrderFeeItemBean> orderFeeRespList;

    /**
     * Creates an empty instance with every field null, to be filled through the setters.
     */
    public IncomeDetailModel() {
    }

    public String getAttendance() {
        return attendance;
    }

    public String getBasicSalary() {
        return basicSalary;
    }

    public String getBonus() {
        return bonus;
    }

    public List<OrderDetailVOBean> getOrderDetailVOList() {
        return orderDetailVOList;
    }

    public String getOrderExtraFee() {
        return orderExtraFee;
    }

    public String getOrderFee() {
        return orderFee;
    }

    public List<OrderFeeItemBean> getOrderFeeRespList() {
        return orderFeeRespList;
    }

    public String getRefund() {
        return refund;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getTip() {
        return tip;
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

    public void setOrderDetailVOList(List<OrderDetailVOBean> orderDetailVOList) {
        this.orderDetailVOList = orderDetailVOList;
    }

    public void setOrderExtraFee(String orderExtraFee) {
        this.orderExtraFee = orderExtraFee;
    }

    public void setOrderFee(String orderFee) {
        this.orderFee = orderFee;
    }

    public void setOrderFeeRespList(List<OrderFeeItemBean> orderFeeRespList) {
        this.orderFeeRespList = orderFeeRespList;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subTotal);
        dest.writeString(this.attendance);
        dest.writeString(this.tip);
        dest.writeString(this.basicSalary);
        dest.writeString(this.bonus);
        dest.writeString(this.refund);
        dest.writeString(this.orderFee);
        dest.writeString(this.orderExtraFee);
        dest.writeTypedList(this.orderDetailVOList);
        dest.writeTypedList(this.orderFeeRespList);
    }

    protected IncomeDetailModel(Parcel in) {
        this.subTotal = in.readString();
        this.attendance = in.readString();
        this.tip = in.readString();
        this.basicSalary = in.readString();
        this.bonus = in.readString();
        this.refund = in.readString();
        this.orderFee = in.readString();
        this.orderExtraFee = in.readString();
        // Each element is rebuilt through OrderDetailVOBean.CREATOR, so that class has to write
        // itself in a form its own creator can read back.
        this.orderDetailVOList = in.createTypedArrayList(OrderDetailVOBean.CREATOR);
        this.orderFeeRespList = in.createTypedArrayList(OrderFeeItemBean.CREATOR);
    }

    public static final Parcelable.Creator<IncomeDetailModel> CREATOR = new Parcelable.Creator<IncomeDetailModel>() {
        @Override
        public IncomeDetailModel createFromParcel(Parcel source) {
            return new IncomeDetailModel(source);
        }

        @Override
        public IncomeDetailModel[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract expects.
            return new IncomeDetailModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }
}

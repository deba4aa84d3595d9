/*
 * Describes one delivered order for an income screen. It holds the order number, date, arrival
 * time, time taken, distance, overtime, a boolean flag, several money amounts kept as strings, and
 * a list of fee items. writeToParcel and the Parcel constructor handle every field in one fixed
 * sequence. Neither of them calls the base class, so the Parcel holds only this class's fields. No
 * amount is computed here: total is stored as given and is not derived from orderFee, tip, bonus
 * or refund.
 */
package com.jalrebex.waimai.staffnew.ui.earning.income.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.earning.balance.entity.OrderFeeItemBean;
import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class OrderDetailVOBean extends BaseParcelableBean {
    // 订单号
    private String orderSn;

    // 日期
    private String dateStr;

    // 订单送达时间
    private String orderArrivedTime;

    // 配送耗时
    private String costTime;

    // 配送距离
    private String deliveryRange;

    // 超时时长
    private String overTime;

    // 标记
    private boolean flag;

    // 配送收入
    private String orderFee;

    // 小费
    private String tip;

    // 补助费用
    private String bonus;

    // 退款费用
    private String refund;

    // 合计
    private String total;

    // 费用列表
    private List<OrderFeeItemBean> feeList;

    public OrderDetailVOBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBonus() {
        return bonus;
    }

    public String getCostTime() {
        return costTime;
    }

    public String getDateStr() {
        return dateStr;
    }

    public String getDeliveryRange() {
        return deliveryRange;
    }

    /**
     * Returns the stored list reference; the caller must expect null when no fee list was set or
     * parcelled.
     */
    public List<OrderFeeItemBean> getFeeList() {
        return feeList;
    }

    public String getOrderArrivedTime() {
        return orderArrivedTime;
    }

    public String getOrderFee() {
        return orderFee;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOverTime() {
        return overTime;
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

    /**
     * Returns false for a bean built with the no-argument constructor until setFlag is called.
     */
    public boolean isFlag() {
        return flag;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setCostTime(String costTime) {
        this.costTime = costTime;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setDeliveryRange(String deliveryRange) {
        this.deliveryRange = deliveryRange;
    }

    public void setFeeList(List<OrderFeeItemBean> feeList) {
        this.feeList = feeList;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setOrderArrivedTime(String orderArrivedTime) {
        this.orderArrivedTime = orderArrivedTime;
    }

    public void setOrderFee(String orderFee) {
        this.orderFee = orderFee;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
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

    /**
     * The field order here is the wire format. For example, orderSn goes first and feeList goes
     * last, and the constructor reads them in exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderSn);
        dest.writeString(this.dateStr);
        dest.writeString(this.orderArrivedTime);
        dest.writeString(this.costTime);
        dest.writeString(this.deliveryRange);
        dest.writeString(this.overTime);
        // Writes true as byte 1 and false as byte 0. The constructor treats any nonzero byte as
        // true.
        dest.writeByte(this.flag ? (byte) 1 : (byte) 0);
        dest.writeString(this.orderFee);
        dest.writeString(this.tip);
        dest.writeString(this.bonus);
        dest.writeString(this.refund);
        dest.writeString(this.total);
        // Writes the fee list as a typed list: a count, then each OrderFeeItemBean writing itself.
        // A null list reads back as null.
        dest.writeTypedList(this.feeList);
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them. Inserting a field in one
     * method but not the other would shift every later value, for example turning tip into bonus.
     */
    protected OrderDetailVOBean(Parcel in) {
        this.orderSn = in.readString();
        this.dateStr = in.readString();
        this.orderArrivedTime = in.readString();
        this.costTime = in.readString();
        this.deliveryRange = in.readString();
        this.overTime = in.readString();
        this.flag = in.readByte() != 0;
        this.orderFee = in.readString();
        this.tip = in.readString();
        this.bonus = in.readString();
        this.refund = in.readString();
        this.total = in.readString();
        // Each element is rebuilt by OrderFeeItemBean's CREATOR, so that class's own write and
        // read order also affects this bean.
        this.feeList = in.createTypedArrayList(OrderFeeItemBean.CREATOR);
    }

    /**
     * Android rebuilds instances through this field; createFromParcel passes the Parcel to the
     * protected constructor.
     */
    public static final Parcelable.Creator<OrderDetailVOBean> CREATOR = new Parcelable.Creator<OrderDetailVOBean>() {
        @Override
        public OrderDetailVOBean createFromParcel(Parcel source) {
            return new OrderDetailVOBean(source);
        }

        @Override
        public OrderDetailVOBean[] newArray(int size) {
            return new OrderDetailVOBean[size];
        }
    };
}

/*
 * Holds one date group of advance payments: the date, a total amount as text, an order count, a
 * settlement status and the per-order items in dtoList. The list is nested with writeTypedList and
 * rebuilt with createTypedArrayList through AdvancePaymentDailyItemBean.CREATOR. Each item is
 * therefore written without its class name and must be read with that exact creator.
 * writeToParcel, the Parcel constructor and readFromParcel all use the order date, amount,
 * orderNum, settlementStatus, dtoList.
 */
package com.jalrebex.waimai.staffnew.ui.other.advancepayment.main.entity;

import android.os.Parcel;

import com.jalrebex.waimai.staffnew.ui.other.advancepayment.daily.entity.AdvancePaymentDailyItemBean;
import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class AdvancePaymentBean extends BaseParcelableBean {

    /**
     * 日期： 分组明细
     */
    private String date;

    private String amount;

    /**
     * 单数
     */
    private int orderNum;

    /**
     * Stored as a raw int; this class gives its values no meaning and does no checks on them.
     */
    private int settlementStatus;

    /**
     * 明细
     */
    private List<AdvancePaymentDailyItemBean> dtoList;

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public List<AdvancePaymentDailyItemBean> getDtoList() {
        return dtoList;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getSettlementStatus() {
        return settlementStatus;
    }


    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDtoList(List<AdvancePaymentDailyItemBean> dtoList) {
        this.dtoList = dtoList;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setSettlementStatus(int settlementStatus) {
        this.settlementStatus = settlementStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.date);
        dest.writeString(this.amount);
        dest.writeInt(this.orderNum);
        dest.writeInt(this.settlementStatus);
        // A null list is written as a length of -1, which createTypedArrayList turns back into
        // null. An empty list comes back as a new empty ArrayList.
        dest.writeTypedList(this.dtoList);
    }

    public AdvancePaymentBean() {
    }

    protected AdvancePaymentBean(Parcel in) {

        this.date = in.readString();
        this.amount = in.readString();
        this.orderNum = in.readInt();
        this.settlementStatus = in.readInt();
        // Returns a fresh ArrayList, so after unparcelling the list is a different object from the
        // one that was written.
        this.dtoList = in.createTypedArrayList(AdvancePaymentDailyItemBean.CREATOR);

    }

    /**
     * Replaces every field, including dtoList, which is rebuilt as a new list rather than filled
     * into the existing one.
     */
    public void readFromParcel(Parcel source) {


        this.date = source.readString();
        this.amount = source.readString();
        this.orderNum = source.readInt();
        this.settlementStatus = source.readInt();
        this.dtoList = source.createTypedArrayList(AdvancePaymentDailyItemBean.CREATOR);

    }

    public static final Creator<AdvancePaymentBean> CREATOR = new Creator<AdvancePaymentBean>() {
        @Override
        public AdvancePaymentBean createFromParcel(Parcel source) {
            return new AdvancePaymentBean(source);
        }

        @Override
        public AdvancePaymentBean[] newArray(int size) {
            return new AdvancePaymentBean[size];
        }
    };
}

/*
 * Holds the income figure, a success label, an income explanation, a combined-order position and
 * count, and a comment string for a delivery-success view, and lets that data move between
 * components as an Android Parcelable. Callers create it with the income and fill the rest through
 * setters. writeToParcel emits the base-class data and then six fields. The same six fields are
 * read back either by CREATOR, through the protected Parcel constructor, or by readFromParcel into
 * an existing instance.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class OrderDeliverySuccessViewParams extends BaseViewParams {

    /**
     *  收入
     */
    private String income;
    /**
     * 提示标签
     */
    private String successLabel;
    /**
     *  收入说明
     */
    private String incomeExplain;
    /**
     * 合并单序号
     */
    private int combinedOrderIndexNum;
    /**
     * 合并单总数（包含本单）
     */
    private int combinedOrderTotalNum;

    private String seattleComment;



    /**
     * Only income is set here; the other three strings stay null and both combined-order numbers
     * stay 0 until their setters run.
     */
    public OrderDeliverySuccessViewParams(String income){
        this.income=income;
    }

    /**
     * The index and total are plain ints, and nothing here checks that the index falls within the
     * total.
     */
    public int getCombinedOrderIndexNum() {
        return combinedOrderIndexNum;
    }

    public int getCombinedOrderTotalNum() {
        return combinedOrderTotalNum;
    }

    /**
     * Income is kept as text, so whoever sets it decides its number formatting.
     */
    public String getIncome() {
        return income;
    }

    public String getIncomeExplain() {
        return incomeExplain;
    }

    public String getSeattleComment() {
        return seattleComment;
    }

    public String getSuccessLabel() {
        return successLabel;
    }

    public void setCombinedOrderIndexNum(int combinedOrderIndexNum) {
        this.combinedOrderIndexNum = combinedOrderIndexNum;
    }

    public void setCombinedOrderTotalNum(int combinedOrderTotalNum) {
        this.combinedOrderTotalNum = combinedOrderTotalNum;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setIncomeExplain(String incomeExplain) {
        this.incomeExplain = incomeExplain;
    }

    public void setSeattleComment(String seattleComment) {
        this.seattleComment = seattleComment;
    }

    public void setSuccessLabel(String successLabel) {
        this.successLabel = successLabel;
    }

    /**
     * Returning 0 declares that the parcelled data holds no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this instance from a Parcel, taking three strings, then two ints, then one string;
     * any string written as null comes back as null.
     */
    public void readFromParcel(Parcel in) {
        income = in.readString();
        successLabel = in.readString();
        incomeExplain = in.readString();
        combinedOrderIndexNum = in.readInt();
        combinedOrderTotalNum = in.readInt();
        seattleComment = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // These six writes fix the order of this class's fields in the parcel, so reordering them
        // means changing readFromParcel and the Parcel constructor to match.
        dest.writeString(this.income);
        dest.writeString(this.successLabel);
        dest.writeString(this.incomeExplain);
        dest.writeInt(this.combinedOrderIndexNum);
        dest.writeInt(this.combinedOrderTotalNum);
        dest.writeString(this.seattleComment);
    }

    /**
     * Called by CREATOR; it reads the same six values in the same sequence as readFromParcel.
     */
    protected OrderDeliverySuccessViewParams(Parcel in) {
        income = in.readString();
        successLabel = in.readString();
        incomeExplain = in.readString();
        combinedOrderIndexNum = in.readInt();
        combinedOrderTotalNum = in.readInt();
        seattleComment = in.readString();
    }

    /**
     * Android's Parcel machinery creates instances and arrays of this type through this creator;
     * newArray returns an array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<OrderDeliverySuccessViewParams> CREATOR = new Parcelable.Creator<OrderDeliverySuccessViewParams>() {
        @Override
        public OrderDeliverySuccessViewParams createFromParcel(Parcel source) {
            return new OrderDeliverySuccessViewParams(source);
        }

        @Override
        public OrderDeliverySuccessViewParams[] newArray(int size) {
            return new OrderDeliverySuccessViewParams[size];
        }
    };
}

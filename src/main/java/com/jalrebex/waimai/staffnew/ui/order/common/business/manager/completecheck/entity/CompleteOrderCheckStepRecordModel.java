/*
 * Records, for one order serial, which checks before completing the order have passed (offline
 * payment, tobacco and wine, arrival distance, meal code success) plus a count of failed meal code
 * verifications, and can be parcelled. Each boolean is written as one byte, 1 for true and 0 for
 * false. Any nonzero byte reads back as true. The field order in writeToParcel must match both
 * readFromParcel and the Parcel constructor.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.entity;

import android.os.Parcel;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class CompleteOrderCheckStepRecordModel extends BaseParcelableModel {

    private String orderSn;
    private boolean checkedOfflinePay;
    private boolean checkedTobaccoWine;
    private boolean checkedArriveDistance;
    private boolean checkedMealCodeSuccess;
    /**
     * Starts at 0. Nothing here increments or bounds it, and the setter replaces the value
     * outright.
     */
    private int verifyMealCodeFailCount;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public boolean isCheckedOfflinePay() {
        return checkedOfflinePay;
    }

    public void setCheckedOfflinePay(boolean checkedOfflinePay) {
        this.checkedOfflinePay = checkedOfflinePay;
    }

    public boolean isCheckedTobaccoWine() {
        return checkedTobaccoWine;
    }

    public void setCheckedTobaccoWine(boolean checkedTobaccoWine) {
        this.checkedTobaccoWine = checkedTobaccoWine;
    }

    public boolean isCheckedArriveDistance() {
        return checkedArriveDistance;
    }

    public void setCheckedArriveDistance(boolean checkedArriveDistance) {
        this.checkedArriveDistance = checkedArriveDistance;
    }

    public boolean isCheckedMealCodeSuccess() {
        return checkedMealCodeSuccess;
    }

    public void setCheckedMealCodeSuccess(boolean checkedMealCodeSuccess) {
        this.checkedMealCodeSuccess = checkedMealCodeSuccess;
    }

    public int getVerifyMealCodeFailCount() {
        return verifyMealCodeFailCount;
    }

    public void setVerifyMealCodeFailCount(int verifyMealCodeFailCount) {
        this.verifyMealCodeFailCount = verifyMealCodeFailCount;
    }

    /**
     * A new record has every flag false, a count of 0 and a null order serial.
     */
    public CompleteOrderCheckStepRecordModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing record. Keep it identical to the Parcel constructor and in writeToParcel
     * order.
     */
    public void readFromParcel(Parcel in) {
        this.orderSn = in.readString();
        this.checkedOfflinePay = in.readByte() != 0;
        this.checkedTobaccoWine = in.readByte() != 0;
        this.checkedArriveDistance = in.readByte() != 0;
        this.checkedMealCodeSuccess = in.readByte() != 0;
        this.verifyMealCodeFailCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderSn);
        dest.writeByte(this.checkedOfflinePay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.checkedTobaccoWine ? (byte) 1 : (byte) 0);
        dest.writeByte(this.checkedArriveDistance ? (byte) 1 : (byte) 0);
        dest.writeByte(this.checkedMealCodeSuccess ? (byte) 1 : (byte) 0);
        // The count is written last as an int, so any new field added after it must be read after
        // it too.
        dest.writeInt(this.verifyMealCodeFailCount);
    }

    /**
     * Repeats readFromParcel's reads, so both must change together.
     */
    protected CompleteOrderCheckStepRecordModel(Parcel in) {
        this.orderSn = in.readString();
        this.checkedOfflinePay = in.readByte() != 0;
        this.checkedTobaccoWine = in.readByte() != 0;
        this.checkedArriveDistance = in.readByte() != 0;
        this.checkedMealCodeSuccess = in.readByte() != 0;
        this.verifyMealCodeFailCount = in.readInt();
    }

    /**
     * Rebuilds records from a Parcel through the protected constructor.
     */
    public static final Creator<CompleteOrderCheckStepRecordModel> CREATOR = new Creator<CompleteOrderCheckStepRecordModel>() {
        @Override
        public CompleteOrderCheckStepRecordModel createFromParcel(Parcel source) {
            return new CompleteOrderCheckStepRecordModel(source);
        }

        @Override
        public CompleteOrderCheckStepRecordModel[] newArray(int size) {
            return new CompleteOrderCheckStepRecordModel[size];
        }
    };
}

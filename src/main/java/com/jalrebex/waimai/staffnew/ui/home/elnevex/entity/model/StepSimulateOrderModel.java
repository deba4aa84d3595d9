/*
 * Groups five values for one step: a step number, two int statuses, a title and a tip text, and
 * serializes them through an Android Parcel. writeToParcel, readFromParcel and the Parcel
 * constructor all use the same fixed sequence int, int, String, int, String, so all three must
 * change together. The int status values are stored exactly as given, and nothing here checks
 * their range.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 模拟接单
 */
public class StepSimulateOrderModel extends BaseElneVexBinderModel {

    private int stepNum;

    private int testOrderStatus;

    private String testOrderTitle;

    private int driverStatus;

    private String putPublicSeaContentTips;

    /**
     * The arguments come in the same order the fields are written to a Parcel.
     */
    public StepSimulateOrderModel(int stepNum, int testOrderStatus, String testOrderTitle, int driverStatus, String putPublicSeaContentTips) {
        this.stepNum = stepNum;
        this.testOrderStatus = testOrderStatus;
        this.testOrderTitle = testOrderTitle;
        this.driverStatus = driverStatus;
        this.putPublicSeaContentTips = putPublicSeaContentTips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getDriverStatus() {
        return driverStatus;
    }

    public String getPutPublicSeaContentTips() {
        return putPublicSeaContentTips;
    }

    public int getStepNum() {
        return stepNum;
    }

    public int getTestOrderStatus() {
        return testOrderStatus;
    }

    public String getTestOrderTitle() {
        return testOrderTitle;
    }

    /**
     * Refills this instance in place from a Parcel. It must read in the order writeToParcel wrote
     * because Parcel values carry no field names, and any mismatch puts values into the wrong
     * fields without an error.
     */
    public void readFromParcel(Parcel source) {
        this.stepNum = source.readInt();
        this.testOrderStatus = source.readInt();
        this.testOrderTitle = source.readString();
        this.driverStatus = source.readInt();
        this.putPublicSeaContentTips = source.readString();
    }

    public void setDriverStatus(int driverStatus) {
        this.driverStatus = driverStatus;
    }

    public void setPutPublicSeaContentTips(String putPublicSeaContentTips) {
        this.putPublicSeaContentTips = putPublicSeaContentTips;
    }

    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
    }

    public void setTestOrderStatus(int testOrderStatus) {
        this.testOrderStatus = testOrderStatus;
    }

    public void setTestOrderTitle(String testOrderTitle) {
        this.testOrderTitle = testOrderTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence defines the layout: int stepNum, int testOrderStatus, String
        // testOrderTitle, int driverStatus, String putPublicSeaContentTips.
        dest.writeInt(this.stepNum);
        dest.writeInt(this.testOrderStatus);
        dest.writeString(this.testOrderTitle);
        dest.writeInt(this.driverStatus);
        dest.writeString(this.putPublicSeaContentTips);
    }

    public static final Parcelable.Creator<StepSimulateOrderModel> CREATOR = new Parcelable.Creator<StepSimulateOrderModel>() {

        @Override
        public StepSimulateOrderModel createFromParcel(Parcel source) {
            return new StepSimulateOrderModel(source);
        }

        @Override
        public StepSimulateOrderModel[] newArray(int size) {
            return new StepSimulateOrderModel[size];
        }
    };

    /**
     * Repeats the read order of readFromParcel. CREATOR calls this constructor, so a field added
     * to readFromParcel must also be added here and to writeToParcel.
     */
    protected StepSimulateOrderModel(Parcel in) {
        this.stepNum = in.readInt();
        this.testOrderStatus = in.readInt();
        this.testOrderTitle = in.readString();
        this.driverStatus = in.readInt();
        this.putPublicSeaContentTips = in.readString();
    }
}

/*
 * Groups six values for one step: a step number, an int status, a URL string, a tip string, a
 * second int status and another tip string, and serializes them through an Android Parcel.
 * writeToParcel, readFromParcel and the Parcel constructor share the fixed sequence int, int,
 * String, String, int, String. Because the values carry no names in the Parcel, adding, removing
 * or reordering a field in only one of these three corrupts every field read after it.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 培训资料实体
 */
public class StepTrainInfoModel extends BaseElneVexBinderModel {


    private int stepNum;

    private int trainInfoStatus;

    private String trainInfoUrl;

    private String trainExamTips;

    private int driverStatus;

    private String putPublicSeaContentTips;


    /**
     * The arguments come in the same order the fields are written to a Parcel.
     */
    public StepTrainInfoModel(int stepNum, int trainInfoStatus, String trainInfoUrl, String trainExamTips, int driverStatus, String putPublicSeaContentTips) {
        this.stepNum = stepNum;
        this.trainInfoStatus = trainInfoStatus;
        this.trainInfoUrl = trainInfoUrl;
        this.trainExamTips = trainExamTips;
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

    public String getTrainExamTips() {
        return trainExamTips;
    }

    public int getTrainInfoStatus() {
        return trainInfoStatus;
    }

    public String getTrainInfoUrl() {
        return trainInfoUrl;
    }

    /**
     * Refills an existing instance in place. The two adjacent strings trainInfoUrl and
     * trainExamTips are the easiest pair to swap by mistake, because both read calls are
     * readString and no type mismatch would reveal the error.
     */
    public void readFromParcel(Parcel source) {
        this.stepNum = source.readInt();
        this.trainInfoStatus = source.readInt();
        this.trainInfoUrl = source.readString();
        this.trainExamTips = source.readString();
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

    public void setTrainExamTips(String trainExamTips) {
        this.trainExamTips = trainExamTips;
    }

    public void setTrainInfoStatus(int trainInfoStatus) {
        this.trainInfoStatus = trainInfoStatus;
    }

    public void setTrainInfoUrl(String trainInfoUrl) {
        this.trainInfoUrl = trainInfoUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence defines the layout: int stepNum, int trainInfoStatus, String trainInfoUrl,
        // String trainExamTips, int driverStatus, String putPublicSeaContentTips.
        dest.writeInt(this.stepNum);
        dest.writeInt(this.trainInfoStatus);
        dest.writeString(this.trainInfoUrl);
        dest.writeString(this.trainExamTips);
        dest.writeInt(this.driverStatus);
        dest.writeString(this.putPublicSeaContentTips);
    }

    public static final Parcelable.Creator<StepTrainInfoModel> CREATOR = new Parcelable.Creator<StepTrainInfoModel>() {

        @Override
        public StepTrainInfoModel createFromParcel(Parcel source) {
            return new StepTrainInfoModel(source);
        }

        @Override
        public StepTrainInfoModel[] newArray(int size) {
            return new StepTrainInfoModel[size];
        }
    };

    /**
     * CREATOR calls this constructor, and it duplicates readFromParcel, so keep both in the same
     * order as writeToParcel.
     */
    protected StepTrainInfoModel(Parcel in) {
        this.stepNum = in.readInt();
        this.trainInfoStatus = in.readInt();
        this.trainInfoUrl = in.readString();
        this.trainExamTips = in.readString();
        this.driverStatus = in.readInt();
        this.putPublicSeaContentTips = in.readString();
    }
}

/*
 * Carries the state of the background-check step in the pending-review list: the step's number, an
 * integer status code and a tip string. It serializes for Android Parcels as int, int, string. The
 * protected constructor and readFromParcel read back in that order. The status codes are not
 * interpreted here; whatever reads the model decides what each value means.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 背景调查通过计时Bean
 *
 **/

public class StepBackgroundCheckModel extends BaseElneVexBinderModel {

    /**
     * Sequence number of this step as supplied by the caller; the class does not check its range.
     */
    private int stepNum;
    /**
     * Integer code passed through unchanged; this class attaches no meaning to any value.
     */
    private int backgroundInvestigationStatus;
    private String backgroundInvestigationTips;

    /**
     * Arguments follow the same order as the parcel layout.
     */
    public StepBackgroundCheckModel(int stepNum, int backgroundInvestigationStatus, String backgroundInvestigationTips) {
        this.stepNum = stepNum;
        this.backgroundInvestigationStatus = backgroundInvestigationStatus;
        this.backgroundInvestigationTips = backgroundInvestigationTips;
    }

    public int getBackgroundInvestigationStatus() {
        return backgroundInvestigationStatus;
    }

    public String getBackgroundInvestigationTips() {
        return backgroundInvestigationTips;
    }

    public int getStepNum() {
        return stepNum;
    }

    public void setBackgroundInvestigationStatus(int backgroundInvestigationStatus) {
        this.backgroundInvestigationStatus = backgroundInvestigationStatus;
    }

    public void setBackgroundInvestigationTips(String backgroundInvestigationTips) {
        this.backgroundInvestigationTips = backgroundInvestigationTips;
    }

    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Two ints then a string. Reading the string earlier would consume int bytes as string
        // data and misread the rest of the parcel.
        dest.writeInt(this.stepNum);
        dest.writeInt(this.backgroundInvestigationStatus);
        dest.writeString(this.backgroundInvestigationTips);
    }

    /**
     * Repeats the protected constructor's reads on an existing instance; any change to
     * writeToParcel must be made here as well.
     */
    public void readFromParcel(Parcel in) {
        this.stepNum = in.readInt();
        this.backgroundInvestigationStatus = in.readInt();
        this.backgroundInvestigationTips = in.readString();
    }

    /**
     * Leaves both ints at 0 and the tip null until the setters or readFromParcel fill them.
     */
    public StepBackgroundCheckModel() {
    }

    protected StepBackgroundCheckModel(Parcel in) {
        this.stepNum = in.readInt();
        this.backgroundInvestigationStatus = in.readInt();
        this.backgroundInvestigationTips = in.readString();
    }

    public static final Parcelable.Creator<StepBackgroundCheckModel> CREATOR = new Parcelable.Creator<StepBackgroundCheckModel>() {
        @Override
        public StepBackgroundCheckModel createFromParcel(Parcel source) {
            return new StepBackgroundCheckModel(source);
        }

        @Override
        public StepBackgroundCheckModel[] newArray(int size) {
            return new StepBackgroundCheckModel[size];
        }
    };
}

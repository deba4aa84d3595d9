/*
 * Carries the state of the qualification-certification step in the pending-review list. It holds a
 * step number, a certification status code with its review tip, a driver status code and a further
 * tip text. The fields are written to a Parcel as int, int, string, int, string. The protected
 * constructor and readFromParcel read them back in that order. There is no no-argument
 * constructor, so new instances come from the five-argument constructor or CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 资质认证模块
 *
 **/

public class StepCertificationModel extends BaseElneVexBinderModel {

    /**
     * Sequence number supplied by the caller; not range-checked here.
     */
    private int stepNum;
    /**
     * Status code stored as given; its values are read by code outside this class.
     */
    private int certificationInfoStatus;
    private String certificationInfoExamineTips;

    /**
     * A second status code, kept apart from certificationInfoStatus and written fourth in the
     * parcel.
     */
    private int driverStatus;
    /**
     * Extra tip text, written last.
     */
    private String putPublicSeaContentTips;

    /**
     * Parameter order matches the parcel layout exactly, which makes it easy to check against
     * writeToParcel.
     */
    public StepCertificationModel(int stepNum, int certificationInfoStatus, String certificationInfoExamineTips, int driverStatus, String putPublicSeaContentTips) {
        this.stepNum = stepNum;
        this.certificationInfoStatus = certificationInfoStatus;
        this.certificationInfoExamineTips = certificationInfoExamineTips;
        this.driverStatus = driverStatus;
        this.putPublicSeaContentTips = putPublicSeaContentTips;
    }

    public String getCertificationInfoExamineTips() {
        return certificationInfoExamineTips;
    }

    public int getCertificationInfoStatus() {
        return certificationInfoStatus;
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

    public void setCertificationInfoExamineTips(String certificationInfoExamineTips) {
        this.certificationInfoExamineTips = certificationInfoExamineTips;
    }

    public void setCertificationInfoStatus(int certificationInfoStatus) {
        this.certificationInfoStatus = certificationInfoStatus;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints and strings alternate: int, int, string, int, string. Each read below must use the
        // matching type at the same position, or every later field is misread.
        dest.writeInt(this.stepNum);
        dest.writeInt(this.certificationInfoStatus);
        dest.writeString(this.certificationInfoExamineTips);
        dest.writeInt(this.driverStatus);
        dest.writeString(this.putPublicSeaContentTips);
    }

    /**
     * Same five reads as the protected constructor, in the same order; update both with
     * writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        this.stepNum = in.readInt();
        this.certificationInfoStatus = in.readInt();
        this.certificationInfoExamineTips = in.readString();
        this.driverStatus = in.readInt();
        this.putPublicSeaContentTips = in.readString();
    }

    /**
     * Reached through CREATOR; it mirrors writeToParcel field for field.
     */
    protected StepCertificationModel(Parcel in) {
        this.stepNum = in.readInt();
        this.certificationInfoStatus = in.readInt();
        this.certificationInfoExamineTips = in.readString();
        this.driverStatus = in.readInt();
        this.putPublicSeaContentTips = in.readString();
    }

    public static final Parcelable.Creator<StepCertificationModel> CREATOR = new Parcelable.Creator<StepCertificationModel>() {
        @Override
        public StepCertificationModel createFromParcel(Parcel source) {
            return new StepCertificationModel(source);
        }

        @Override
        public StepCertificationModel[] newArray(int size) {
            return new StepCertificationModel[size];
        }
    };
}

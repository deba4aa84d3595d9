/*
 * Carries the state of the contract-signing step in the pending-review list: a step number,
 * whether certification has passed, and an integer contract status code. It serializes as int, one
 * byte for the boolean, then int. The protected constructor and readFromParcel read back in that
 * order.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 签合同模块
 *
 **/

public class StepContractModel extends BaseElneVexBinderModel {

    private int stepNum;
    /**
     * Sent as a single byte, 1 for true and 0 for false.
     */
    private boolean certificationPass;
    private int contractInfoStatus;

    /**
     * Arguments follow the parcel order: step, pass flag, contract status.
     */
    public StepContractModel(int stepNum, boolean certificationPass, int contractInfoStatus) {
        this.stepNum = stepNum;
        this.certificationPass = certificationPass;
        this.contractInfoStatus = contractInfoStatus;
    }

    public int getContractInfoStatus() {
        return contractInfoStatus;
    }

    public int getStepNum() {
        return stepNum;
    }

    public boolean isCertificationPass() {
        return certificationPass;
    }

    public void setCertificationPass(boolean certificationPass) {
        this.certificationPass = certificationPass;
    }

    public void setContractInfoStatus(int contractInfoStatus) {
        this.contractInfoStatus = contractInfoStatus;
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
        dest.writeInt(this.stepNum);
        // The byte between the two ints is part of the layout. Reading contractInfoStatus before
        // the flag would shift every later read.
        dest.writeByte(this.certificationPass ? (byte) 1 : (byte) 0);
        dest.writeInt(this.contractInfoStatus);
    }

    public void readFromParcel(Parcel in) {
        this.stepNum = in.readInt();
        // Any non-zero byte is taken as true.
        this.certificationPass = in.readByte() != 0;
        this.contractInfoStatus = in.readInt();
    }

    /**
     * Leaves stepNum and contractInfoStatus at 0 and certificationPass false until set.
     */
    public StepContractModel() {
    }

    /**
     * Mirrors writeToParcel; used by CREATOR.
     */
    protected StepContractModel(Parcel in) {
        this.stepNum = in.readInt();
        this.certificationPass = in.readByte() != 0;
        this.contractInfoStatus = in.readInt();
    }

    public static final Parcelable.Creator<StepContractModel> CREATOR = new Parcelable.Creator<StepContractModel>() {
        @Override
        public StepContractModel createFromParcel(Parcel source) {
            return new StepContractModel(source);
        }

        @Override
        public StepContractModel[] newArray(int size) {
            return new StepContractModel[size];
        }
    };
}

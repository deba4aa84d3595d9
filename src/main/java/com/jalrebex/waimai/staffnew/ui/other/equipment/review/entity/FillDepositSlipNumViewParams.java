/*
 * Parcelable view parameters carrying one string, the deposit slip number already filled in.
 * writeToParcel writes the base class data and then the string. The protected constructor and
 * readFromParcel restore only that string, and CREATOR builds instances through the constructor.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.review.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class FillDepositSlipNumViewParams extends BaseViewParams {

    /**
     * 当前已经填写的保证金单号
     */
    private String depositSlipNum;

    public FillDepositSlipNumViewParams(String depositSlipNum) {
        this.depositSlipNum = depositSlipNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDepositSlipNum() {
        return depositSlipNum;
    }

    public void readFromParcel(Parcel source) {
        this.depositSlipNum = source.readString();
    }

    public void setDepositSlipNum(String depositSlipNum) {
        this.depositSlipNum = depositSlipNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeString records null with its own marker, so a missing number stays null instead of
        // turning into an empty string.
        dest.writeString(this.depositSlipNum);
    }

    /**
     * Leaves depositSlipNum null until setDepositSlipNum is called.
     */
    public FillDepositSlipNumViewParams() {
    }

    protected FillDepositSlipNumViewParams(Parcel in) {
        // Used only by CREATOR, and restores the single string.
        this.depositSlipNum = in.readString();
    }

    public static final Parcelable.Creator<FillDepositSlipNumViewParams> CREATOR = new Parcelable.Creator<FillDepositSlipNumViewParams>() {
        @Override
        public FillDepositSlipNumViewParams createFromParcel(Parcel source) {
            return new FillDepositSlipNumViewParams(source);
        }

        @Override
        public FillDepositSlipNumViewParams[] newArray(int size) {
            return new FillDepositSlipNumViewParams[size];
        }
    };
}

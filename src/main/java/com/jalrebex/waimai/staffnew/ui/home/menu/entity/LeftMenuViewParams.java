/*
 * Carries a single certificationPass flag as view parameters for the left menu, built either from
 * a boolean or empty with the flag false. writeToParcel lets BaseViewParams write first and then
 * stores the flag as one byte, 1 for true and 0 for false.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu.entity;

import android.os.Parcel;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class LeftMenuViewParams extends BaseViewParams {

    private boolean certificationPass;

    /**
     * Sets the flag directly; the no-argument constructor leaves certificationPass false.
     */
    public LeftMenuViewParams(boolean certificationPass) {
        this.certificationPass = certificationPass;
    }

    public boolean isCertificationPass() {
        return certificationPass;
    }

    public void setCertificationPass(boolean certificationPass) {
        this.certificationPass = certificationPass;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(this.certificationPass ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public LeftMenuViewParams() {
    }

    public void readFromParcel(Parcel source) {
        // Any nonzero byte reads as true, so a written 1 comes back as true and 0 as false.
        this.certificationPass = source.readByte() != 0;
    }

    protected LeftMenuViewParams(Parcel in) {
        this.certificationPass = in.readByte() != 0;
    }

    public static final Creator<LeftMenuViewParams> CREATOR = new Creator<LeftMenuViewParams>() {
        @Override
        public LeftMenuViewParams createFromParcel(Parcel source) {
            return new LeftMenuViewParams(source);
        }

        @Override
        public LeftMenuViewParams[] newArray(int size) {
            return new LeftMenuViewParams[size];
        }
    };
}

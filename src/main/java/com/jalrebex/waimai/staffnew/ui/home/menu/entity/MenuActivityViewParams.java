/*
 * Carries one certification flag as view parameters and flattens it into an Android Parcel after
 * whatever the base class writes. A Parcel is turned back into an object through CREATOR, which
 * calls the protected constructor to read the flag.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class MenuActivityViewParams extends BaseViewParams {

    private boolean certificationPass;

    public MenuActivityViewParams(boolean certificationPass) {
        this.certificationPass = certificationPass;
    }

    public boolean isCertificationPass() {
        return certificationPass;
    }

    public void setCertificationPass(boolean certificationPass) {
        this.certificationPass = certificationPass;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        // Any nonzero byte reads as true, so only 0 gives false.
        this.certificationPass = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag goes out as one byte, 1 for true and 0 for false, after the superclass data.
        dest.writeByte(this.certificationPass ? (byte) 1 : (byte) 0);
    }

    protected MenuActivityViewParams(Parcel in) {
        this.certificationPass = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MenuActivityViewParams> CREATOR = new Parcelable.Creator<MenuActivityViewParams>() {
        @Override
        public MenuActivityViewParams createFromParcel(Parcel source) {
            return new MenuActivityViewParams(source);
        }

        @Override
        public MenuActivityViewParams[] newArray(int size) {
            return new MenuActivityViewParams[size];
        }
    };
}

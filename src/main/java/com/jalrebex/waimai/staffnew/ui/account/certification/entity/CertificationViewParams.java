/*
 * Wraps one int authentication value so it can travel as view parameters through a Parcel, after
 * whatever BaseViewParams writes.
 */
package com.jalrebex.waimai.staffnew.ui.account.certification.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class CertificationViewParams extends BaseViewParams {


    /**
     * The only value this class carries; it is stored and returned without being checked or
     * interpreted.
     */
    private int authentication;

    /**
     * Refills an existing instance with the single int that this class's own part of the parcel
     * holds.
     */
    public void readFromParcel(Parcel in) {
        this.authentication = in.readInt();
    }

    public CertificationViewParams(int authentication) {
        this.authentication = authentication;
    }

    protected CertificationViewParams(Parcel in) {
        this.authentication = in.readInt();
    }

    public static final Parcelable.Creator<CertificationViewParams> CREATOR = new Parcelable.Creator<CertificationViewParams>() {
        @Override
        public CertificationViewParams createFromParcel(Parcel in) {
            return new CertificationViewParams(in);
        }

        @Override
        public CertificationViewParams[] newArray(int size) {
            return new CertificationViewParams[size];
        }

    };

    public int getAuthentication() {
        return authentication;
    }

    public void setAuthentication(int authentication) {
        this.authentication = authentication;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, so this class's int follows whatever BaseViewParams puts in
        // the parcel.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.authentication);
    }
}

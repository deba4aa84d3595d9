/*
 * Mutable Parcelable holder for a fragment result: a request code, a response code and an optional
 * result Bundle. It can be built empty and filled through setters, or built with both codes and
 * given its Bundle later through setResult. Parceling writes the codes then the Bundle, and the
 * Parcel constructor reads them in the same order.
 */
package com.valdavel.framework.base.interceptor.result.entity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class FragmentResultModel extends BaseParcelableModel {
    private int requestCode;

    private int responseCode;

    private Bundle result;

    /**
     * Leaves both codes at 0 and the result Bundle null until the setters run.
     */
    public FragmentResultModel() {
    }

    @SuppressWarnings("WeakerAccess")
    public FragmentResultModel(int requestCode, int responseCode) {
        this.requestCode = requestCode;
        this.responseCode = responseCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Bundle getResult() {
        return result;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResult(Bundle result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "FragmentResultModel{" +
                "requestCode=" + requestCode +
                ", responseCode=" + responseCode +
                ", result=" + result +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.requestCode);
        dest.writeInt(this.responseCode);
        // writeBundle accepts a null Bundle and readBundle returns null for it, so an unset result
        // survives the round trip.
        dest.writeBundle(this.result);
    }

    protected FragmentResultModel(Parcel in) {
        this.requestCode = in.readInt();
        this.responseCode = in.readInt();
        // The class loader given here is the one the Bundle uses to rebuild its values; the two
        // ints must be read before it, matching the write order.
        this.result = in.readBundle(getClass().getClassLoader());
    }

    public static final Parcelable.Creator<FragmentResultModel> CREATOR = new Parcelable.Creator<FragmentResultModel>() {
        @Override
        public FragmentResultModel createFromParcel(Parcel source) {
            return new FragmentResultModel(source);
        }

        @Override
        public FragmentResultModel[] newArray(int size) {
            return new FragmentResultModel[size];
        }
    };
}

/*
 * Immutable Parcelable record of one activity result: a request code, a result code and the
 * returned Intent, all fixed at construction. Callers match a result with isRequestCode,
 * isResultCode and isResult, and read extras through getBundleOp, which tolerates a missing
 * Intent. The parcel form writes the two codes then the Intent, and the Parcel constructor reads
 * them back in that order through CREATOR.
 */
package com.valdavel.framework.base.interceptor.result.entity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

import java.util.Optional;

public class ActivityResultModel extends BaseParcelableModel {
    private final int requestCode;

    private final int resultCode;

    private final Intent resultIntent;

    public ActivityResultModel(int requestCode, int resultCode, Intent resultIntent) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.resultIntent = resultIntent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    public Optional<Bundle> getBundleOp() {
        // Empty when there is no Intent or when the Intent carries no extras, so callers never get
        // null here.
        if (resultIntent == null) {
            return Optional.empty();
        }

        return Optional.ofNullable(resultIntent.getExtras());
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getResultIntent() {
        return resultIntent;
    }

    /**
     * Only the Intent's presence decides this; the result code is not consulted, so any result
     * code with an Intent counts.
     */
    public boolean hasResult() {
        return resultIntent != null;
    }

    public boolean isRequestCode(int requestCode) {
        return this.requestCode == requestCode;
    }

    /**
     * Both codes must match; for example, requestCode 7 with resultCode -1 matches isResult(7, -1)
     * but not isResult(7, 0).
     */
    public boolean isResult(int requestCode, int resultCode) {
        return this.requestCode == requestCode && this.resultCode == resultCode;
    }

    public boolean isResultCode(int resultCode) {
        return this.resultCode == resultCode;
    }

    @Override
    public String toString() {
        return "ActivityResultModel{" +
                "requestCode=" + requestCode +
                ", resultCode=" + resultCode +
                ", resultIntent=" + resultIntent +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.requestCode);
        dest.writeInt(this.resultCode);
        // Field order here must stay identical to the reads in the Parcel constructor; a null
        // Intent is written as a null parcelable and read back as null.
        dest.writeParcelable(this.resultIntent, flags);
    }

    protected ActivityResultModel(Parcel in) {
        this.requestCode = in.readInt();
        this.resultCode = in.readInt();
        this.resultIntent = in.readParcelable(Intent.class.getClassLoader());
    }

    public static final Parcelable.Creator<ActivityResultModel> CREATOR = new Parcelable.Creator<ActivityResultModel>() {
        @Override
        public ActivityResultModel createFromParcel(Parcel source) {
            return new ActivityResultModel(source);
        }

        @Override
        public ActivityResultModel[] newArray(int size) {
            return new ActivityResultModel[size];
        }
    };
}

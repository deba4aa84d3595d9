/*
 * Parcelable parameters for moving to another view: a target path plus the BaseViewParams that
 * view receives. The path and the nested params are written and read in the same order, path
 * first.
 */
package com.valdavel.framework.base.activity.trigger.redirection;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class ActivityRedirectionModel extends BaseViewParams {

    private String nextViewPath;
    private BaseViewParams nextViewParams;

    public ActivityRedirectionModel(@NonNull String nextViewPath, @NonNull BaseViewParams nextViewParams){
        this.nextViewPath = nextViewPath;
        this.nextViewParams = nextViewParams;
    }

    public BaseViewParams getNextViewParams(){
        return nextViewParams;
    }

    public String getNextViewPath(){
        return nextViewPath;
    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i){
        super.writeToParcel(parcel, i);

        parcel.writeString(nextViewPath);
        parcel.writeParcelable(nextViewParams, i);
    }

    /**
     * Leaves both fields null, so both getters return null until the fields are filled from a
     * Parcel.
     */
    public ActivityRedirectionModel(){
    }

    public static final Parcelable.Creator<ActivityRedirectionModel> CREATOR = new Parcelable.Creator<ActivityRedirectionModel>() {
        @Override
        public ActivityRedirectionModel createFromParcel(Parcel parcel){
            return new ActivityRedirectionModel(parcel);
        }

        @Override
        public ActivityRedirectionModel[] newArray(int i){
            return new ActivityRedirectionModel[i];
        }
    };

    protected ActivityRedirectionModel(Parcel parcel){
        nextViewPath = parcel.readString();
        // Reading with BaseViewParams' class loader lets the concrete subclass written by
        // writeParcelable be found and recreated through its CREATOR.
        nextViewParams = parcel.readParcelable(BaseViewParams.class.getClassLoader());
    }
}

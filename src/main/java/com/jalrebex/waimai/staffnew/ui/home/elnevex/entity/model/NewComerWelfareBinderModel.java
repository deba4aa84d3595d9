/*
 * Carries one explanation string for the newcomer-benefits module of the pending-review list and
 * serializes it for Android Parcels. The single string is the whole parcel layout. The Parcel
 * constructor and readFromParcel read it the same way.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 新人福利模块显示bean
 *
 **/

public class NewComerWelfareBinderModel extends BaseElneVexBinderModel {

    /**
     * May be null; writeString and readString carry null through unchanged.
     */
    private String explanation;

    public NewComerWelfareBinderModel() {

    }
    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.explanation);
    }

    /**
     * Refills this instance from a Parcel written by writeToParcel, doing the same single read as
     * the protected constructor.
     */
    public void readFromParcel(Parcel in) {
        this.explanation = in.readString();
    }

    protected NewComerWelfareBinderModel(Parcel in) {
        this.explanation = in.readString();
    }

    /**
     * createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<NewComerWelfareBinderModel> CREATOR = new Parcelable.Creator<NewComerWelfareBinderModel>() {
        @Override
        public NewComerWelfareBinderModel createFromParcel(Parcel source) {
            return new NewComerWelfareBinderModel(source);
        }

        @Override
        public NewComerWelfareBinderModel[] newArray(int size) {
            return new NewComerWelfareBinderModel[size];
        }
    };
}

/*
 * Carries the current AreaVOBean into ChangeZoneActivity as its view parameters and makes it
 * Parcelable so it can be passed between screens. The model is written after the BaseViewParams
 * fields and read back by the Parcel constructor or readFromParcel.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.zone.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.common.entity.AreaVOBean;

public class ChangeZoneViewParams extends BaseViewParams {
    private AreaVOBean model;

    public ChangeZoneViewParams(AreaVOBean model) {
        this.model = model;
    }

    public AreaVOBean getModel() {
        return model;
    }

    public void setModel(AreaVOBean model) {
        this.model = model;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the object's class name with its data, so the reader needs a
        // class loader that can find AreaVOBean.
        dest.writeParcelable(this.model, flags);
    }

    public void readFromParcel(Parcel source) {
        // Replaces the model of an existing instance with the one read from the parcel.
        this.model = source.readParcelable(AreaVOBean.class.getClassLoader());
    }

    protected ChangeZoneViewParams(Parcel in) {
        this.model = in.readParcelable(AreaVOBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ChangeZoneViewParams> CREATOR = new Parcelable.Creator<ChangeZoneViewParams>() {
        @Override
        public ChangeZoneViewParams createFromParcel(Parcel source) {
            return new ChangeZoneViewParams(source);
        }

        @Override
        public ChangeZoneViewParams[] newArray(int size) {
            return new ChangeZoneViewParams[size];
        }
    };
}

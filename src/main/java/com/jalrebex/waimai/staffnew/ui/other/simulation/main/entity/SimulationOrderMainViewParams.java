/*
 * Carries one flag, forcedLearn, to the simulation order main screen as parcelable screen
 * parameters. It matches SimulationPreStartViewParams field for field.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * View parameters for simulation order main screen.
 */
public class SimulationOrderMainViewParams extends BaseViewParams {

    private boolean forcedLearn;

    public SimulationOrderMainViewParams(boolean forcedLearn) {
        this.forcedLearn = forcedLearn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isForcedLearn() {
        return forcedLearn;
    }

    public void readFromParcel(Parcel source) {
        // Any non-zero byte reads back as true, so 1 gives true and 0 gives false.
        forcedLearn = source.readByte() != 0;
    }

    public void setForcedLearn(boolean forcedLearn) {
        this.forcedLearn = forcedLearn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag is written as a single byte: true becomes 1 and false becomes 0.
        dest.writeByte((byte) (forcedLearn ? 1 : 0));
    }

    protected SimulationOrderMainViewParams(Parcel in) {
        forcedLearn = in.readByte() != 0;
    }

    /**
     * Parcel rebuilds instances with this creator through the protected constructor, which decodes
     * the byte the same way readFromParcel does.
     */
    public static final Parcelable.Creator<SimulationOrderMainViewParams> CREATOR = new Parcelable.Creator<SimulationOrderMainViewParams>() {
        @Override
        public SimulationOrderMainViewParams createFromParcel(Parcel in) {
            return new SimulationOrderMainViewParams(in);
        }

        @Override
        public SimulationOrderMainViewParams[] newArray(int size) {
            return new SimulationOrderMainViewParams[size];
        }
    };
}

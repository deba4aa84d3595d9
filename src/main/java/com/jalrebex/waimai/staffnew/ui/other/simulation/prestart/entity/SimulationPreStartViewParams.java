/*
 * Carries the forcedLearn flag to the simulation pre-start screen as parcelable screen parameters.
 * It is stored and encoded the same way as the order main screen's params.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.prestart.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * View parameters for simulation pre-start screen.
 */
public class SimulationPreStartViewParams extends BaseViewParams {

    private boolean forcedLearn;

    public SimulationPreStartViewParams(boolean forcedLearn) {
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
        // Decodes the byte with != 0, so 1 restores true and 0 restores false.
        forcedLearn = source.readByte() != 0;
    }

    public void setForcedLearn(boolean forcedLearn) {
        this.forcedLearn = forcedLearn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written as a single byte after the base class data: 1 for true, 0 for false.
        dest.writeByte((byte) (forcedLearn ? 1 : 0));
    }

    /**
     * Uses the same decoding as readFromParcel; the creator below calls this constructor.
     */
    protected SimulationPreStartViewParams(Parcel in) {
        forcedLearn = in.readByte() != 0;
    }

    /**
     * Parcel calls createFromParcel to rebuild an instance and newArray to allocate arrays of it.
     */
    public static final Parcelable.Creator<SimulationPreStartViewParams> CREATOR = new Parcelable.Creator<SimulationPreStartViewParams>() {
        @Override
        public SimulationPreStartViewParams createFromParcel(Parcel in) {
            return new SimulationPreStartViewParams(in);
        }

        @Override
        public SimulationPreStartViewParams[] newArray(int size) {
            return new SimulationPreStartViewParams[size];
        }
    };
}

/*
 * Passes a single integer module id to a simulation fragment as parcelable screen parameters. The
 * id is written as one int after the base class data and is read back with readInt.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * View parameters for simulation module fragment.
 */
public class SimulationModuleFragmentViewParam extends BaseViewParams {

    /**
     * Any int is accepted; no range check is made here.
     */
    private int moduleId;

    public SimulationModuleFragmentViewParam(int moduleId) {
        this.moduleId = moduleId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getModuleId() {
        return moduleId;
    }

    /**
     * Overwrites moduleId on an existing instance with the next int in the Parcel.
     */
    public void readFromParcel(Parcel source) {
        moduleId = source.readInt();
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(moduleId);
    }

    protected SimulationModuleFragmentViewParam(Parcel in) {
        moduleId = in.readInt();
    }

    /**
     * Parcel uses this creator to rebuild the params through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<SimulationModuleFragmentViewParam> CREATOR = new Parcelable.Creator<SimulationModuleFragmentViewParam>() {
        @Override
        public SimulationModuleFragmentViewParam createFromParcel(Parcel in) {
            return new SimulationModuleFragmentViewParam(in);
        }

        @Override
        public SimulationModuleFragmentViewParam[] newArray(int size) {
            return new SimulationModuleFragmentViewParam[size];
        }
    };
}

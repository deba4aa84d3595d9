/*
 * Describes one preparation item, a display name plus an icon resource id, that can be put in a
 * Parcel. writeToParcel writes the name and then the icon id, and both the Parcel constructor and
 * readFromParcel read them back in that order.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.prestart.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

/**
 * Represents a preparation item model with name and icon resource.
 */
public class SimulationPreparationModel extends BaseParcelableModel {

    private String preparationName;
    /**
     * An Android resource id held as an int. The no-argument constructor leaves it at 0 and the
     * name null.
     */
    private int iconRes;

    public SimulationPreparationModel(String preparationName, int iconRes) {
        this.preparationName = preparationName;
        this.iconRes = iconRes;
    }

    public SimulationPreparationModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getPreparationName() {
        return preparationName;
    }

    /**
     * Refills this instance from a Parcel. Reading the int before the string would misalign the
     * data.
     */
    public void readFromParcel(Parcel source) {
        preparationName = source.readString();
        iconRes = source.readInt();
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setPreparationName(String preparationName) {
        this.preparationName = preparationName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(preparationName);
        dest.writeInt(iconRes);
    }

    protected SimulationPreparationModel(Parcel in) {
        preparationName = in.readString();
        iconRes = in.readInt();
    }

    /**
     * Parcel rebuilds items through createFromParcel, which uses the protected Parcel constructor,
     * and sizes arrays with newArray.
     */
    public static final Parcelable.Creator<SimulationPreparationModel> CREATOR = new Parcelable.Creator<SimulationPreparationModel>() {
        @Override
        public SimulationPreparationModel createFromParcel(Parcel in) {
            return new SimulationPreparationModel(in);
        }

        @Override
        public SimulationPreparationModel[] newArray(int size) {
            return new SimulationPreparationModel[size];
        }
    };
}

/*
 * Wraps a list of SelectedDateShiftSessionModel entries into one parcelable object, so a whole set
 * of per-date shift choices can be passed as a single value. writeTypedList writes each entry with
 * its own writeToParcel, and SelectedDateShiftSessionModel.CREATOR rebuilds it, so the element
 * format is defined by that class.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

import java.util.List;

public class WrapBookSelectResultModel extends BaseParcelableModel {
    private List<SelectedDateShiftSessionModel> selectedShiftResultList;

    public List<SelectedDateShiftSessionModel> getSelectedShiftResultList() {
        return selectedShiftResultList;
    }

    public void setSelectedShiftResultList(List<SelectedDateShiftSessionModel> selectedShiftResultList) {
        this.selectedShiftResultList = selectedShiftResultList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.selectedShiftResultList);
    }

    public WrapBookSelectResultModel() {
    }

    protected WrapBookSelectResultModel(Parcel in) {
        // createTypedArrayList builds a new ArrayList. Unlike the shift id list in the element
        // class, a null list that was written comes back as null here.
        this.selectedShiftResultList = in.createTypedArrayList(SelectedDateShiftSessionModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WrapBookSelectResultModel> CREATOR = new Parcelable.Creator<WrapBookSelectResultModel>() {
        @Override
        public WrapBookSelectResultModel createFromParcel(Parcel source) {
            return new WrapBookSelectResultModel(source);
        }

        @Override
        public WrapBookSelectResultModel[] newArray(int size) {
            return new WrapBookSelectResultModel[size];
        }
    };
}

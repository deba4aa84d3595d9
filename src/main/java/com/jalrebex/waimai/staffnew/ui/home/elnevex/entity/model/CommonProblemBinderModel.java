/*
 * Holds the question-and-answer entries for one module of the pending-review list and carries them
 * across Android Parcels as a single typed list. writeToParcel flattens each entry through that
 * entry's own writeToParcel. Both the Parcel constructor and readFromParcel rebuild the list with
 * CommonProblemModel.CREATOR, so the entry class's field order fixes the byte layout here too.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 常见问答模块显示bean
 *
 **/

public class CommonProblemBinderModel extends BaseElneVexBinderModel {

    /**
     * May be null; writeTypedList records null as a marker, and createTypedArrayList then returns
     * null rather than an empty list.
     */
    private List<CommonProblemModel> problemModelList;

    public CommonProblemBinderModel() {

    }

    public List<CommonProblemModel> getProblemModelList() {
        return problemModelList;
    }

    public void setProblemModelList(List<CommonProblemModel> problemModelList) {
        this.problemModelList = problemModelList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.problemModelList);
    }

    /**
     * Refills an existing instance and must read exactly what writeToParcel wrote, as the
     * protected constructor below does.
     */
    public void readFromParcel(Parcel in) {
        this.problemModelList = in.createTypedArrayList(CommonProblemModel.CREATOR);
    }

    protected CommonProblemBinderModel(Parcel in) {
        this.problemModelList = in.createTypedArrayList(CommonProblemModel.CREATOR);
    }

    /**
     * Used by Android to rebuild instances; createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<CommonProblemBinderModel> CREATOR = new Parcelable.Creator<CommonProblemBinderModel>() {
        @Override
        public CommonProblemBinderModel createFromParcel(Parcel source) {
            return new CommonProblemBinderModel(source);
        }

        @Override
        public CommonProblemBinderModel[] newArray(int size) {
            return new CommonProblemBinderModel[size];
        }
    };
}

/*
 * Carries a list of AreaVOBean entries plus an all-selected flag through an Android Parcel. The
 * parcel layout is the typed list followed by one byte for the flag. The Parcel constructor,
 * readFromParcel and writeToParcel must keep that order in step.
 */
package com.jalrebex.waimai.staffnew.ui.account.certification.area.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;
import com.valdavel.framework.common.entity.AreaVOBean;

import java.util.List;

public class SelectAreaModel extends BaseParcelableModel {

    private List<AreaVOBean> selectAreaList;
    /**
     * Starts false when built from a list; only setAllSelected or a parcel read changes it.
     */
    private boolean allSelected;



    public SelectAreaModel(List<AreaVOBean> selectAreaList) {
        this.selectAreaList = selectAreaList;

    }

    protected SelectAreaModel(Parcel in) {
        // A list written as null by writeTypedList comes back null here, so callers of
        // getSelectAreaList may get null.
        this.selectAreaList = in.createTypedArrayList(AreaVOBean.CREATOR);
        this.allSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SelectAreaModel> CREATOR = new Parcelable.Creator<SelectAreaModel>() {
        @Override
        public SelectAreaModel createFromParcel(Parcel in) {
            return new SelectAreaModel(in);
        }

        @Override
        public SelectAreaModel[] newArray(int size) {
            return new SelectAreaModel[size];
        }
    };

    public List<AreaVOBean> getSelectAreaList() {
        return selectAreaList;
    }


    public boolean isAllSelected() {
        return allSelected;
    }

    /**
     * Repeats the constructor's reads so an existing instance can be refilled; any added field
     * must be read here too, in writeToParcel's order.
     */
    public void readFromParcel(Parcel in) {
        this.selectAreaList = in.createTypedArrayList(AreaVOBean.CREATOR);
        this.allSelected = in.readByte() != 0;
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
    }

    public void setSelectAreaList(List<AreaVOBean> selectAreaList) {
        this.selectAreaList = selectAreaList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeTypedList(this.selectAreaList);
        // The flag is stored as byte 1 or 0, and both readers treat any nonzero byte as true.
        dest.writeByte(this.allSelected ? (byte) 1 : (byte) 0);
    }
}

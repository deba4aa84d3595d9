/*
 * Holds the inputs for an area-selection screen: a city id, a result code, the ids of areas
 * already chosen and a single-choice int. These are packed into a Parcel for passing between
 * components. writeToParcel first lets BaseViewParams write its own data, then writes the four
 * fields. The Parcel constructor and readFromParcel read those four fields in the same order.
 */
package com.jalrebex.waimai.staffnew.ui.account.certification.area.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaViewParams extends BaseViewParams {
    private String cityId;
    private int resultCode;
    private List<Integer> selectedAreaIdList;
    /**
     * Kept as an int rather than a boolean and passed through unchanged; this class gives its
     * values no meaning.
     */
    private int singleChoice;

    protected SelectAreaViewParams(Parcel in) {
        this.cityId = in.readString();
        this.resultCode = in.readInt();
        // A fresh list is filled by readList, so a list written as null arrives as an empty list
        // rather than null.
        this.selectedAreaIdList = new ArrayList<Integer>();
        // Integer's class loader is enough because every element was written as a boxed platform
        // Integer.
        in.readList(this.selectedAreaIdList, Integer.class.getClassLoader());
        this.singleChoice = in.readInt();
    }

    /**
     * Builds params through setters; selectedAreaIdList stays null and the ints stay 0 until they
     * are set.
     */
    public SelectAreaViewParams() {
    }
    public static final Parcelable.Creator<SelectAreaViewParams> CREATOR = new Parcelable.Creator<SelectAreaViewParams>() {
        @Override
        public SelectAreaViewParams createFromParcel(Parcel in) {
            return new SelectAreaViewParams(in);
        }

        @Override
        public SelectAreaViewParams[] newArray(int size) {
            return new SelectAreaViewParams[size];
        }
    };

    public String getCityId() {
        return cityId;
    }

    public int getResultCode() {
        return resultCode;
    }

    public List<Integer> getSelectedAreaIdList() {
        return selectedAreaIdList;
    }

    public int getSingleChoice() {
        return singleChoice;
    }

    public void readFromParcel(Parcel in) {
        this.cityId = in.readString();
        this.resultCode = in.readInt();
        this.selectedAreaIdList = new ArrayList<Integer>();
        in.readList(this.selectedAreaIdList, Integer.class.getClassLoader());
        this.singleChoice = in.readInt();
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setSelectedAreaIdList(List<Integer> selectedAreaIdList) {
        this.selectedAreaIdList = selectedAreaIdList;
    }

    public void setSingleChoice(int singleChoice) {
        this.singleChoice = singleChoice;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        super.writeToParcel(dest, i);
        dest.writeString(this.cityId);
        dest.writeInt(this.resultCode);
        // writeList tags each element with its type, which is why the readers pass a class loader.
        dest.writeList(this.selectedAreaIdList);
        dest.writeInt(this.singleChoice);
    }
}

/*
 * Groups the shift sessions that belong to one date string. The date is parceled as a string and
 * the sessions as a typed list, and the Parcel constructor reads them back in that same order.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.book.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class DateShiftSessionBean extends BaseParcelableBean {

    /**
     * Kept as a plain String; no parsing or format check happens here.
     */
    private String date;

    private List<ShiftSessionBean> shiftSessionList;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<ShiftSessionBean> getShiftSessionList() {
        return shiftSessionList;
    }

    public void setShiftSessionList(List<ShiftSessionBean> shiftSessionList) {
        this.shiftSessionList = shiftSessionList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        // A null session list is written as -1 and reads back as null, while an empty list reads
        // back as an empty ArrayList.
        dest.writeTypedList(this.shiftSessionList);
    }

    public DateShiftSessionBean() {
    }

    protected DateShiftSessionBean(Parcel in) {
        this.date = in.readString();
        this.shiftSessionList = in.createTypedArrayList(ShiftSessionBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DateShiftSessionBean> CREATOR = new Parcelable.Creator<DateShiftSessionBean>() {
        @Override
        public DateShiftSessionBean createFromParcel(Parcel source) {
            return new DateShiftSessionBean(source);
        }

        @Override
        public DateShiftSessionBean[] newArray(int size) {
            return new DateShiftSessionBean[size];
        }
    };
}

/*
 * Holds a list of dated session groups on top of the parent result bean. Parceling writes the
 * parent's data first and then the list, and the Parcel constructor calls super(in) before reading
 * the list, so both sides stay aligned.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.book.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class DateShiftSessionResultBean extends BaseDataBean {

    private List<DateShiftSessionBean> list;

    public List<DateShiftSessionBean> getList() {
        return list;
    }

    public void setList(List<DateShiftSessionBean> list) {
        this.list = list;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    /**
     * No-arg constructor that leaves list null until setList is called.
     */
    public DateShiftSessionResultBean() {
    }

    protected DateShiftSessionResultBean(Parcel in) {
        super(in);
        // Each element is rebuilt through DateShiftSessionBean.CREATOR; a null list written
        // earlier reads back as null.
        this.list = in.createTypedArrayList(DateShiftSessionBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DateShiftSessionResultBean> CREATOR = new Parcelable.Creator<DateShiftSessionResultBean>() {
        @Override
        public DateShiftSessionResultBean createFromParcel(Parcel source) {
            return new DateShiftSessionResultBean(source);
        }

        @Override
        public DateShiftSessionResultBean[] newArray(int size) {
            return new DateShiftSessionResultBean[size];
        }
    };
}

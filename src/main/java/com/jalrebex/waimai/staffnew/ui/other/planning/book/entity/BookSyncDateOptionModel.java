/*
 * Wraps one dated session group together with a boolean selected flag. It is Parcelable, so the
 * group and its flag travel together.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.book.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class BookSyncDateOptionModel extends BaseParcelableModel{

    private DateShiftSessionBean dateShiftSessionBean;

    /**
     * False unless set through setSelected or read back from a Parcel; the one-argument
     * constructor leaves it false.
     */
    private boolean selected;

    public BookSyncDateOptionModel(DateShiftSessionBean dateShiftSessionBean) {
        this.dateShiftSessionBean = dateShiftSessionBean;
    }

    public DateShiftSessionBean getDateShiftSessionBean() {
        return dateShiftSessionBean;
    }

    public void setDateShiftSessionBean(DateShiftSessionBean dateShiftSessionBean) {
        this.dateShiftSessionBean = dateShiftSessionBean;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The group is nested as a Parcelable and the flag follows as one byte, 1 for true and 0
        // for false.
        dest.writeParcelable(this.dateShiftSessionBean, flags);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public BookSyncDateOptionModel() {
    }

    protected BookSyncDateOptionModel(Parcel in) {
        this.dateShiftSessionBean = in.readParcelable(DateShiftSessionBean.class.getClassLoader());
        // Any nonzero byte reads back as true, so a written 1 restores selected and a written 0
        // restores unselected.
        this.selected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BookSyncDateOptionModel> CREATOR = new Parcelable.Creator<BookSyncDateOptionModel>() {
        @Override
        public BookSyncDateOptionModel createFromParcel(Parcel source) {
            return new BookSyncDateOptionModel(source);
        }

        @Override
        public BookSyncDateOptionModel[] newArray(int size) {
            return new BookSyncDateOptionModel[size];
        }
    };
}

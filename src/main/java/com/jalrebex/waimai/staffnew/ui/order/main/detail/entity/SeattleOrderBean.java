/*
 * Holds a comment string and an integer calculateFlag and copies them through an Android Parcel,
 * writing the comment as a string and then the flag as an int.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class SeattleOrderBean extends BaseParcelableBean {
    private String comment;
    /**
     * Plain int whose values are not interpreted in this class; it is 0 on a new bean until
     * setCalculateFlag is called.
     */
    private int calculateFlag;

    public int getCalculateFlag() {
        return calculateFlag;
    }

    public String getComment() {
        return comment;
    }

    public void setCalculateFlag(int calculateFlag) {
        this.calculateFlag = calculateFlag;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this instance in the same order as writeToParcel, comment then flag; swapping the
     * two would misread the parcel.
     */
    public void readFromParcel(Parcel parcel) {
        this.comment = parcel.readString();
        this.calculateFlag = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.comment);
        dest.writeInt(this.calculateFlag);
    }

    public SeattleOrderBean() {
    }

    /**
     * Builds a new instance from the parcel in the same order, for CREATOR.
     */
    protected SeattleOrderBean(Parcel in) {
        this.comment = in.readString();
        this.calculateFlag = in.readInt();
    }

    public static final Parcelable.Creator<SeattleOrderBean> CREATOR = new Parcelable.Creator<SeattleOrderBean>() {
        @Override
        public SeattleOrderBean createFromParcel(Parcel source) {
            return new SeattleOrderBean(source);
        }

        @Override
        public SeattleOrderBean[] newArray(int size) {
            return new SeattleOrderBean[size];
        }
    };
}

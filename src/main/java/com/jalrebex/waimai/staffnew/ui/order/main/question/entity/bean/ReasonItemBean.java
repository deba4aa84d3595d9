/*
 * Holds one selectable reason and flattens it to an Android Parcel: an ID, a title, content text
 * and a picture flag. CancelReasonBean keeps a list of these and rebuilds it through this CREATOR.
 * Fields are written as title, content, picture flag, then reason ID, which differs from
 * declaration order, and both read paths follow the write order.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class ReasonItemBean extends BaseParcelableBean {

    private long reasonId;
    private String title;
    private String content;
    private int picFlag;

    public long getReasonId() {
        return reasonId;
    }

    public void setReasonId(long reasonId) {
        this.reasonId = reasonId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPicFlag() {
        return picFlag;
    }

    public void setPicFlag(int picFlag) {
        this.picFlag = picFlag;
    }

    public ReasonItemBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This method writes no superclass data, only these four fields.
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeInt(this.picFlag);
        dest.writeLong(this.reasonId);
    }

    /**
     * Not marked as an override; refills this instance in place with the same sequence as the
     * Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.picFlag = in.readInt();
        this.reasonId = in.readLong();
    }

    /**
     * Called by CREATOR; reads string, string, int, long to match writeToParcel.
     */
    protected ReasonItemBean(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.picFlag = in.readInt();
        this.reasonId = in.readLong();
    }

    /**
     * createTypedArrayList in CancelReasonBean calls createFromParcel once for each element of the
     * list.
     */
    public static final Parcelable.Creator<ReasonItemBean> CREATOR = new Parcelable.Creator<ReasonItemBean>() {
        @Override
        public ReasonItemBean createFromParcel(Parcel source) {
            return new ReasonItemBean(source);
        }

        @Override
        public ReasonItemBean[] newArray(int size) {
            return new ReasonItemBean[size];
        }
    };
}

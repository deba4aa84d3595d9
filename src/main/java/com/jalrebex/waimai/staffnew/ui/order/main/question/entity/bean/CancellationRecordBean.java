/*
 * Holds a cancellation record as three strings (content, record number and title) and flattens it
 * to an Android Parcel after the superclass portion. readFromParcel and the Parcel constructor
 * read the strings back in the write order. Because all three share a type, swapping two writes
 * without swapping the reads raises no error and just puts each string in the other's field.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

/**
 * 取消记录
 */

public class CancellationRecordBean extends BaseDataBean {

    private String content;

    private String recordNo;

    private String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRecordNo() {
        return recordNo;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CancellationRecordBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.recordNo);
        dest.writeString(this.title);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.content = in.readString();
        this.recordNo = in.readString();
        this.title = in.readString();
    }

    /**
     * Called by CREATOR to build a new instance; same sequence as readFromParcel.
     */
    protected CancellationRecordBean(Parcel in) {
        super(in);
        this.content = in.readString();
        this.recordNo = in.readString();
        this.title = in.readString();
    }

    /**
     * Android looks up this public static field to rebuild instances, including when
     * CancellationRespBean restores its nested record with readParcelable.
     */
    public static final Parcelable.Creator<CancellationRecordBean> CREATOR = new Parcelable.Creator<CancellationRecordBean>() {
        @Override
        public CancellationRecordBean createFromParcel(Parcel source) {
            return new CancellationRecordBean(source);
        }

        @Override
        public CancellationRecordBean[] newArray(int size) {
            return new CancellationRecordBean[size];
        }
    };
}

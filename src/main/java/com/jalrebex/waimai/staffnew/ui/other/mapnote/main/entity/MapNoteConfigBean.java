/*
 * Parcelable bean with three int settings, written as enableTakePhoto, enableAddNote,
 * enableNoteEntrance. The Parcel constructor and readFromParcel must keep the same order as
 * writeToParcel, or each value lands in the wrong field.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 是否启用拍照功能
 * 是否可添加笔记
 * 是否显示图纸入口
 */
public class MapNoteConfigBean extends BaseParcelableBean {

    /**
     * The settings are plain ints with no range check here, and a fresh instance from the
     * no-argument constructor holds 0 in all three.
     */
    private int enableTakePhoto;
    private int enableAddNote;
    private int enableNoteEntrance;

    public MapNoteConfigBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getEnableAddNote() {
        return enableAddNote;
    }

    public int getEnableNoteEntrance() {
        return enableNoteEntrance;
    }

    public int getEnableTakePhoto() {
        return enableTakePhoto;
    }

    /**
     * readFromParcel refills an existing instance and overwrites all three fields, while CREATOR
     * makes a new instance through the protected constructor.
     */
    public void readFromParcel(Parcel parcel) {
        enableTakePhoto = parcel.readInt();
        enableAddNote = parcel.readInt();
        enableNoteEntrance = parcel.readInt();
    }

    public void setEnableAddNote(int enableAddNote) {
        this.enableAddNote = enableAddNote;
    }

    public void setEnableNoteEntrance(int enableNoteEntrance) {
        this.enableNoteEntrance = enableNoteEntrance;
    }

    public void setEnableTakePhoto(int enableTakePhoto) {
        this.enableTakePhoto = enableTakePhoto;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(enableTakePhoto);
        parcel.writeInt(enableAddNote);
        parcel.writeInt(enableNoteEntrance);
    }


    /**
     * newArray follows the Parcelable.Creator contract and only sizes an array of this type,
     * leaving its slots null.
     */
    public static final Parcelable.Creator<MapNoteConfigBean> CREATOR = new Parcelable.Creator<MapNoteConfigBean>() {
        @Override
        public MapNoteConfigBean createFromParcel(Parcel parcel) {
            return new MapNoteConfigBean(parcel);
        }

        @Override
        public MapNoteConfigBean[] newArray(int i) {
            return new MapNoteConfigBean[i];
        }
    };

    protected MapNoteConfigBean(Parcel in) {
        enableTakePhoto = in.readInt();
        enableAddNote = in.readInt();
        enableNoteEntrance = in.readInt();
    }
}

/*
 * Holds one image entry for a mark: an image URL, and a flag marking the entry as the add-image
 * item. It is parceled with the URL first and the flag second, and both readers use that order.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

/**
 * 标注图片信息
 */

public class NoteMarkImageModel extends BaseParcelableModel {

    private String imageUrl;
    //是否为添加图片
    private boolean addImageFlag;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isAddImageFlag() {
        return addImageFlag;
    }

    public void readFromParcel(Parcel source) {
        imageUrl = source.readString();
        addImageFlag = source.readByte() != 0;
    }

    public void setAddImageFlag(boolean addImageFlag) {
        this.addImageFlag = addImageFlag;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        // The flag is written as one byte, 1 for true and 0 for false. The readers treat any
        // nonzero byte as true.
        dest.writeByte(this.addImageFlag ? (byte) 1 : (byte) 0);
    }

    public NoteMarkImageModel() {
    }

    /**
     * Reads in the same order as writeToParcel; CREATOR builds instances through this constructor.
     */
    protected NoteMarkImageModel(Parcel in) {
        this.imageUrl = in.readString();
        this.addImageFlag = in.readByte() != 0;
    }

    public static final Parcelable.Creator<NoteMarkImageModel> CREATOR = new Parcelable
            .Creator<NoteMarkImageModel>() {
        @Override
        public NoteMarkImageModel createFromParcel(Parcel source) {
            return new NoteMarkImageModel(source);
        }

        @Override
        public NoteMarkImageModel[] newArray(int size) {
            return new NoteMarkImageModel[size];
        }
    };
}

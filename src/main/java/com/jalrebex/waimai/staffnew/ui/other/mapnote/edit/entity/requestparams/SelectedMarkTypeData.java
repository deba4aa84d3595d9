/*
 * Parcelable holder for a selected mark type, made of a key, a name, an int genre and an optional
 * locally edited content string. Fields go into the parcel as key, name, genre, localContent.
 * readFromParcel and the Parcel constructor read them in that order, so a change to one of the
 * three must be made in all of them.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.requestparams;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class SelectedMarkTypeData extends BaseParcelableModel {

    private String key;
    private String name;
    /**
     * 图纸类型
     */
    private int genre;
    /**
     * 编辑的标注内容
     */
    @Nullable
    private String localContent;

    /**
     * This constructor leaves localContent null, so that field is filled only through
     * setLocalContent or by reading a parcel.
     */
    public SelectedMarkTypeData(String key, String name, int genre) {
        this.key = key;
        this.name = name;
        this.genre = genre;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getGenre() {
        return genre;
    }

    public String getKey() {
        return key;
    }

    @Nullable
    public String getLocalContent() {
        return localContent;
    }

    public String getName() {
        return name;
    }

    public void readFromParcel(Parcel parcel) {
        key = parcel.readString();
        name = parcel.readString();
        genre = parcel.readInt();
        localContent = parcel.readString();
    }

    public void setGenre(int genre) {
        this.genre = genre;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLocalContent(String localContent) {
        this.localContent = localContent;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(key);
        parcel.writeString(name);
        parcel.writeInt(genre);
        // writeString accepts null, so an unset localContent is written and read back as null.
        parcel.writeString(localContent);
    }

    /**
     * The no-argument constructor leaves every field at its default, which means null strings and
     * a genre of 0.
     */
    public SelectedMarkTypeData() {
    }

    public static final Parcelable.Creator<SelectedMarkTypeData> CREATOR = new Parcelable.Creator<SelectedMarkTypeData>() {
        @Override
        public SelectedMarkTypeData createFromParcel(Parcel parcel) {
            return new SelectedMarkTypeData(parcel);
        }

        @Override
        public SelectedMarkTypeData[] newArray(int i) {
            return new SelectedMarkTypeData[i];
        }
    };

    /**
     * Used by CREATOR, and reads back the four values in the order they were written.
     */
    protected SelectedMarkTypeData(Parcel in) {
        key = in.readString();
        name = in.readString();
        genre = in.readInt();
        localContent = in.readString();
    }
}

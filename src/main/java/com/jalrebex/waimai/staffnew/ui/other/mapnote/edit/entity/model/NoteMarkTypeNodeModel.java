/*
 * Describes one mark type by code, key, name and genre, with an optional option node holding the
 * choices for that type. Instances sit in NoteMarkTypeDataModel's list, and the option node links
 * down to NoteMarkOptionItemModel entries and possibly further nodes. Parceling writes code, key,
 * name, genre, then the option node. readFromParcel and the Parcel constructor must both read in
 * that order.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

/**
 * 标注类型节点
 */

public class NoteMarkTypeNodeModel extends BaseParcelableModel {
    //标注类型code
    private int code;
    //标注类型key
    private String key;
    //标注类型名称
    private String name;
    //标注类型
    private int genre;
    //标注选项
    @Nullable
    private NoteMarkOptionNodeModel markOption;

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCode() {
        return code;
    }

    public int getGenre() {
        return genre;
    }

    public String getKey() {
        return key;
    }

    @Nullable
    public NoteMarkOptionNodeModel getMarkOption() {
        return markOption;
    }

    public String getName() {
        return name;
    }

    public void readFromParcel(Parcel source) {
        code = source.readInt();
        key = source.readString();
        name = source.readString();
        genre = source.readInt();
        // Reads the node written by writeParcelable, using NoteMarkOptionNodeModel's class loader
        // to resolve its class. A type without options gets null here.
        markOption = source.readParcelable(NoteMarkOptionNodeModel.class.getClassLoader());
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setGenre(int genre) {
        this.genre = genre;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMarkOption(NoteMarkOptionNodeModel markOption) {
        this.markOption = markOption;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(key);
        dest.writeString(name);
        dest.writeInt(genre);
        // Written last with writeParcelable, which stores a null marker when markOption is absent
        // so the reader can return null.
        dest.writeParcelable(markOption, flags);
    }

    public NoteMarkTypeNodeModel() {
    }

    /**
     * Both ints are read with readInt at their written positions. Reading genre before name would
     * shift every later field.
     */
    protected NoteMarkTypeNodeModel(Parcel in) {
        this.code = in.readInt();
        this.key = in.readString();
        this.name = in.readString();
        this.genre = in.readInt();
        this.markOption = in.readParcelable(NoteMarkOptionNodeModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<NoteMarkTypeNodeModel> CREATOR = new Parcelable
            .Creator<NoteMarkTypeNodeModel>() {
        @Override
        public NoteMarkTypeNodeModel createFromParcel(Parcel source) {
            return new NoteMarkTypeNodeModel(source);
        }

        @Override
        public NoteMarkTypeNodeModel[] newArray(int size) {
            return new NoteMarkTypeNodeModel[size];
        }
    };
}

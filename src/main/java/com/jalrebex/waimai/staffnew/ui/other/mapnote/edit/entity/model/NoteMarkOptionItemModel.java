/*
 * Represents one selectable option in a mark's option list: its name, key, genre, user-entered
 * text, selected state and an optional child option node. The child is a NoteMarkOptionNodeModel,
 * whose list holds items of this type, so items and nodes nest into a tree of any depth, and
 * parceling recurses through it. The write order is optionName, key, genre, inputContent, child,
 * selected. readFromParcel and the Parcel constructor read back in that same order.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

/**
 * 标注选项item实体
 */

public class NoteMarkOptionItemModel extends BaseParcelableModel {
    //选项名称
    private String optionName;
    //标注key
    private String key;
    //标注类别
    private int genre;
    //标注录入内容
    private String inputContent;
    //标注选项子节点实体
    @Nullable
    private NoteMarkOptionNodeModel childNoteMarkOption;
    //是否被选中
    private boolean selected;

    public NoteMarkOptionItemModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Nullable
    public NoteMarkOptionNodeModel getChildNoteMarkOption() {
        return childNoteMarkOption;
    }

    public int getGenre() {
        return genre;
    }

    public String getInputContent() {
        return inputContent;
    }

    public String getKey() {
        return key;
    }

    public String getOptionName() {
        return optionName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void readFromParcel(Parcel source) {
        optionName = source.readString();
        key = source.readString();
        genre = source.readInt();
        inputContent = source.readString();
        // NoteMarkOptionNodeModel's class loader lets readParcelable resolve the class name that
        // writeParcelable stored. A child written as null comes back as null.
        childNoteMarkOption = source.readParcelable(NoteMarkOptionNodeModel.class.getClassLoader());
        selected = source.readByte() != 0;
    }

    public void setChildNoteMarkOption(@Nullable NoteMarkOptionNodeModel childNoteMarkOption) {
        this.childNoteMarkOption = childNoteMarkOption;
    }

    public void setGenre(int genre) {
        this.genre = genre;
    }

    public void setInputContent(String inputContent) {
        this.inputContent = inputContent;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(optionName);
        dest.writeString(key);
        dest.writeInt(genre);
        dest.writeString(inputContent);
        // writeParcelable records the child's class name before its fields, or writes a null
        // marker when there is no child. This lets items without a child round-trip as null.
        dest.writeParcelable(childNoteMarkOption, flags);
        // selected is stored as a byte, 1 or 0, and is read back as true for any nonzero value.
        dest.writeByte(selected ? (byte)1 : (byte) 0);
    }

    protected NoteMarkOptionItemModel(Parcel in) {
        this.optionName = in.readString();
        this.key = in.readString();
        this.genre = in.readInt();
        this.inputContent = in.readString();
        this.childNoteMarkOption = in.readParcelable(NoteMarkOptionNodeModel.class.getClassLoader());
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<NoteMarkOptionItemModel> CREATOR = new Parcelable
            .Creator<NoteMarkOptionItemModel>() {
        @Override
        public NoteMarkOptionItemModel createFromParcel(Parcel source) {
            return new NoteMarkOptionItemModel(source);
        }

        @Override
        public NoteMarkOptionItemModel[] newArray(int size) {
            return new NoteMarkOptionItemModel[size];
        }
    };
}

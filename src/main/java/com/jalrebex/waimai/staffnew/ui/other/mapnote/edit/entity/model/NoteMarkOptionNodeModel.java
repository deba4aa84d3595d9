/*
 * Groups a list of option items under a title and a mark type key. It forms one level of the
 * option tree that NoteMarkOptionItemModel and NoteMarkTypeNodeModel point to. Fields are parceled
 * as markTypeKey, optionTitle, then the typed item list, and the Parcel constructor and
 * readFromParcel read them in that order.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

import java.util.List;

/**
 * 标注选项节点
 */

public class NoteMarkOptionNodeModel extends BaseParcelableModel {
    //标注类型Key
    private String markTypeKey;
    //标注选中标题
    private String optionTitle;
    //标注选项列表
    @Nullable
    private List<NoteMarkOptionItemModel> optionList;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMarkTypeKey() {
        return markTypeKey;
    }

    @Nullable
    public List<NoteMarkOptionItemModel> getOptionList() {
        return optionList;
    }

    public String getOptionTitle() {
        return optionTitle;
    }

    public void readFromParcel(Parcel source) {
        markTypeKey = source.readString();
        optionTitle = source.readString();
        // createTypedArrayList builds each element with NoteMarkOptionItemModel.CREATOR, which may
        // in turn read nested child nodes. A list written as null comes back as null.
        optionList = source.createTypedArrayList(NoteMarkOptionItemModel.CREATOR);
    }

    public void setMarkTypeKey(String markTypeKey) {
        this.markTypeKey = markTypeKey;
    }

    public void setOptionList(List<NoteMarkOptionItemModel> optionList) {
        this.optionList = optionList;
    }

    public void setOptionTitle(String optionTitle) {
        this.optionTitle = optionTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(markTypeKey);
        dest.writeString(optionTitle);
        // writeTypedList writes the element count, then each item without its class name, so the
        // reader must already know the element type. A null list is written as a count of -1.
        dest.writeTypedList(optionList);
    }

    public NoteMarkOptionNodeModel() {
    }

    protected NoteMarkOptionNodeModel(Parcel in) {
        this.markTypeKey = in.readString();
        this.optionTitle = in.readString();
        this.optionList = in.createTypedArrayList(NoteMarkOptionItemModel.CREATOR);
    }

    public static final Parcelable.Creator<NoteMarkOptionNodeModel> CREATOR = new Parcelable
            .Creator<NoteMarkOptionNodeModel>() {
        @Override
        public NoteMarkOptionNodeModel createFromParcel(Parcel source) {
            return new NoteMarkOptionNodeModel(source);
        }

        @Override
        public NoteMarkOptionNodeModel[] newArray(int size) {
            return new NoteMarkOptionNodeModel[size];
        }
    };
}

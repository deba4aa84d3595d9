/*
 * Top level of the mark type data: a title plus a list of mark type nodes, each of which may carry
 * its own option tree. It is parceled as the title followed by the typed node list, and both
 * readers consume them in that order.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

import java.util.List;

/**
 * 标注类型数据
 */

public class NoteMarkTypeDataModel extends BaseParcelableModel {
    //标注选项标题
    private String optionTitle;
    //标注类型列表
    @Nullable
    private List<NoteMarkTypeNodeModel> markTypeOptionList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Nullable
    public List<NoteMarkTypeNodeModel> getMarkTypeOptionList() {
        return markTypeOptionList;
    }

    public String getOptionTitle() {
        return optionTitle;
    }

    public void readFromParcel(Parcel source) {
        optionTitle = source.readString();
        // Each element is rebuilt through NoteMarkTypeNodeModel.CREATOR. A list written as null
        // reads back as null, while an empty list reads back as an empty ArrayList.
        markTypeOptionList = source.createTypedArrayList(NoteMarkTypeNodeModel.CREATOR);
    }

    public void setMarkTypeOptionList(List<NoteMarkTypeNodeModel> markTypeOptionList) {
        this.markTypeOptionList = markTypeOptionList;
    }

    public void setOptionTitle(String optionTitle) {
        this.optionTitle = optionTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(optionTitle);
        dest.writeTypedList(markTypeOptionList);
    }

    public NoteMarkTypeDataModel() {
    }

    /**
     * CREATOR builds instances through this constructor. It mirrors readFromParcel, so a new
     * instance and a refilled one end up with the same fields.
     */
    protected NoteMarkTypeDataModel(Parcel in) {
        this.optionTitle = in.readString();
        this.markTypeOptionList = in.createTypedArrayList(NoteMarkTypeNodeModel.CREATOR);
    }

    public static final Parcelable.Creator<NoteMarkTypeDataModel> CREATOR = new Parcelable
            .Creator<NoteMarkTypeDataModel>() {
        @Override
        public NoteMarkTypeDataModel createFromParcel(Parcel source) {
            return new NoteMarkTypeDataModel(source);
        }

        @Override
        public NoteMarkTypeDataModel[] newArray(int size) {
            return new NoteMarkTypeDataModel[size];
        }
    };
}

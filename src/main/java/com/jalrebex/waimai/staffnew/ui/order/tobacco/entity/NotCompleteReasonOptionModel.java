/*
 * Models one reason option, with an id and name set at construction, plus mutable fields for an
 * input-view flag, typed input content and a selected flag. All five fields go to and come from a
 * Parcel in one order: string, int, byte, string, byte. The two booleans are stored as single
 * bytes, 1 for true and 0 for false.
 */
package com.jalrebex.waimai.staffnew.ui.order.tobacco.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class NotCompleteReasonOptionModel extends BaseParcelableModel {
    private String reasonName;
    private int reasonId;
    private boolean inputView;
    private String inputContent;
    private boolean selected;

    /**
     * inputView, inputContent and selected are left as false, null and false until their setters
     * run.
     */
    public NotCompleteReasonOptionModel(int reasonId, String reasonName) {
        this.reasonId = reasonId;
        this.reasonName = reasonName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getInputContent() {
        return inputContent;
    }

    public int getReasonId() {
        return reasonId;
    }

    public String getReasonName() {
        return reasonName;
    }

    public boolean isInputView() {
        return inputView;
    }

    public boolean isSelected() {
        return selected;
    }

    public void readFromParcel(Parcel source) {
        reasonName = source.readString();
        reasonId = source.readInt();
        // Any nonzero byte reads as true, which mirrors the 1 or 0 that writeToParcel writes.
        inputView = source.readByte() != 0;
        inputContent = source.readString();
        selected = source.readByte() != 0;
    }

    public void setInputContent(String inputContent) {
        this.inputContent = inputContent;
    }

    public void setInputView(boolean inputView) {
        this.inputView = inputView;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reasonName);
        dest.writeInt(reasonId);
        // For example, inputView set to true is written as byte 1, and the read side turns it back
        // into true through != 0.
        dest.writeByte(inputView ? (byte) 1 : (byte) 0);
        dest.writeString(inputContent);
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Same order as readFromParcel, so a value written by writeToParcel can be rebuilt by either
     * path.
     */
    protected NotCompleteReasonOptionModel(Parcel in) {
        this.reasonName = in.readString();
        this.reasonId = in.readInt();
        this.inputView = in.readByte() != 0;
        this.inputContent = in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<NotCompleteReasonOptionModel> CREATOR = new Parcelable.Creator<NotCompleteReasonOptionModel>() {
        @Override
        public NotCompleteReasonOptionModel createFromParcel(Parcel source) {
            return new NotCompleteReasonOptionModel(source);
        }

        @Override
        public NotCompleteReasonOptionModel[] newArray(int size) {
            return new NotCompleteReasonOptionModel[size];
        }
    };
}

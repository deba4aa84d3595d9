/*
 * Holds one question entry and moves all ten of its values through an Android Parcel: a selected
 * mark, display texts (title, sub-title, content), a reason id, several int flags, a cancellation
 * config id and whether a reason is typed in. writeToParcel, readFromParcel and the Parcel
 * constructor all use the same fixed order, with the two booleans stored as bytes at the start and
 * end. Adding a field means editing all three at the same position. Instances come from the no-arg
 * constructor plus setters, from the reasonId constructor, or from CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.entity.model;

import android.os.Parcel;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

/**
 * 问题信息数据转换
 */
public class QuestionModel extends BaseParcelableModel {

    /**
     * Stored with the data, so the selected state survives parceling together with the rest.
     */
    private boolean isSelected;
    private String title;
    private String subTitle;
    private String content;
    private int picFlag;

    private int reasonId;
    private int inShopFlag;
    private int outMealFlag;
    private int cancellationConfigId;
    private boolean isInputReason;

    public int getCancellationConfigId() {
        return cancellationConfigId;
    }

    public String getContent() {
        return content;
    }

    public int getInShopFlag() {
        return inShopFlag;
    }

    public int getOutMealFlag() {
        return outMealFlag;
    }

    public int getPicFlag() {
        return picFlag;
    }

    public int getReasonId() {
        return reasonId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isInputReason() {
        return isInputReason;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Any byte other than 0 reads as true, so the 1 written by writeToParcel comes back as true
     * and 0 as false.
     */
    public void readFromParcel(Parcel source) {
        isSelected = source.readByte() != 0;
        title = source.readString();
        subTitle = source.readString();
        content = source.readString();
        picFlag = source.readInt();
        reasonId = source.readInt();
        inShopFlag = source.readInt();
        outMealFlag = source.readInt();
        cancellationConfigId = source.readInt();
        isInputReason = source.readByte() != 0;
    }

    public void setCancellationConfigId(int cancellationConfigId) {
        this.cancellationConfigId = cancellationConfigId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setInShopFlag(int inShopFlag) {
        this.inShopFlag = inShopFlag;
    }

    public void setInputReason(boolean inputReason) {
        isInputReason = inputReason;
    }

    public void setOutMealFlag(int outMealFlag) {
        this.outMealFlag = outMealFlag;
    }

    public void setPicFlag(int picFlag) {
        this.picFlag = picFlag;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean takes one byte, 1 for true and 0 for false, to match the != 0 check used
        // when reading.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.content);
        dest.writeInt(this.picFlag);
        dest.writeInt(this.reasonId);
        dest.writeInt(this.inShopFlag);
        dest.writeInt(this.outMealFlag);
        dest.writeInt(this.cancellationConfigId);
        dest.writeByte(this.isInputReason ? (byte) 1 : (byte) 0);
    }

    public QuestionModel() {}

    /**
     * Uses the same read order as readFromParcel; both must track writeToParcel field by field.
     */
    protected QuestionModel(Parcel in) {
        this.isSelected = in.readByte() != 0;
        this.title = in.readString();
        this.subTitle = in.readString();
        this.content = in.readString();
        this.picFlag = in.readInt();
        this.reasonId = in.readInt();
        this.inShopFlag = in.readInt();
        this.outMealFlag = in.readInt();
        this.cancellationConfigId = in.readInt();
        this.isInputReason = in.readByte() != 0;
    }

    public static final Creator<QuestionModel> CREATOR = new Creator<QuestionModel>() {
        @Override
        public QuestionModel createFromParcel(Parcel source) {
            return new QuestionModel(source);
        }

        @Override
        public QuestionModel[] newArray(int size) {
            return new QuestionModel[size];
        }
    };

    /**
     * Sets only the reason id. The strings stay null, the ints 0 and the booleans false until
     * setters run.
     */
    public QuestionModel(int reasonId) {
        this.reasonId = reasonId;
    }
}

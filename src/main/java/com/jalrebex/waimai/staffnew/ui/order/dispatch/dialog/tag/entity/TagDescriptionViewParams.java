/*
 * Carries the strings for a tag description dialog: a title, the tag's name and description, and
 * its text and background colors. The five strings are written in one fixed order, and
 * readFromParcel and the Parcel constructor read them back in that same order. A new field must go
 * into the same position in all three.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.dialog.tag.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class TagDescriptionViewParams extends BaseViewParams {
    private String dialogTitle;
    private String tagName;
    private String tagDesc;
    /**
     * Both colors are plain strings, and nothing in this class parses or checks their format.
     */
    private String tagTextColor;
    private String tagBgColor;

    public String getDialogTitle() {
        return dialogTitle;
    }

    public String getTagBgColor() {
        return tagBgColor;
    }

    public String getTagDesc() {
        return tagDesc;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagTextColor() {
        return tagTextColor;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public void setTagBgColor(String tagBgColor) {
        this.tagBgColor = tagBgColor;
    }

    public void setTagDesc(String tagDesc) {
        this.tagDesc = tagDesc;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagTextColor(String tagTextColor) {
        this.tagTextColor = tagTextColor;
    }

    //Parcelable的实现----开始
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null string is written with a null marker and read back as null, so unset fields stay
        // null after a round trip.
        dest.writeString(this.dialogTitle);
        dest.writeString(this.tagName);
        dest.writeString(this.tagDesc);
        dest.writeString(this.tagTextColor);
        dest.writeString(this.tagBgColor);
    }

    public void readFromParcel(Parcel source) {
        this.dialogTitle = source.readString();
        this.tagName = source.readString();
        this.tagDesc = source.readString();
        this.tagTextColor = source.readString();
        this.tagBgColor = source.readString();
    }

    public TagDescriptionViewParams() {}

    /**
     * Reads in the order title, name, description, text color, background color. Since all five
     * are Strings, swapping two reads would put one value into another field without any error.
     */
    protected TagDescriptionViewParams(Parcel in) {
        this.dialogTitle = in.readString();
        this.tagName = in.readString();
        this.tagDesc = in.readString();
        this.tagTextColor = in.readString();
        this.tagBgColor = in.readString();
    }

    /**
     * newArray returns an array of the requested size whose slots are all null.
     */
    public static final Parcelable.Creator<TagDescriptionViewParams> CREATOR = new Parcelable.Creator<TagDescriptionViewParams>() {
        @Override
        public TagDescriptionViewParams createFromParcel(Parcel source) {
            return new TagDescriptionViewParams(source);
        }

        @Override
        public TagDescriptionViewParams[] newArray(int size) {
            return new TagDescriptionViewParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    //Parcelable的实现----结束
}

/*
 * Represents one choice in a registration option list: a display string, a numeric id, and whether
 * it is currently selected. Instances are usually built with an id and text. The selection flag
 * starts false and is toggled through setSelected. The parcel layout is text, then id, then flag.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.info.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class RegisterCommonOptionModel extends BaseParcelableModel {

    private String displayContent;

    /**
     * Stored as a long. The parcel code writes it with writeLong and reads it with readLong, and
     * the two must stay paired. Mixing an int read with a long write would shift every later
     * field.
     */
    private long  uniqueId;

    private boolean selected;


    /**
     * Leaves selected at its default of false. An option made this way therefore starts
     * unselected. The argument order is id first, then text, which is the reverse of the field
     * order.
     */
    public RegisterCommonOptionModel(long uniqueId,String displayContent) {
        this.displayContent = displayContent;
        this.uniqueId=uniqueId;
    }

    public String getDisplayContent() {
        return displayContent;
    }

    public long getUniqueId() {
        return uniqueId;
    }

    public void setDisplayContent(String displayContent) {
        this.displayContent = displayContent;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    /**
     * Leaves uniqueId at 0, displayContent null and selected false until setters or readFromParcel
     * fill them.
     */
    public RegisterCommonOptionModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Reads text, id, then flag, mirroring writeToParcel. For example, writing "A", 7L and true
     * reads back as displayContent "A", uniqueId 7 and selected true.
     */
    public void readFromParcel(Parcel in) {
        displayContent = in.readString();
        uniqueId = in.readLong();
        selected = in.readByte() != 0;
    }

    /**
     * The flag takes one byte. A byte value of 1 means selected and 0 means unselected.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.displayContent);
        dest.writeLong(this.uniqueId);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected RegisterCommonOptionModel(Parcel in) {
        this.displayContent = in.readString();
        this.uniqueId=in.readLong();
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RegisterCommonOptionModel> CREATOR = new Parcelable.Creator<RegisterCommonOptionModel>() {
        @Override
        public RegisterCommonOptionModel createFromParcel(Parcel source) {
            return new RegisterCommonOptionModel(source);
        }

        @Override
        public RegisterCommonOptionModel[] newArray(int size) {
            return new RegisterCommonOptionModel[size];
        }
    };
}

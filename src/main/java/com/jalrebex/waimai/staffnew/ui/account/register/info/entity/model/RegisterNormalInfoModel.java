/*
 * Holds a piece of text, an int type code and a selection flag for a registration info choice.
 * Values move through a Parcel as the string, then the int, then one byte for the flag, and every
 * read path uses that order.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.info.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class RegisterNormalInfoModel extends BaseParcelableModel {

    private String content;

    private int type;

    private boolean selected;

    /**
     * The type arrives as an Integer and is unboxed into the int field. Passing null therefore
     * throws NullPointerException. The selected flag starts false.
     */
    public RegisterNormalInfoModel(String content, Integer type) {
        this.content = content;
        this.type=type;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this instance from a parcel in the order content, type, selected. A nonzero byte
     * becomes true.
     */
    public void readFromParcel(Parcel in) {

        content = in.readString();
        type = in.readInt();
        selected = in.readByte() != 0;
    }

    /**
     * Must stay in step with both readFromParcel and the parcel constructor. Adding a field here
     * means adding it in the same position in both readers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.content);
        dest.writeInt(this.type);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Used by CREATOR to rebuild instances from a parcel. It reads the same three values as
     * readFromParcel.
     */
    protected RegisterNormalInfoModel(Parcel in) {
        this.content = in.readString();
        this.type=in.readInt();
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RegisterNormalInfoModel> CREATOR = new Parcelable.Creator<RegisterNormalInfoModel>() {
        @Override
        public RegisterNormalInfoModel createFromParcel(Parcel source) {
            return new RegisterNormalInfoModel(source);
        }

        @Override
        public RegisterNormalInfoModel[] newArray(int size) {
            return new RegisterNormalInfoModel[size];
        }
    };
}

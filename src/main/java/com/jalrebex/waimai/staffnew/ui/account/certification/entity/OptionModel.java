/*
 * Pairs an int option key with its display text and makes the pair Parcelable. writeToParcel
 * writes the key and then the value. The Parcel constructor reads them back in that order, and
 * neither side writes or reads base class state.
 */
package com.jalrebex.waimai.staffnew.ui.account.certification.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

/**
 * 选项：key 为选项值，value 为显示的文字
 */
public class OptionModel extends BaseParcelableModel {

    private int key;
    private String value;

    public OptionModel(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public OptionModel() {
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.key);
        dest.writeString(this.value);
    }

    /**
     * The int key must be read before the string value, as it was written; swapping them would
     * misread both slots.
     */
    protected OptionModel(Parcel in) {
        this.key = in.readInt();
        this.value = in.readString();
    }

    /**
     * The static CREATOR lets a Parcel rebuild an OptionModel; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<OptionModel> CREATOR = new Parcelable.Creator<OptionModel>() {
        @Override
        public OptionModel createFromParcel(Parcel source) {
            return new OptionModel(source);
        }

        @Override
        public OptionModel[] newArray(int size) {
            return new OptionModel[size];
        }
    };
}

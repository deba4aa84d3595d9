/*
 * Describes one selectable language as an int id and a display name, and passes it through Android
 * Parcels. writeToParcel writes id and then name with no base-class data, and the protected
 * constructor reads the same two values in the same order, so the round trip restores both fields.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

/**
 * 语言选项：id 为语言编号，name 为显示名称
 */
public class AppLanguageItemModel extends BaseParcelableModel {

    private int id;
    private String name;

    public AppLanguageItemModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public AppLanguageItemModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A default-constructed item writes id 0 and a null name, and both come back unchanged.
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }

    protected AppLanguageItemModel(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    /**
     * Android locates this static CREATOR by name to rebuild items, including the arrays made by
     * newArray.
     */
    public static final Parcelable.Creator<AppLanguageItemModel> CREATOR = new Parcelable.Creator<AppLanguageItemModel>() {
        @Override
        public AppLanguageItemModel createFromParcel(Parcel source) {
            return new AppLanguageItemModel(source);
        }

        @Override
        public AppLanguageItemModel[] newArray(int size) {
            return new AppLanguageItemModel[size];
        }
    };
}

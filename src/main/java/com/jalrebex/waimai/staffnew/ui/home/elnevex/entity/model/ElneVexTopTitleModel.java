/*
 * Holds one title string and moves it through an Android Parcel. writeToParcel writes it, and it
 * is read back either by the Parcel constructor that CREATOR calls or by readFromParcel on an
 * instance that already exists.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 顶部标题 实体类
 */
public class ElneVexTopTitleModel extends BaseElneVexBinderModel {


    private String title;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }


    /**
     * Overwrites title on an existing instance by reading the single string that writeToParcel
     * wrote.
     */
    public void readFromParcel(Parcel source) {
        this.title = source.readString();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
    }

    public static final Parcelable.Creator<ElneVexTopTitleModel> CREATOR = new Parcelable.Creator<ElneVexTopTitleModel>() {

        @Override
        public ElneVexTopTitleModel createFromParcel(Parcel source) {
            return new ElneVexTopTitleModel(source);
        }

        @Override
        public ElneVexTopTitleModel[] newArray(int size) {
            return new ElneVexTopTitleModel[size];
        }
    };

    /**
     * The no-argument constructor leaves title null until setTitle or readFromParcel assigns it.
     */
    public ElneVexTopTitleModel() {
    }

    protected ElneVexTopTitleModel(Parcel in) {
        this.title = in.readString();
    }
}

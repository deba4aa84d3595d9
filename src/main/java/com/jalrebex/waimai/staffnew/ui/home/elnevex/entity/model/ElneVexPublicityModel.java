/*
 * Carries an image string and a link string for one view item and moves the pair through an
 * Android Parcel. writeToParcel writes img and then linked, and CREATOR rebuilds the object
 * through the Parcel constructor, which reads them back in the same order.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 宣传视图实体
 */
public class ElneVexPublicityModel extends BaseElneVexBinderModel {

    private String img;

    private String linked;

    public ElneVexPublicityModel(String img, String linked) {
        this.img = img;
        this.linked = linked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImg() {
        return img;
    }

    public String getLinked() {
        return linked;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLinked(String linked) {
        this.linked = linked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these two strings in this exact order, so reordering either
        // side swaps img and linked on the receiving end.
        dest.writeString(this.img);
        // Either value may be null: writeString records the null and readString returns it
        // unchanged.
        dest.writeString(this.linked);
    }

    public static final Parcelable.Creator<ElneVexPublicityModel> CREATOR = new Parcelable.Creator<ElneVexPublicityModel>() {

        @Override
        public ElneVexPublicityModel createFromParcel(Parcel source) {
            return new ElneVexPublicityModel(source);
        }

        @Override
        public ElneVexPublicityModel[] newArray(int size) {
            return new ElneVexPublicityModel[size];
        }
    };

    public ElneVexPublicityModel() {
    }

    protected ElneVexPublicityModel(Parcel in) {
        this.img = in.readString();
        this.linked = in.readString();
    }
}

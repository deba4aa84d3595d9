/*
 * Describes a single-picture block on the upload-instructions page: a picture proportion string, a
 * block title and one picture URL. It is Parcelable and writes the three strings as proportion,
 * title, URL. The protected Parcel constructor reads them back in that order. Because all three
 * fields are strings, a reordering on one side only would not fail; it would quietly swap the
 * values.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

/**
 * 上传说明页面单图模块Bean
 *
 **/

public class ExplainSingleImageModel extends BaseParcelableModel{


    /**
     * Kept as raw text; nothing in this class checks its format.
     */
    private String pictureProportion;
    private String moduleTitle;
    private String pictureUrl;

    /**
     * Parameter order matches both the field order and the parcel order.
     */
    public ExplainSingleImageModel(String pictureProportion, String moduleTitle, String pictureUrl) {
        this.pictureProportion = pictureProportion;
        this.moduleTitle = moduleTitle;
        this.pictureUrl = pictureUrl;
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    public String getPictureProportion() {
        return pictureProportion;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    public void setPictureProportion(String pictureProportion) {
        this.pictureProportion = pictureProportion;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The same three-string layout as the multi-image model's first two fields, except that
        // the URL here is one string rather than a list.
        dest.writeString(this.pictureProportion);
        dest.writeString(this.moduleTitle);
        dest.writeString(this.pictureUrl);
    }

    public ExplainSingleImageModel() {
    }

    /**
     * Mirrors writeToParcel; null strings round-trip as null.
     */
    protected ExplainSingleImageModel(Parcel in) {
        this.pictureProportion = in.readString();
        this.moduleTitle = in.readString();
        this.pictureUrl = in.readString();
    }

    public static final Parcelable.Creator<ExplainSingleImageModel> CREATOR = new Parcelable.Creator<ExplainSingleImageModel>() {
        @Override
        public ExplainSingleImageModel createFromParcel(Parcel source) {
            return new ExplainSingleImageModel(source);
        }

        @Override
        public ExplainSingleImageModel[] newArray(int size) {
            return new ExplainSingleImageModel[size];
        }
    };
}

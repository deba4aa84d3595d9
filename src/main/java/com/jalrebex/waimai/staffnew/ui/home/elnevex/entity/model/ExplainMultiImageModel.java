/*
 * Describes a multi-picture block on the upload-instructions page: a picture proportion string, a
 * block title and a list of picture URLs. It is Parcelable and writes proportion, title and then
 * the URL list. The protected Parcel constructor reads them back in that order. Unlike the binder
 * models there is no readFromParcel, so a Parcel reaches this class only through CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

import java.util.List;

/**
 * 上传说明页面多图模块Bean
 *
 **/

public class ExplainMultiImageModel extends BaseParcelableModel {

    /**
     * Kept as text; nothing in this class parses or checks it.
     */
    private String pictureProportion;
    private String moduleTitle;
    /**
     * Written with writeStringList; a null list is read back as null, and an empty one as an empty
     * list.
     */
    private List<String> pictureUrl;

    public ExplainMultiImageModel(String pictureProportion, String moduleTitle, List<String> pictureUrl) {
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

    public List<String> getPictureUrl() {
        return pictureUrl;
    }

    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    public void setPictureProportion(String pictureProportion) {
        this.pictureProportion = pictureProportion;
    }

    public void setPictureUrl(List<String> pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pictureProportion);
        dest.writeString(this.moduleTitle);
        // The list goes last, after the two single strings, and the constructor reads it last with
        // createStringArrayList.
        dest.writeStringList(this.pictureUrl);
    }

    public ExplainMultiImageModel() {
    }

    /**
     * Reads in write order; putting createStringArrayList before either readString would misread
     * the whole parcel.
     */
    protected ExplainMultiImageModel(Parcel in) {
        this.pictureProportion = in.readString();
        this.moduleTitle = in.readString();
        this.pictureUrl = in.createStringArrayList();
    }

    /**
     * createFromParcel hands the Parcel to the protected constructor above.
     */
    public static final Parcelable.Creator<ExplainMultiImageModel> CREATOR = new Parcelable.Creator<ExplainMultiImageModel>() {
        @Override
        public ExplainMultiImageModel createFromParcel(Parcel source) {
            return new ExplainMultiImageModel(source);
        }

        @Override
        public ExplainMultiImageModel[] newArray(int size) {
            return new ExplainMultiImageModel[size];
        }
    };
}

/*
 * Describes one item of the review explanation: a title, a picture proportion and a list of
 * picture URLs. Instances live in ExplainModuleBean's subModules list and are parceled with it.
 * writeToParcel writes two strings and then a string list, and the Parcel constructor reads them
 * back in that same order. CREATOR is the entry point the parent's createTypedArrayList uses.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * 审核说明的一项：标题、图片比例和图片地址
 */
public class ExplainSubModuleBean extends BaseParcelableBean {

    private String moduleTitle;
    /**
     * The proportion is kept as a string; nothing here parses or checks it, so any consumer must
     * handle values that are empty or not numeric.
     */
    private String pictureProportion;
    private List<String> pictureUrl;

    public ExplainSubModuleBean() {
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    public String getPictureProportion() {
        return pictureProportion;
    }

    public void setPictureProportion(String pictureProportion) {
        this.pictureProportion = pictureProportion;
    }

    public List<String> getPictureUrl() {
        return pictureUrl;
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
        dest.writeString(this.moduleTitle);
        dest.writeString(this.pictureProportion);
        // writeStringList writes the item count and then each string, with -1 for a null list. It
        // must stay after the two single strings to match the reads.
        dest.writeStringList(this.pictureUrl);
    }

    protected ExplainSubModuleBean(Parcel in) {
        this.moduleTitle = in.readString();
        this.pictureProportion = in.readString();
        // createStringArrayList returns null for a list written as null and an ArrayList
        // otherwise, so callers must check for null.
        this.pictureUrl = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ExplainSubModuleBean> CREATOR = new Parcelable.Creator<ExplainSubModuleBean>() {
        @Override
        public ExplainSubModuleBean createFromParcel(Parcel source) {
            return new ExplainSubModuleBean(source);
        }

        @Override
        public ExplainSubModuleBean[] newArray(int size) {
            return new ExplainSubModuleBean[size];
        }
    };
}

/*
 * Holds a title and subtitle for a heading block on the upload-instructions page, and serializes
 * them for Android Parcels. In the parcel the subtitle is written first and the title second. The
 * protected Parcel constructor reads back in that order.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

/**
 * 上传说明页面标题模块
 *
 **/

public class ExplainTitleModel extends BaseParcelableModel{

    private String moduleSubTitle;
    private String moduleTitle;

    /**
     * Arguments come title first and subtitle second, the reverse of the field and parcel order.
     * Swapping them at a call site swaps the stored values without any error.
     */
    public ExplainTitleModel(String moduleTitle, String moduleSubTitle) {
        this.moduleSubTitle = moduleSubTitle;
        this.moduleTitle = moduleTitle;
    }

    public String getModuleSubTitle() {
        return moduleSubTitle;
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    public void setModuleSubTitle(String moduleSubTitle) {
        this.moduleSubTitle = moduleSubTitle;
    }

    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Subtitle precedes title here. Both are strings, so a mismatch with the constructor below
        // would exchange them silently.
        dest.writeString(this.moduleSubTitle);
        dest.writeString(this.moduleTitle);
    }

    public ExplainTitleModel() {
    }

    /**
     * Reads subtitle then title, in the order writeToParcel wrote them.
     */
    protected ExplainTitleModel(Parcel in) {
        this.moduleSubTitle = in.readString();
        this.moduleTitle = in.readString();
    }

    public static final Parcelable.Creator<ExplainTitleModel> CREATOR = new Parcelable.Creator<ExplainTitleModel>() {
        @Override
        public ExplainTitleModel createFromParcel(Parcel source) {
            return new ExplainTitleModel(source);
        }

        @Override
        public ExplainTitleModel[] newArray(int size) {
            return new ExplainTitleModel[size];
        }
    };
}

/*
 * Stores one question title and its answer text, and serializes both for Android Parcels. The two
 * strings are written title first, then content. The Parcel constructor and readFromParcel read
 * them back in that same order. CommonProblemBinderModel uses CREATOR here to rebuild its list
 * entry by entry.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

/**
 * 常见问题模块
 *
 **/

public class CommonProblemModel extends BaseParcelableModel {

    private String title;
    private String content;

    public CommonProblemModel() {
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These two writes define the layout; swapping them without changing both readers would
        // load the answer into title and the question into content.
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    /**
     * Same reads as the protected constructor, applied to an already created object; keep the two
     * in step with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
    }

    protected CommonProblemModel(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
    }

    /**
     * Passed to createTypedArrayList by CommonProblemBinderModel, so each list entry is built
     * through createFromParcel.
     */
    public static final Parcelable.Creator<CommonProblemModel> CREATOR = new Parcelable.Creator<CommonProblemModel>() {
        @Override
        public CommonProblemModel createFromParcel(Parcel source) {
            return new CommonProblemModel(source);
        }

        @Override
        public CommonProblemModel[] newArray(int size) {
            return new CommonProblemModel[size];
        }
    };
}

/*
 * Carries the image URLs and the starting index for a full-size image viewer between screens. Both
 * values are flattened into an Android Parcel and rebuilt through CREATOR, the Parcel constructor
 * or readFromParcel.
 */
package com.jalrebex.waimai.staffnew.ui.other.bigimage.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

import java.util.List;

public class LookBigImageViewParams extends BaseViewParams {

    private List<String> imageUrlList;
    /**
     * Index into imageUrlList of the image shown first. It stays 0 when the one-argument or
     * no-argument constructor is used, and no range check is done here.
     */
    private int defaultPosition;

    public LookBigImageViewParams(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public LookBigImageViewParams(List<String> imageUrlList, int defaultPosition) {
        this.imageUrlList = imageUrlList;
        this.defaultPosition = defaultPosition;
    }

    public LookBigImageViewParams() {
    }

    public int getDefaultPosition() {
        return defaultPosition;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public void setDefaultPosition(int defaultPosition) {
        this.defaultPosition = defaultPosition;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The URL list is written before the int, and both readers take them in that same order. A
        // null list is written with a length of -1 and comes back as null from
        // createStringArrayList.
        dest.writeStringList(this.imageUrlList);
        dest.writeInt(this.defaultPosition);
    }

    protected LookBigImageViewParams(Parcel in) {
        this.imageUrlList = in.createStringArrayList();
        this.defaultPosition = in.readInt();
    }

    public static final Parcelable.Creator<LookBigImageViewParams> CREATOR = new Parcelable.Creator<LookBigImageViewParams>() {
        @Override
        public LookBigImageViewParams createFromParcel(Parcel source) {
            return new LookBigImageViewParams(source);
        }

        @Override
        public LookBigImageViewParams[] newArray(int size) {
            return new LookBigImageViewParams[size];
        }
    };

    /**
     * Refills an existing instance in place with the same two reads, in the same order, as the
     * Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.imageUrlList = source.createStringArrayList();
        this.defaultPosition = source.readInt();
    }
}

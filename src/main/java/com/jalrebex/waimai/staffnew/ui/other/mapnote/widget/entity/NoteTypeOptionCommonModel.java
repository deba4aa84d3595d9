/*
 * Holds an address name and two icon sources, a URL string and an int resource ID, as a Parcelable
 * model that can travel in a Bundle or Intent. writeToParcel, the Parcel constructor and
 * readFromParcel all use the same order: addressName, iconUrl, iconResId. They must stay in step,
 * because a Parcel carries no field names and a mismatch shifts every later value.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class NoteTypeOptionCommonModel extends BaseParcelableModel {

    /**
     * CREATOR is the hook Android uses to rebuild instances from a Parcel and to allocate typed
     * arrays. It delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<NoteTypeOptionCommonModel> CREATOR = new Parcelable.Creator<NoteTypeOptionCommonModel>() {
        @Override
        public NoteTypeOptionCommonModel createFromParcel(Parcel source) {
            return new NoteTypeOptionCommonModel(source);
        }

        @Override
        public NoteTypeOptionCommonModel[] newArray(int size) {
            return new NoteTypeOptionCommonModel[size];
        }
    };

    /**
     * 地址
     */
    private String addressName;

    /**
     * 图标URL
     */
    private String iconUrl;

    /**
     * 图标资源ID
     */
    private int iconResId;

    public NoteTypeOptionCommonModel() {
    }

    protected NoteTypeOptionCommonModel(Parcel in) {
        this.addressName = in.readString();
        this.iconUrl = in.readString();
        this.iconResId = in.readInt();
    }

    /**
     * Zero tells Android the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddressName() {
        return addressName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * Refills an existing instance, reading in the same order as the constructor, so both break
     * together if the order in writeToParcel changes.
     */
    public void readFromParcel(Parcel source) {
        this.addressName = source.readString();
        this.iconUrl = source.readString();
        this.iconResId = source.readInt();
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    /**
     * iconResId is a primitive int, so an unset resource ID reads as 0 rather than null.
     */
    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.addressName);
        dest.writeString(this.iconUrl);
        dest.writeInt(this.iconResId);
    }
}

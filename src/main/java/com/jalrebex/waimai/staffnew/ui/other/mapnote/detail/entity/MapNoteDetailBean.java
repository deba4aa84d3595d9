/*
 * Bundles a map note's anchor point with the list of note entries for it; both may be null. Both
 * are parcelled after BaseDataBean's own state. Three paths must agree on the layout:
 * writeToParcel, readFromParcel for refilling an existing instance, and the Parcel constructor
 * used by CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.MapNoteMarkItemBean;
import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class MapNoteDetailBean extends BaseDataBean {

    @Nullable
    private MapNoteMarkItemBean point;
    @Nullable
    private List<MapNoteDetailItemBean> items;

    @Nullable
    public MapNoteMarkItemBean getPoint() {
        return point;
    }

    public void setPoint(@Nullable MapNoteMarkItemBean point) {
        this.point = point;
    }

    @Nullable
    public List<MapNoteDetailItemBean> getItems() {
        return items;
    }

    public void setItems(@Nullable List<MapNoteDetailItemBean> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // items is written before point, even though point is declared first. readFromParcel and
        // the constructor read in that same order.
        dest.writeTypedList(this.items);
        // A null point is written as a null marker, and readParcelable then returns null for it.
        dest.writeParcelable(this.point, flags);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.items = source.createTypedArrayList(MapNoteDetailItemBean.CREATOR);
        // The class loader of MapNoteMarkItemBean is passed so that the nested object's creator
        // can be resolved.
        this.point = source.readParcelable(MapNoteMarkItemBean.class.getClassLoader());
    }

    public MapNoteDetailBean() {
    }

    protected MapNoteDetailBean(Parcel in) {
        super(in);
        this.items = in.createTypedArrayList(MapNoteDetailItemBean.CREATOR);
        this.point = in.readParcelable(MapNoteMarkItemBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MapNoteDetailBean> CREATOR = new Parcelable.Creator<MapNoteDetailBean>() {
        @Override
        public MapNoteDetailBean createFromParcel(Parcel source) {
            return new MapNoteDetailBean(source);
        }

        @Override
        public MapNoteDetailBean[] newArray(int size) {
            return new MapNoteDetailBean[size];
        }
    };
}

/*
 * Pairs one MapNoteDetailItemBean with a boolean isMine flag and parcels both. The bean is written
 * as a nested Parcelable and the flag as a single byte. readFromParcel and the Parcel constructor
 * must read them back in that same order.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class MapNoteDetailItemModel extends BaseParcelableModel {

    private MapNoteDetailItemBean mapNoteDetailItemBean;

    private boolean isMine;

    public MapNoteDetailItemBean getMapNoteDetailItemBean() {
        return mapNoteDetailItemBean;
    }

    public void setMapNoteDetailItemBean(MapNoteDetailItemBean mapNoteDetailItemBean) {
        this.mapNoteDetailItemBean = mapNoteDetailItemBean;
    }

    public boolean isMine() {
        return isMine;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mapNoteDetailItemBean, flags);
        // The flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isMine ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        this.mapNoteDetailItemBean = source.readParcelable(MapNoteDetailItemBean.class.getClassLoader());
        // Any nonzero byte reads as true, so 1 gives true and 0 gives false.
        this.isMine = source.readByte() != 0;
    }

    public MapNoteDetailItemModel() {
    }

    protected MapNoteDetailItemModel(Parcel in) {
        // These are the same two reads as in readFromParcel, in the same order; the bean comes
        // back null if null was written.
        this.mapNoteDetailItemBean = in.readParcelable(MapNoteDetailItemBean.class.getClassLoader());
        this.isMine = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MapNoteDetailItemModel> CREATOR = new Parcelable.Creator<MapNoteDetailItemModel>() {
        @Override
        public MapNoteDetailItemModel createFromParcel(Parcel source) {
            return new MapNoteDetailItemModel(source);
        }

        @Override
        public MapNoteDetailItemModel[] newArray(int size) {
            return new MapNoteDetailItemModel[size];
        }
    };
}

/*
 * Response bean holding a list of MapNoteMarkItemBean and a total count, extending BaseDataBean so
 * that the base class's own fields travel in the same parcel. Each write path and each read path
 * calls super first, so the base fields sit ahead of items and totalNum. The subclass fields must
 * follow them in the same order everywhere.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class MapNoteMarkListRespBean extends BaseDataBean {

    private List<MapNoteMarkItemBean> items;
    /**
     * totalNum is kept apart from items and is not tied to items.size() by anything in this class.
     */
    private int totalNum;

    public MapNoteMarkListRespBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<MapNoteMarkItemBean> getItems() {
        return items;
    }

    public int getTotalNum() {
        return totalNum;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        // A list written as null by writeTypedList comes back null, not empty, so callers of
        // getItems must handle null.
        items = parcel.createTypedArrayList(MapNoteMarkItemBean.CREATOR);
        totalNum = parcel.readInt();
    }

    public void setItems(List<MapNoteMarkItemBean> items) {
        this.items = items;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeTypedList(items);
        parcel.writeInt(totalNum);
    }


    public static final Parcelable.Creator<MapNoteMarkListRespBean> CREATOR = new Parcelable.Creator<MapNoteMarkListRespBean>() {
        @Override
        public MapNoteMarkListRespBean createFromParcel(Parcel parcel) {
            return new MapNoteMarkListRespBean(parcel);
        }

        @Override
        public MapNoteMarkListRespBean[] newArray(int i) {
            return new MapNoteMarkListRespBean[i];
        }
    };

    protected MapNoteMarkListRespBean(Parcel in) {
        super(in);
        items = in.createTypedArrayList(MapNoteMarkItemBean.CREATOR);
        totalNum = in.readInt();
    }
}

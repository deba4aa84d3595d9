/*
 * Response bean with a list of MapNoteDetailItemBean and a total count, parcelled on top of
 * BaseDataBean. writeToParcel sends the base fields through super first, then items, then
 * totalNum. readFromParcel and the Parcel constructor consume them in that same order.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.entity.MapNoteDetailItemBean;
import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class MyNoteListRespBean extends BaseDataBean {

    private List<MapNoteDetailItemBean> items;
    /**
     * totalNum is stored as received and is not derived from the size of items.
     */
    private int totalNum;

    public MyNoteListRespBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<MapNoteDetailItemBean> getItems() {
        return items;
    }

    public int getTotalNum() {
        return totalNum;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        // Items are rebuilt with MapNoteDetailItemBean.CREATOR, and a list written as null reads
        // back as null.
        items = parcel.createTypedArrayList(MapNoteDetailItemBean.CREATOR);
        totalNum = parcel.readInt();
    }

    public void setItems(List<MapNoteDetailItemBean> items) {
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


    public static final Parcelable.Creator<MyNoteListRespBean> CREATOR = new Parcelable.Creator<MyNoteListRespBean>() {
        @Override
        public MyNoteListRespBean createFromParcel(Parcel parcel) {
            return new MyNoteListRespBean(parcel);
        }

        @Override
        public MyNoteListRespBean[] newArray(int i) {
            return new MyNoteListRespBean[i];
        }
    };

    /**
     * super(in) must run first so that the base fields are consumed before items is read.
     */
    protected MyNoteListRespBean(Parcel in) {
        super(in);
        items = in.createTypedArrayList(MapNoteDetailItemBean.CREATOR);
        totalNum = in.readInt();
    }
}

/*
 * Response bean holding a list of MapNoteDetailItemBean and a total count, parcelled on top of
 * BaseDataBean with the same layout as MyNoteListRespBean. writeToParcel emits the base fields,
 * then items, then totalNum. readFromParcel and the Parcel constructor read them back in that
 * order.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.entity.MapNoteDetailItemBean;
import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class PublicNoteListRespBean extends BaseDataBean {

    private List<MapNoteDetailItemBean> items;
    /**
     * totalNum travels as its own int after the list and is never recomputed from items.
     */
    private int totalNum;

    public PublicNoteListRespBean() {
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
        // A null items list written by writeTypedList comes back null, so getItems may return null
        // after a round trip.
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

    public static final Parcelable.Creator<PublicNoteListRespBean> CREATOR = new Parcelable.Creator<PublicNoteListRespBean>() {
        @Override
        public PublicNoteListRespBean createFromParcel(Parcel parcel) {
            return new PublicNoteListRespBean(parcel);
        }

        @Override
        public PublicNoteListRespBean[] newArray(int i) {
            return new PublicNoteListRespBean[i];
        }
    };

    protected PublicNoteListRespBean(Parcel in) {
        super(in);
        items = in.createTypedArrayList(MapNoteDetailItemBean.CREATOR);
        totalNum = in.readInt();
    }
}

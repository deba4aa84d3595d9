/*
 * Response bean wrapping a list of NoteAreaSummaryBean on top of BaseDataBean, with no count
 * field. The base fields are written and read through super first and the list comes after, so
 * writeToParcel, readFromParcel and the Parcel constructor must keep that order.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class NoteAreaSummaryRespBean extends BaseDataBean {

    private List<NoteAreaSummaryBean> items;

    public NoteAreaSummaryRespBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<NoteAreaSummaryBean> getItems() {
        return items;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        // Each element is rebuilt by NoteAreaSummaryBean.CREATOR, and a list written as null reads
        // back as null.
        items = parcel.createTypedArrayList(NoteAreaSummaryBean.CREATOR);
    }

    public void setItems(List<NoteAreaSummaryBean> items) {
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeTypedList(items);
    }


    public static final Parcelable.Creator<NoteAreaSummaryRespBean> CREATOR = new Parcelable.Creator<NoteAreaSummaryRespBean>() {
        @Override
        public NoteAreaSummaryRespBean createFromParcel(Parcel parcel) {
            return new NoteAreaSummaryRespBean(parcel);
        }

        @Override
        public NoteAreaSummaryRespBean[] newArray(int i) {
            return new NoteAreaSummaryRespBean[i];
        }
    };

    /**
     * super(in) runs before the list is read so that the parcel position lines up with what
     * super.writeToParcel wrote.
     */
    protected NoteAreaSummaryRespBean(Parcel in) {
        super(in);
        items = in.createTypedArrayList(NoteAreaSummaryBean.CREATOR);
    }
}

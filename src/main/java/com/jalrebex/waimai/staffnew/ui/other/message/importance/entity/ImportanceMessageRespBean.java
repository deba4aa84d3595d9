/*
 * Holds a response made of whatever base fields BaseDataBean carries plus a list of
 * ImportanceMessageBean. Parceling always handles the base part first through super, then the
 * list, so the constructor, readFromParcel and writeToParcel stay aligned.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.importance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class ImportanceMessageRespBean extends BaseDataBean {

    private List<ImportanceMessageBean> list;

    public List<ImportanceMessageBean> getList() {
        return list;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        // createTypedArrayList builds each element through ImportanceMessageBean.CREATOR and
        // returns null when writeTypedList was given a null list, so getList can return null after
        // a round trip.
        this.list = in.createTypedArrayList(ImportanceMessageBean.CREATOR);
    }

    public void setList(List<ImportanceMessageBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public ImportanceMessageRespBean() {
    }

    protected ImportanceMessageRespBean(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(ImportanceMessageBean.CREATOR);
    }

    public static final Parcelable.Creator<ImportanceMessageRespBean> CREATOR = new Parcelable.Creator<ImportanceMessageRespBean>() {
        @Override
        public ImportanceMessageRespBean createFromParcel(Parcel source) {
            return new ImportanceMessageRespBean(source);
        }

        @Override
        public ImportanceMessageRespBean[] newArray(int size) {
            return new ImportanceMessageRespBean[size];
        }
    };
}

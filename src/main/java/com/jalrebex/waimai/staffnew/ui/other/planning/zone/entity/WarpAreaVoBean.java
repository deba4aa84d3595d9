/*
 * Wraps a list of AreaVOBean zones as the result of an OldRemoteBean response and makes it
 * Parcelable. The result list is written into the parcel, and the Parcel constructor reads that
 * list back.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.zone.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.common.entity.AreaVOBean;
import com.valdavel.framework.net.entity.remote.old.OldRemoteBean;

import java.util.List;

public class WarpAreaVoBean extends OldRemoteBean
{
    private List<AreaVOBean> result;

    public List<AreaVOBean> getResult() {
        return result;
    }

    public void setResult(List<AreaVOBean> result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores the size and then each element, or -1 for a null list;
        // createTypedArrayList in the constructor reverses this and gives null back for -1.
        dest.writeTypedList(this.result);
    }

    public WarpAreaVoBean() {
    }

    protected WarpAreaVoBean(Parcel in) {
        this.result = in.createTypedArrayList(AreaVOBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WarpAreaVoBean> CREATOR = new Parcelable.Creator<WarpAreaVoBean>() {
        @Override
        public WarpAreaVoBean createFromParcel(Parcel source) {
            return new WarpAreaVoBean(source);
        }

        @Override
        public WarpAreaVoBean[] newArray(int size) {
            return new WarpAreaVoBean[size];
        }
    };
}

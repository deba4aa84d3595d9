/*
 * Holds a list of AreaVOBean items in a field named result, on top of the parent remote bean's
 * fields. When parceled, the parent writes its data first and the list follows, and the Parcel
 * constructor matches this by calling super(in) before createTypedArrayList.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.book.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.common.entity.AreaVOBean;
import com.valdavel.framework.net.entity.remote.old.OldRemoteBean;

import java.util.List;

public class WrapAreaListResultBean extends OldRemoteBean {

    /**
     * Null until it is set, or until it is read from a Parcel that carried a list.
     */
    private List<AreaVOBean> result;

    public List<AreaVOBean> getResult() {
        return result;
    }

    public void setResult(List<AreaVOBean> result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.result);
    }

    public WrapAreaListResultBean() {
    }

    protected WrapAreaListResultBean(Parcel in) {
        super(in);
        // Relies on AreaVOBean.CREATOR to rebuild each element in the order writeTypedList stored
        // them.
        this.result = in.createTypedArrayList(AreaVOBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WrapAreaListResultBean> CREATOR = new Parcelable.Creator<WrapAreaListResultBean>() {
        @Override
        public WrapAreaListResultBean createFromParcel(Parcel source) {
            return new WrapAreaListResultBean(source);
        }

        @Override
        public WrapAreaListResultBean[] newArray(int size) {
            return new WrapAreaListResultBean[size];
        }
    };
}

/*
 * Adds a list of FixHistoryOrderBean results to what OldRemoteBean writes to a Parcel, with the
 * parent's data first and the list after it.
 */
package com.jalrebex.waimai.staffnew.ui.order.history.point.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.order.point.complete.entity.FixHistoryOrderBean;
import com.valdavel.framework.net.entity.remote.old.OldRemoteBean;

import java.util.ArrayList;
import java.util.List;

public class FixOrderListResultBean extends OldRemoteBean {


    private List<FixHistoryOrderBean> result;

    public List<FixHistoryOrderBean> getResult() {
        return result;
    }

    public void setResult(List<FixHistoryOrderBean> result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes first here, and the Parcel constructor calls super(in) first, so both
        // sides stay aligned.
        super.writeToParcel(dest, flags);
        // writeList stores each element together with its class, so reading it back needs a class
        // loader to find that class.
        dest.writeList(this.result);
    }

    public FixOrderListResultBean() {
    }

    protected FixOrderListResultBean(Parcel in) {
        super(in);
        // readList appends into an existing list, so an empty one is made before reading.
        this.result = new ArrayList<FixHistoryOrderBean>();
        in.readList(this.result, FixHistoryOrderBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FixOrderListResultBean> CREATOR = new Parcelable.Creator<FixOrderListResultBean>() {
        @Override
        public FixOrderListResultBean createFromParcel(Parcel source) {
            return new FixOrderListResultBean(source);
        }

        @Override
        public FixOrderListResultBean[] newArray(int size) {
            return new FixOrderListResultBean[size];
        }
    };
}

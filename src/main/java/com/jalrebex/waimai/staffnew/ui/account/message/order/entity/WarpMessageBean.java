/*
 * Carries a list of MessageBean objects on top of the fields of OldRemoteBean and moves both
 * through an Android Parcel. writeToParcel puts the parent's fields first and the typed list after
 * them. The protected constructor, which CREATOR uses, and readFromParcel both read in that same
 * order, so a new field must sit at the same position in all three methods.
 */
package com.jalrebex.waimai.staffnew.ui.account.message.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.account.message.activity.entity.MessageBean;
import com.valdavel.framework.net.entity.remote.old.OldRemoteBean;

import java.util.List;

public class WarpMessageBean extends OldRemoteBean {

    private List<MessageBean> result;

    public List<MessageBean> getResult() {
        return result;
    }

    public void setResult(List<MessageBean> result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a marker that createTypedArrayList turns back into null, so a
        // null result stays null across the parcel.
        dest.writeTypedList(this.result);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.result = source.createTypedArrayList(MessageBean.CREATOR);
    }

    public WarpMessageBean() {
    }

    protected WarpMessageBean(Parcel in) {
        super(in);
        this.result = in.createTypedArrayList(MessageBean.CREATOR);
    }

    public static final Parcelable.Creator<WarpMessageBean> CREATOR = new Parcelable.Creator<WarpMessageBean>() {
        @Override
        public WarpMessageBean createFromParcel(Parcel source) {
            return new WarpMessageBean(source);
        }

        @Override
        public WarpMessageBean[] newArray(int size) {
            return new WarpMessageBean[size];
        }
    };
}

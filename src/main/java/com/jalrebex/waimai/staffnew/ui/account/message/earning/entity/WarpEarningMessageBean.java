/*
 * Wraps one page of the earnings list response on OldRemoteBean, with the messages in result.
 * loadMessages posts that list and checks isLogicOk, which comes from the base class. Parceling
 * writes the superclass data first and then the list. Both reading paths rebuild the list with
 * EarningMessageBean.CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.account.message.earning.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.remote.old.OldRemoteBean;

import java.util.List;

public class WarpEarningMessageBean extends OldRemoteBean {

    private List<EarningMessageBean> result;

    public List<EarningMessageBean> getResult() {
        return result;
    }

    public void setResult(List<EarningMessageBean> result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList records a null list as a negative count, and createTypedArrayList turns
        // that back into null, so a null result survives the round trip.
        dest.writeTypedList(this.result);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.result = source.createTypedArrayList(EarningMessageBean.CREATOR);
    }

    public WarpEarningMessageBean() {
    }

    protected WarpEarningMessageBean(Parcel in) {
        super(in);
        // Same read as readFromParcel; the two must stay in step with writeToParcel.
        this.result = in.createTypedArrayList(EarningMessageBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WarpEarningMessageBean> CREATOR = new Parcelable.Creator<WarpEarningMessageBean>() {
        @Override
        public WarpEarningMessageBean createFromParcel(Parcel source) {
            return new WarpEarningMessageBean(source);
        }

        @Override
        public WarpEarningMessageBean[] newArray(int size) {
            return new WarpEarningMessageBean[size];
        }
    };
}

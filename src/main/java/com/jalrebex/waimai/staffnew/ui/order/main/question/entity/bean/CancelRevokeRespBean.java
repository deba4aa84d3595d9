/*
 * Holds the text returned when a cancellation is revoked, a single string flattened to an Android
 * Parcel after the superclass portion. readFromParcel and the Parcel constructor read the string
 * from that same slot, and a null string round-trips as null.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

/**
 * 取消订单撤销
 */

public class CancelRevokeRespBean extends BaseDataBean {

    private String showContent;

    public String getShowContent() {
        return showContent;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public CancelRevokeRespBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.showContent);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        // Must come after super.readFromParcel, because the superclass data sits before the string
        // in the Parcel.
        this.showContent = in.readString();
    }

    /**
     * Called by CREATOR to build a new instance; reads the superclass portion before the string.
     */
    protected CancelRevokeRespBean(Parcel in) {
        super(in);
        this.showContent = in.readString();
    }

    /**
     * Android looks up this public static field to rebuild instances; createFromParcel delegates
     * to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<CancelRevokeRespBean> CREATOR = new Parcelable.Creator<CancelRevokeRespBean>() {
        @Override
        public CancelRevokeRespBean createFromParcel(Parcel source) {
            return new CancelRevokeRespBean(source);
        }

        @Override
        public CancelRevokeRespBean[] newArray(int size) {
            return new CancelRevokeRespBean[size];
        }
    };
}

/*
 * Response bean for a delayed pickup request that carries one message string and parcels it after
 * the base BaseDataBean fields.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.pickup.dialog.delaypickup.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class DelayPickUpRespBean extends BaseDataBean {
    private String message;

    public DelayPickUpRespBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Read after the base fields to match writeToParcel; readString returns null if null was
        // written.
        message = source.readString();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeString accepts null, so an absent message still parcels and comes back as null.
        dest.writeString(this.message);
    }

    protected DelayPickUpRespBean(Parcel in) {
        // Reads the same sequence as readFromParcel: base fields through super(in), then the
        // message.
        super(in);
        this.message = in.readString();
    }

    public static final Parcelable.Creator<DelayPickUpRespBean> CREATOR = new Parcelable.Creator<DelayPickUpRespBean>() {
        @Override
        public DelayPickUpRespBean createFromParcel(Parcel source) {
            return new DelayPickUpRespBean(source);
        }

        @Override
        public DelayPickUpRespBean[] newArray(int size) {
            return new DelayPickUpRespBean[size];
        }
    };
}

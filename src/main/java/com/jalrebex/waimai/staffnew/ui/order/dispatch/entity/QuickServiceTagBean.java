/*
 * Wraps one order tag string so it can travel inside a PackageOrderInfoBean through
 * writeParcelable and readParcelable. writeToParcel, readFromParcel and the Parcel constructor
 * each handle just that string, so the whole layout is a single writeString.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class QuickServiceTagBean extends BaseParcelableBean {

    private String orderTag;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOrderTag() {
        return orderTag;
    }

    /**
     * Resets the tag from the Parcel's current position, mirroring the constructor. A null tag on
     * the sending side reads back as null.
     */
    public void readFromParcel(Parcel parcel) {
        orderTag = parcel.readString();
    }

    public void setOrderTag(String orderTag) {
        this.orderTag = orderTag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderTag);
    }

    public QuickServiceTagBean() {
    }

    protected QuickServiceTagBean(Parcel in) {
        this.orderTag = in.readString();
    }

    public static final Parcelable.Creator<QuickServiceTagBean> CREATOR = new Parcelable.Creator<QuickServiceTagBean>() {
        @Override
        public QuickServiceTagBean createFromParcel(Parcel source) {
            return new QuickServiceTagBean(source);
        }

        @Override
        public QuickServiceTagBean[] newArray(int size) {
            return new QuickServiceTagBean[size];
        }
    };
}

/*
 * Holds two strings, center and endCenter, described as a per-order base reward, and copies them
 * to and from an Android Parcel in that order through writeToParcel, readFromParcel and the Parcel
 * constructor.
 */
package com.jalrebex.waimai.staffnew.ui.home.heatmap.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * 每单基础奖励
 *
 */
public class EveryOrderRewardBean extends BaseParcelableBean {

    private String center;
    private String endCenter;

    public EveryOrderRewardBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCenter() {
        return center;
    }

    public String getEndCenter() {
        return endCenter;
    }

    /**
     * Must read center before endCenter to match writeToParcel. Since both are strings, swapping
     * the order would not fail but would silently exchange the two values.
     */
    public void readFromParcel(Parcel in) {
        this.center = in.readString();
        this.endCenter = in.readString();
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setEndCenter(String endCenter) {
        this.endCenter = endCenter;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.center);
        dest.writeString(this.endCenter);
    }

    protected EveryOrderRewardBean(Parcel in) {
        this.center = in.readString();
        this.endCenter = in.readString();
    }

    /**
     * Android finds this static field by name when unmarshalling; createFromParcel calls the
     * protected constructor.
     */
    public static final Parcelable.Creator<EveryOrderRewardBean> CREATOR = new Parcelable.Creator<EveryOrderRewardBean>() {
        @Override
        public EveryOrderRewardBean createFromParcel(Parcel source) {
            return new EveryOrderRewardBean(source);
        }

        @Override
        public EveryOrderRewardBean[] newArray(int size) {
            return new EveryOrderRewardBean[size];
        }
    };
}

/*
 * Holds two location strings for a rush-order reward, one for while the activity runs and one for
 * after it ends, and moves them through a Parcel. Unlike the response beans in this package, its
 * Parcel methods write and read only these two fields, with no call into the base class.
 */
package com.jalrebex.waimai.staffnew.ui.home.heatmap.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class RushingOrderRewardBean extends BaseParcelableBean{
    public static final Parcelable.Creator<RushingOrderRewardBean> CREATOR = new Parcelable.Creator<RushingOrderRewardBean>() {
        @Override
        public RushingOrderRewardBean createFromParcel(Parcel source) {
            return new RushingOrderRewardBean(source);
        }

        @Override
        public RushingOrderRewardBean[] newArray(int size) {
            return new RushingOrderRewardBean[size];
        }
    };

    /**活动期间的中心点位置信息**/
    private String center;
    /**活动结束的中心点位置信息**/
    private String endCenter;

    public String getCenter() {
        return center;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public String getEndCenter() {
        return endCenter;
    }

    public void setEndCenter(String endCenter) {
        this.endCenter = endCenter;
    }

    public RushingOrderRewardBean() {
    }

    /**
     * Reads center then endCenter, the same order writeToParcel and readFromParcel use; both
     * strings are stored as received, with no parsing.
     */
    protected RushingOrderRewardBean(Parcel in) {
        this.center = in.readString();
        this.endCenter = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.center);
        dest.writeString(this.endCenter);
    }

    public void readFromParcel(Parcel source) {
        this.center = source.readString();
        this.endCenter = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

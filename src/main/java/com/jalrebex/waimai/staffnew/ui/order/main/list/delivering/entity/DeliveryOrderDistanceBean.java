/*
 * Result of a distance calculation for one delivering order: the distance as text and a flag
 * saying whether calculation is still running. It writes only these two values to a Parcel,
 * distance first and then the flag. The Parcel constructor used by CREATOR reads them back in that
 * order.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

/**
 * 骑士待配送订单列表 - 订单item距离计算返回结果
 */
public class DeliveryOrderDistanceBean extends BaseDataBean {
    /**
     * 距离
     */
    private String distance;

    /**
     * 用于标记是否正在执行距离计算，距离计算完毕后需要修改为false
     * 加入该字段主要是为了解决商家位置+用户位置信息太大，单次分页计算耗时过长的问题。（页面退后台时，取消分页循环计算）
     */
    private boolean calculating;

    public boolean isCalculating() {
        return calculating;
    }

    public void setCalculating(boolean calculating) {
        this.calculating = calculating;
    }

    /**
     * Returned as stored text; no parsing or unit handling happens here.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public DeliveryOrderDistanceBean() {
    }

    /**
     * {@link Parcelable#describeContents}.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@link Parcelable#writeToParcel}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.distance);
        // The boolean is sent as one byte, 1 or 0; the Parcel constructor treats any nonzero byte
        // as true.
        dest.writeByte(this.calculating ? (byte) 1 : (byte) 0);
    }

    protected DeliveryOrderDistanceBean(Parcel in) {
        this.distance = in.readString();
        this.calculating = in.readByte() != 0;
    }

    public static final Creator<DeliveryOrderDistanceBean> CREATOR = new Creator<DeliveryOrderDistanceBean>() {
        @Override
        public DeliveryOrderDistanceBean createFromParcel(Parcel source) {
            return new DeliveryOrderDistanceBean(source);
        }

        @Override
        public DeliveryOrderDistanceBean[] newArray(int size) {
            return new DeliveryOrderDistanceBean[size];
        }
    };
}

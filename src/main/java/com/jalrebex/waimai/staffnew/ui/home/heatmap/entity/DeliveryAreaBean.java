/*
 * Models one delivery area as a value object that is filled through its setters or rebuilt from an
 * Android Parcel. It carries the area's id, name, center point, description, reward status,
 * boundary points, reward and activity lists, and two flag strings. writeToParcel, the Parcel
 * constructor used by CREATOR, and readFromParcel all handle the same eleven values in one fixed
 * order, so adding or moving a field means changing all three together. The three lists nest other
 * Parcelable beans, and each element is written and rebuilt through its own type's CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.home.heatmap.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;
import com.valdavel.framework.common.entity.AreaVOBean;

import java.util.List;

/**
 * 配送区域对象
 *
 */
public class DeliveryAreaBean extends BaseParcelableBean {

    private long areaId;
    private String areaName;
    private double centerLongitude;
    private double centerLatitude;
    /** 配送区域描述 */
    private String content;
    /** 奖励状态 */
    private int rewardStatus;
    /** 区域经纬度列表 */
    private List<AreaVOBean.LongLatListBean> longLatList;
    /** 奖励列表 */
    private List<DeliveryAreaRewardBean> rewardList;
    /** 活动列表 */
    private List<OrderActivityRewardBean> activityList;
    /** 订单刷出标记位 */
    private String orderFlushFlag;
    /** 订单区间奖励标记位 */
    private String orderRewardFlag;

    /**
     * No-argument constructor leaves every number at zero and every string and list at null, so
     * readers of a freshly built bean must handle null lists.
     */
    public DeliveryAreaBean() {
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only content flag Parcelable
     * defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The getters and setters hand over the list object itself rather than a copy, so changes a
     * caller makes to a returned list show up in this bean.
     */
    public List<OrderActivityRewardBean> getActivityList() {
        return activityList;
    }

    public long getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public double getCenterLatitude() {
        return centerLatitude;
    }

    public double getCenterLongitude() {
        return centerLongitude;
    }

    public String getContent() {
        return content;
    }

    public List<AreaVOBean.LongLatListBean> getLongLatList() {
        return longLatList;
    }

    public String getOrderFlushFlag() {
        return orderFlushFlag;
    }

    public String getOrderRewardFlag() {
        return orderRewardFlag;
    }

    public List<DeliveryAreaRewardBean> getRewardList() {
        return rewardList;
    }

    public int getRewardStatus() {
        return rewardStatus;
    }

    /**
     * Overwrites every field from the Parcel in the same order as the Parcel constructor. It must
     * mirror writeToParcel exactly, because a Parcel is read by position and one value out of step
     * shifts every later read.
     */
    public void readFromParcel(Parcel in) {
        this.areaId = in.readLong();
        this.areaName = in.readString();
        this.centerLongitude = in.readDouble();
        this.centerLatitude = in.readDouble();
        this.content = in.readString();
        this.rewardStatus = in.readInt();
        // createTypedArrayList returns null when the writer stored a null list; otherwise it
        // builds each element with the given CREATOR, so the CREATOR must match the element type
        // that was written.
        this.longLatList = in.createTypedArrayList(AreaVOBean.LongLatListBean.CREATOR);
        this.rewardList = in.createTypedArrayList(DeliveryAreaRewardBean.CREATOR);
        this.activityList = in.createTypedArrayList(OrderActivityRewardBean.CREATOR);
        this.orderFlushFlag = in.readString();
        this.orderRewardFlag = in.readString();
    }

    public void setActivityList(List<OrderActivityRewardBean> activityList) {
        this.activityList = activityList;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCenterLatitude(double centerLatitude) {
        this.centerLatitude = centerLatitude;
    }

    public void setCenterLongitude(double centerLongitude) {
        this.centerLongitude = centerLongitude;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLongLatList(List<AreaVOBean.LongLatListBean> longLatList) {
        this.longLatList = longLatList;
    }

    public void setOrderFlushFlag(String orderFlushFlag) {
        this.orderFlushFlag = orderFlushFlag;
    }

    public void setOrderRewardFlag(String orderRewardFlag) {
        this.orderRewardFlag = orderRewardFlag;
    }

    public void setRewardList(List<DeliveryAreaRewardBean> rewardList) {
        this.rewardList = rewardList;
    }

    public void setRewardStatus(int rewardStatus) {
        this.rewardStatus = rewardStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.areaId);
        dest.writeString(this.areaName);
        // Longitude goes before latitude, following the field order rather than the getter order.
        // Swapping these two lines without changing the readers would silently exchange the
        // coordinates, since both are doubles and nothing fails.
        dest.writeDouble(this.centerLongitude);
        dest.writeDouble(this.centerLatitude);
        dest.writeString(this.content);
        dest.writeInt(this.rewardStatus);
        dest.writeTypedList(this.longLatList);
        dest.writeTypedList(this.rewardList);
        dest.writeTypedList(this.activityList);
        dest.writeString(this.orderFlushFlag);
        dest.writeString(this.orderRewardFlag);
    }

    /**
     * Called by CREATOR below; reads the same sequence as readFromParcel into a new instance.
     */
    protected DeliveryAreaBean(Parcel in) {
        this.areaId = in.readLong();
        this.areaName = in.readString();
        this.centerLongitude = in.readDouble();
        this.centerLatitude = in.readDouble();
        this.content = in.readString();
        this.rewardStatus = in.readInt();
        this.longLatList = in.createTypedArrayList(AreaVOBean.LongLatListBean.CREATOR);
        this.rewardList = in.createTypedArrayList(DeliveryAreaRewardBean.CREATOR);
        this.activityList = in.createTypedArrayList(OrderActivityRewardBean.CREATOR);
        this.orderFlushFlag = in.readString();
        this.orderRewardFlag = in.readString();
    }

    /**
     * Android looks up this static field by name to unmarshal the class. createFromParcel
     * delegates to the protected constructor, and newArray returns an array of the requested size
     * with every slot null.
     */
    public static final Parcelable.Creator<DeliveryAreaBean> CREATOR = new Parcelable.Creator<DeliveryAreaBean>() {
        @Override
        public DeliveryAreaBean createFromParcel(Parcel source) {
            return new DeliveryAreaBean(source);
        }

        @Override
        public DeliveryAreaBean[] newArray(int size) {
            return new DeliveryAreaBean[size];
        }
    };
}

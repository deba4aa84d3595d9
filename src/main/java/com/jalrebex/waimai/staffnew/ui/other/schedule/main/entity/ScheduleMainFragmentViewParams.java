/*
 * Carries view parameters for a schedule screen that can sit in either a Fragment or an Activity
 * container, together with the currently selected week type. The container type is set in the
 * public constructor and can be changed later through its setter. selectWeekType stays 0 until it
 * is set.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity;

import android.os.Parcel;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class ScheduleMainFragmentViewParams extends BaseViewParams {

    /**
     * 容器类型 - Fragment
     */
    public static final int CONTAINER_TYPE_FRAGMENT = 0;
    /**
     * 容器类型 - Activity
     */
    public static final int CONTAINER_TYPE_ACTIVITY = 1;

    /**
     * 容器类型
     */
    private int containerType;
    /**
     * 当前选择的周类型
     */
    private int selectWeekType;

    /**
     * @param containerType 容器类型
     */
    public ScheduleMainFragmentViewParams(int containerType) {
        // Any int is stored as given; CONTAINER_TYPE_FRAGMENT and CONTAINER_TYPE_ACTIVITY name the
        // two expected values, but nothing here enforces them.
        this.containerType = containerType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getContainerType() {
        return containerType;
    }

    public int getSelectWeekType() {
        return selectWeekType;
    }

    /**
     * Reads containerType, then selectWeekType, overwriting whatever the instance held.
     */
    public void readFromParcel(Parcel in) {
        this.containerType = in.readInt();
        this.selectWeekType = in.readInt();
    }

    public void setContainerType(int containerType) {
        this.containerType = containerType;
    }

    public void setSelectWeekType(int selectWeekType) {
        this.selectWeekType = selectWeekType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // containerType is written before selectWeekType, after the data that super writes.
        dest.writeInt(this.containerType);
        dest.writeInt(this.selectWeekType);
    }

    protected ScheduleMainFragmentViewParams(Parcel in) {
        this.containerType = in.readInt();
        this.selectWeekType = in.readInt();
    }

    public static final Creator<ScheduleMainFragmentViewParams> CREATOR = new Creator<ScheduleMainFragmentViewParams>() {
        @Override
        public ScheduleMainFragmentViewParams createFromParcel(Parcel source) {
            return new ScheduleMainFragmentViewParams(source);
        }

        @Override
        public ScheduleMainFragmentViewParams[] newArray(int size) {
            return new ScheduleMainFragmentViewParams[size];
        }
    };
}

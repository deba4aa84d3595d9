/*
 * Bundles a scheduling type with a ScheduleTimeDetailInfoBean so both can be handed to a view
 * through an Android Parcel. writeToParcel writes the base class data, then the int, then the
 * detail bean as a nested Parcelable. The Parcel constructor, used by CREATOR, and readFromParcel
 * read the int first and the detail bean second. The detail bean is read with the class loader of
 * ScheduleTimeDetailInfoBean so that it can be rebuilt.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleTimeDetailInfoBean;
import com.valdavel.framework.base.entity.params.BaseViewParams;

public class ScheduleMakePlanViewParams extends BaseViewParams {
    private int schedulingType;
    /**
     * The annotation is only a hint to tools. Nothing in this class checks for null, neither here
     * nor in the setter.
     */
    @NonNull
    private ScheduleTimeDetailInfoBean scheduleTimeDetailInfo;

    public ScheduleMakePlanViewParams(int schedulingType, @NonNull ScheduleTimeDetailInfoBean scheduleTimeDetailInfo) {
        this.schedulingType = schedulingType;
        this.scheduleTimeDetailInfo = scheduleTimeDetailInfo;
    }

    public int getSchedulingType() {
        return schedulingType;
    }

    public ScheduleTimeDetailInfoBean getScheduleTimeDetailInfo() {
        return scheduleTimeDetailInfo;
    }

    public void setSchedulingType(int schedulingType) {
        this.schedulingType = schedulingType;
    }

    public void setScheduleTimeDetailInfo(ScheduleTimeDetailInfoBean scheduleTimeDetailInfo) {
        this.scheduleTimeDetailInfo = scheduleTimeDetailInfo;
    }

    public static final Parcelable.Creator<ScheduleMakePlanViewParams> CREATOR = new Parcelable.Creator<ScheduleMakePlanViewParams>() {
        @Override
        public ScheduleMakePlanViewParams createFromParcel(Parcel source) {
            return new ScheduleMakePlanViewParams(source);
        }

        @Override
        public ScheduleMakePlanViewParams[] newArray(int size) {
            return new ScheduleMakePlanViewParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.schedulingType);
        // writeParcelable records the object's class name before its data, so the read side needs
        // a class loader that can find that class.
        dest.writeParcelable(this.scheduleTimeDetailInfo, flags);
    }

    public void readFromParcel(Parcel source) {
        this.schedulingType = source.readInt();
        // Passing the class loader of ScheduleTimeDetailInfoBean lets readParcelable create the
        // nested bean. If null was written, the read yields null.
        this.scheduleTimeDetailInfo = source.readParcelable(ScheduleTimeDetailInfoBean.class.getClassLoader());
    }

    /**
     * CREATOR calls this constructor. It reads the int before the nested bean, the same order used
     * by writeToParcel for these two fields.
     */
    protected ScheduleMakePlanViewParams(Parcel in) {
        this.schedulingType = in.readInt();
        this.scheduleTimeDetailInfo = in.readParcelable(ScheduleTimeDetailInfoBean.class.getClassLoader());
    }
}

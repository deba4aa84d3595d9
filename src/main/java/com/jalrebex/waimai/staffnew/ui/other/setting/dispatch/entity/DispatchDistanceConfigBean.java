/*
 * Holds the dispatch-distance configuration (a limit switch, a distance, a unit string and a list
 * of street options) and moves it across an Android Parcel. writeToParcel writes the superclass
 * fields first and then these four fields in a fixed order. The Parcel constructor, used by
 * CREATOR, and readFromParcel both read them back in that same order. Any field added here must go
 * in the same place in all three methods, or every later value is read from the wrong bytes.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.dispatch.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class DispatchDistanceConfigBean extends BaseDataBean {

    /**
     * 配送是否开启限制
     */
    private int dispatchOrderDistanceMaxSwitch;
    /**
     * 配送距离
     */
    private double dispatchOrderDistance;
    /**
     * 指标单位
     */
    private String metricUnit;
    /**
     * 街道列表
     */
    private List<DispatchOptionBean> dispatchStreetList;

    public double getDispatchOrderDistance() {
        return dispatchOrderDistance;
    }

    public int getDispatchOrderDistanceMaxSwitch() {
        return dispatchOrderDistanceMaxSwitch;
    }

    public List<DispatchOptionBean> getDispatchStreetList() {
        return dispatchStreetList;
    }

    public String getMetricUnit() {
        return metricUnit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // The read order is int, double, string and then typed list, matching writeToParcel after
        // the superclass has consumed its own fields.
        dispatchOrderDistanceMaxSwitch = source.readInt();
        dispatchOrderDistance = source.readDouble();
        metricUnit = source.readString();
        // Each street is rebuilt through DispatchOptionBean.CREATOR, so that class must also keep
        // its own write and read order in step; a list written as null by writeTypedList comes
        // back as null here, not as an empty list.
        dispatchStreetList = source.createTypedArrayList(DispatchOptionBean.CREATOR);
    }

    public void setDispatchOrderDistance(double dispatchOrderDistance) {
        this.dispatchOrderDistance = dispatchOrderDistance;
    }

    public void setDispatchOrderDistanceMaxSwitch(int dispatchOrderDistanceMaxSwitch) {
        this.dispatchOrderDistanceMaxSwitch = dispatchOrderDistanceMaxSwitch;
    }

    public void setDispatchStreetList(List<DispatchOptionBean> dispatchStreetList) {
        this.dispatchStreetList = dispatchStreetList;
    }

    public void setMetricUnit(String metricUnit) {
        this.metricUnit = metricUnit;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state is written first because both read paths call the superclass before
        // reading these fields.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.dispatchOrderDistanceMaxSwitch);
        dest.writeDouble(this.dispatchOrderDistance);
        dest.writeString(this.metricUnit);
        dest.writeTypedList(this.dispatchStreetList);
    }

    /**
     * Leaves the switch at 0, the distance at 0.0, and the unit and street list null until the
     * setters or a parcel fill them.
     */
    public DispatchDistanceConfigBean() {
    }

    protected DispatchDistanceConfigBean(Parcel in) {
        super(in);
        this.dispatchOrderDistanceMaxSwitch = in.readInt();
        this.dispatchOrderDistance = in.readDouble();
        this.metricUnit = in.readString();
        this.dispatchStreetList = in.createTypedArrayList(DispatchOptionBean.CREATOR);
    }

    /**
     * Android finds this static CREATOR by name when unparcelling; it builds a new instance
     * through the Parcel constructor rather than through readFromParcel.
     */
    public static final Parcelable.Creator<DispatchDistanceConfigBean> CREATOR = new Parcelable.Creator<DispatchDistanceConfigBean>() {
        @Override
        public DispatchDistanceConfigBean createFromParcel(Parcel source) {
            return new DispatchDistanceConfigBean(source);
        }

        @Override
        public DispatchDistanceConfigBean[] newArray(int size) {
            return new DispatchDistanceConfigBean[size];
        }
    };
}

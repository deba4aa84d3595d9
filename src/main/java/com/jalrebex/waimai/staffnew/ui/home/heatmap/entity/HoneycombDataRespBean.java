/*
 * Carries the honeycomb data response: a metricUnit int and a list of HoneycombDataBean cells, on
 * top of the fields handled by BaseDataBean. Parcel writing and both reading paths handle the
 * superclass part first, then metricUnit, then the cell list, and all three must stay in step.
 */
package com.jalrebex.waimai.staffnew.ui.home.heatmap.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * 蜂窝数据接口响应对象
 *
 */
public class HoneycombDataRespBean extends BaseDataBean {

    /** 公英制 */
    private int metricUnit;
    /**
     * Each element is rebuilt through HoneycombDataBean.CREATOR, which in turn rebuilds its own
     * point list, so one read restores the whole tree of cells and points.
     */
    private List<HoneycombDataBean> h3LatLngResp;

    public HoneycombDataRespBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<HoneycombDataBean> getH3LatLngResp() {
        return h3LatLngResp;
    }

    public int getMetricUnit() {
        return metricUnit;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The superclass values come before this class's values in the Parcel, so this call has to
        // come first.
        super.readFromParcel(in);
        this.metricUnit = in.readInt();
        this.h3LatLngResp = in.createTypedArrayList(HoneycombDataBean.CREATOR);
    }

    public void setH3LatLngResp(List<HoneycombDataBean> h3LatLngResp) {
        this.h3LatLngResp = h3LatLngResp;
    }

    /**
     * Stored as given; no check limits it to particular values.
     */
    public void setMetricUnit(int metricUnit) {
        this.metricUnit = metricUnit;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.metricUnit);
        dest.writeTypedList(this.h3LatLngResp);
    }

    protected HoneycombDataRespBean(Parcel in) {
        super(in);
        this.metricUnit = in.readInt();
        this.h3LatLngResp = in.createTypedArrayList(HoneycombDataBean.CREATOR);
    }

    public static final Parcelable.Creator<HoneycombDataRespBean> CREATOR = new Parcelable.Creator<HoneycombDataRespBean>() {
        @Override
        public HoneycombDataRespBean createFromParcel(Parcel source) {
            return new HoneycombDataRespBean(source);
        }

        @Override
        public HoneycombDataRespBean[] newArray(int size) {
            return new HoneycombDataRespBean[size];
        }
    };
}

/*
 * Parcelable summary of one area, holding its id, name, center coordinates as strings, a count,
 * and a list of HoneycombLngLatBean points. Values go out as areaId, name, centerLongitude,
 * centerLatitude, areaMapNum, lngLatResp, and both readFromParcel and the Parcel constructor read
 * them in that order. Longitude is written before latitude, so changing one read path without the
 * others would swap the two center coordinates.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.home.heatmap.entity.HoneycombLngLatBean;
import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class NoteAreaSummaryBean extends BaseParcelableBean {

    /**
     * areaId is a primitive long, so an unset id reads as 0.
     */
    private long areaId;
    /**
     * 区域名称
     */
    private String name;
    /**
     * 中心点经度
     */
    private String centerLongitude;

    /**
     * 中心点纬度
     */
    private String centerLatitude;
    /**
     * 区域内图纸数量
     */
    private int areaMapNum;

    /**
     * The points are parcelled through HoneycombLngLatBean.CREATOR, so that type's own write and
     * read order governs each point.
     */
    private List<HoneycombLngLatBean> lngLatResp;

    public NoteAreaSummaryBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getAreaId() {
        return areaId;
    }

    /**
     * areaMapNum is returned as stored and is not computed from any list held here.
     */
    public int getAreaMapNum() {
        return areaMapNum;
    }

    public String getCenterLatitude() {
        return centerLatitude;
    }

    public String getCenterLongitude() {
        return centerLongitude;
    }

    public List<HoneycombLngLatBean> getLngLatResp() {
        return lngLatResp;
    }

    public String getName() {
        return name;
    }

    public void readFromParcel(Parcel parcel) {
        areaId = parcel.readLong();
        name = parcel.readString();
        centerLongitude = parcel.readString();
        centerLatitude = parcel.readString();
        areaMapNum = parcel.readInt();
        // A null lngLatResp written by writeTypedList reads back as null, not as an empty list.
        lngLatResp = parcel.createTypedArrayList(HoneycombLngLatBean.CREATOR);
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public void setAreaMapNum(int areaMapNum) {
        this.areaMapNum = areaMapNum;
    }

    public void setCenterLatitude(String centerLatitude) {
        this.centerLatitude = centerLatitude;
    }

    public void setCenterLongitude(String centerLongitude) {
        this.centerLongitude = centerLongitude;
    }

    public void setLngLatResp(List<HoneycombLngLatBean> lngLatResp) {
        this.lngLatResp = lngLatResp;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(areaId);
        parcel.writeString(name);
        parcel.writeString(centerLongitude);
        parcel.writeString(centerLatitude);
        parcel.writeInt(areaMapNum);
        // The list goes last, and its elements are written by their own writeToParcel.
        parcel.writeTypedList(lngLatResp);
    }


    public static final Parcelable.Creator<NoteAreaSummaryBean> CREATOR = new Parcelable.Creator<NoteAreaSummaryBean>() {
        @Override
        public NoteAreaSummaryBean createFromParcel(Parcel parcel) {
            return new NoteAreaSummaryBean(parcel);
        }

        @Override
        public NoteAreaSummaryBean[] newArray(int i) {
            return new NoteAreaSummaryBean[i];
        }
    };

    protected NoteAreaSummaryBean(Parcel in) {
        areaId = in.readLong();
        name = in.readString();
        centerLongitude = in.readString();
        centerLatitude = in.readString();
        areaMapNum = in.readInt();
        lngLatResp = in.createTypedArrayList(HoneycombLngLatBean.CREATOR);
    }
}

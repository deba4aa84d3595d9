/*
 * Describes one working session: its start and end hour, and the id, name and colour string of its
 * region. The fields are read back from a Parcel in the order they are written, three ints
 * followed by two strings.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class SessionsBean extends BaseParcelableBean {
    /**
     * Whole hours. The adapters print them as hour followed by ":00", and
     * PlanningTimeAndZoneAdapter treats an end hour below the start hour as a session that crosses
     * midnight.
     */
    private int startHour;
    private int endHour;
    private int regionId;
    /**
     * ViewPlanningActivity collects these names, without duplicates, to build its explanation text
     * and to show a region next to each time range.
     */
    private String regionName;
    private String regionColour;

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRegionColour() {
        return regionColour;
    }

    public void setRegionColour(String regionColour) {
        this.regionColour = regionColour;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reordering these writes without reordering the reads in the Parcel constructor would
        // shift every later field onto the wrong value.
        dest.writeInt(this.startHour);
        dest.writeInt(this.endHour);
        dest.writeInt(this.regionId);
        dest.writeString(this.regionName);
        dest.writeString(this.regionColour);
    }

    public SessionsBean() {
    }

    protected SessionsBean(Parcel in) {
        this.startHour = in.readInt();
        this.endHour = in.readInt();
        this.regionId = in.readInt();
        this.regionName = in.readString();
        this.regionColour = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SessionsBean> CREATOR = new Parcelable.Creator<SessionsBean>() {
        @Override
        public SessionsBean createFromParcel(Parcel source) {
            return new SessionsBean(source);
        }

        @Override
        public SessionsBean[] newArray(int size) {
            return new SessionsBean[size];
        }
    };
}

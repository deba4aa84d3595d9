/*
 * Carries one area's data between Android components: an id, a name, a center coordinate, a
 * busy-status code, a selection flag and a list of latitude/longitude points. Parceling writes the
 * fields in a fixed order, and the Parcel constructor reads them back in that same order. The
 * point list is encoded as a typed list and rebuilt through the nested point class's CREATOR, so
 * the two creators work together when an area is unparceled.
 */
package com.valdavel.framework.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class AreaVOBean extends BaseParcelableBean {
    /**
     * Held in memory as a boolean but sent through the parcel as a single byte, 1 or 0.
     */
    private boolean isSelected;
    private int areaId;
    private double centerLatitude;
    private String areaName;
    private double centerLongitude;
    private int busyStatus;
    /**
     * A null list survives parceling: writeTypedList writes a length of -1 for it, and
     * createTypedArrayList turns that back into null.
     */
    private List<LongLatListBean> longLatList;

    /**
     * One coordinate pair. Its parcel form is exactly two doubles, latitude first and longitude
     * second.
     */
    public static class LongLatListBean extends BaseParcelableBean {
        private double latitude;
        private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.latitude);
            dest.writeDouble(this.longitude);
        }

        /**
         * Refills an existing instance and must read in the same order writeToParcel writes.
         * Swapping the two reads would silently swap latitude and longitude, because both values
         * are doubles.
         */
        public void readFromParcel(Parcel source) {
            this.latitude = source.readDouble();
            this.longitude = source.readDouble();
        }

        public LongLatListBean() {
        }

        protected LongLatListBean(Parcel in) {
            this.latitude = in.readDouble();
            this.longitude = in.readDouble();
        }

        /**
         * AreaVOBean's Parcel constructor uses this through createTypedArrayList to rebuild each
         * element of the point list.
         */
        public static final Parcelable.Creator<LongLatListBean> CREATOR = new Parcelable.Creator<LongLatListBean>() {
            @Override
            public LongLatListBean createFromParcel(Parcel source) {
                return new LongLatListBean(source);
            }

            @Override
            public LongLatListBean[] newArray(int size) {
                return new LongLatListBean[size];
            }
        };
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getBusyStatus() {
        return busyStatus;
    }

    public void setBusyStatus(int busyStatus) {
        this.busyStatus = busyStatus;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public double getCenterLatitude() {
        return centerLatitude;
    }

    public void setCenterLatitude(double centerLatitude) {
        this.centerLatitude = centerLatitude;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public double getCenterLongitude() {
        return centerLongitude;
    }

    public void setCenterLongitude(double centerLongitude) {
        this.centerLongitude = centerLongitude;
    }

    public List<LongLatListBean> getLongLatList() {
        return longLatList;
    }

    public void setLongLatList(List<LongLatListBean> longLatList) {
        this.longLatList = longLatList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order on the wire is byte, int, double, string, double, int, typed list. The Parcel
        // constructor below must consume exactly this sequence, and any reordering here must be
        // made there too.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.areaId);
        dest.writeDouble(this.centerLatitude);
        dest.writeString(this.areaName);
        dest.writeDouble(this.centerLongitude);
        dest.writeInt(this.busyStatus);
        dest.writeTypedList(this.longLatList);
    }

    public AreaVOBean() {
    }

    protected AreaVOBean(Parcel in) {
        // Any nonzero byte reads as true, so only 0 means unselected.
        this.isSelected = in.readByte() != 0;
        this.areaId = in.readInt();
        this.centerLatitude = in.readDouble();
        this.areaName = in.readString();
        this.centerLongitude = in.readDouble();
        this.busyStatus = in.readInt();
        this.longLatList = in.createTypedArrayList(LongLatListBean.CREATOR);
    }

    public static final Parcelable.Creator<AreaVOBean> CREATOR = new Parcelable.Creator<AreaVOBean>() {
        @Override
        public AreaVOBean createFromParcel(Parcel source) {
            return new AreaVOBean(source);
        }

        @Override
        public AreaVOBean[] newArray(int size) {
            return new AreaVOBean[size];
        }
    };
}

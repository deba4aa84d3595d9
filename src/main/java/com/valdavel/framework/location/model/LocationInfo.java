/*
 * Plain holder for one longitude/latitude pair. The no-argument constructor leaves both at 0.0,
 * which is itself a valid coordinate, so it cannot mark "no location" by itself.
 */
package com.valdavel.framework.location.model;

/**
 * 一次定位得到的经纬度
 */
public class LocationInfo {

    private double longitude;
    private double latitude;

    public LocationInfo() {
    }

    /**
     * 经度在前，纬度在后
     */
    public LocationInfo(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}

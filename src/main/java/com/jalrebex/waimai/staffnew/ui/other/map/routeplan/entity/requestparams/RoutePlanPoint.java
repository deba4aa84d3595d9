/*
 * A mutable coordinate pair for route planning requests. Since both arguments are doubles, passing
 * latitude first still compiles and silently yields a wrong point.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.requestparams;

/**
 * 路径规划的点，经度在前
 */
public class RoutePlanPoint {

    private double lng;
    private double lat;

    public RoutePlanPoint(double lng, double lat) {
        this.lng = lng;
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }
}

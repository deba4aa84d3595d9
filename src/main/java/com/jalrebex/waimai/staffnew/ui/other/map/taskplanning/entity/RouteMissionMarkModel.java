package com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.entity;

/**
 * One stop of the planned route as a map mark: type 1 is a shop, 2 a customer. missionSort is the
 * stop's order on the route, starting at 1. Coordinates are strings as received.
 */
public class RouteMissionMarkModel {
    private String orderSn;
    private int type;
    private String latitude;
    private String longitude;
    private String address;
    private int missionSort;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getMissionSort() {
        return missionSort;
    }

    public void setMissionSort(int missionSort) {
        this.missionSort = missionSort;
    }
}

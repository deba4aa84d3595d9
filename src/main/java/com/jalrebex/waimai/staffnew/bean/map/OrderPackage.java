/*
 * Groups several orders into one package shown on the map, with its id, order count, distance and
 * income texts, the list of map locations, a sort position and flags for rejecting and handling.
 * It is plain data with getters and setters only. orderCount is stored separately from locations,
 * so nothing here keeps it equal to the list size.
 */
package com.jalrebex.waimai.staffnew.bean.map;

import java.util.List;

public class OrderPackage {
    private int packageId;

    public boolean isRejectable() {
        return rejectable;
    }

    public void setRejectable(boolean rejectable) {
        this.rejectable = rejectable;
    }

    private boolean rejectable;

    private int orderCount;
    private String distance;
    private String incomeStr;// 订单骑手可获得收益
    /**
     * setLocations keeps the caller's list reference and getLocations returns that same list, so
     * changes through either side are shared; it is null until set.
     */
    private List<MapLocationModel> locations;
    /**
     * Plain int ordering value that callers compare; it defaults to 0.
     */
    private int sort;
    /**
     * Exposed as isDealWith/setDealWith, and it starts false.
     */
    private boolean isDealWith;
    /**
     * Raw int with no meaning given in this class; 0 when unset.
     */
    private int orderDistanceDefinition;


    public int getOrderDistanceDefinition() {
        return orderDistanceDefinition;
    }

    public void setOrderDistanceDefinition(int orderDistanceDefinition) {
        this.orderDistanceDefinition = orderDistanceDefinition;
    }


    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isDealWith() {
        return isDealWith;
    }

    public void setDealWith(boolean dealWith) {
        isDealWith = dealWith;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public String getIncomeStr() {
        return incomeStr;
    }

    public void setIncomeStr(String incomeStr) {
        this.incomeStr = incomeStr;
    }

    public List<MapLocationModel> getLocations() {
        return locations;
    }

    public void setLocations(List<MapLocationModel> locations) {
        this.locations = locations;
    }
}

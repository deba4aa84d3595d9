/*
 * Groups the points of one route segment with the order serial and the integer route type they
 * belong to. Unlike the other route beans it has no Parcel support.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.entity;

import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel;

import java.util.ArrayList;

public class RoutePointPairwiseModel {
    private String orderSn;
    private int routeType;
    private ArrayList<LngLatModel> pointList;

    public RoutePointPairwiseModel(String orderSn, int routeType, ArrayList<LngLatModel>
            pointList) {
        this.orderSn = orderSn;
        this.routeType = routeType;
        // The list is stored as passed, so any later change the caller makes to it is seen through
        // getPointList.
        this.pointList = pointList;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public ArrayList<LngLatModel> getPointList() {
        return pointList;
    }

    public int getRouteType() {
        return routeType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPointList(ArrayList<LngLatModel> pointList) {
        this.pointList = pointList;
    }

    public void setRouteType(int routeType) {
        this.routeType = routeType;
    }
}

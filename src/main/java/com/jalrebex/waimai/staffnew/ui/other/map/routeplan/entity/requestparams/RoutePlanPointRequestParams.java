/*
 * Describes one order's leg for route planning: the order number, a from point and a to point,
 * plus a type code. Fields are set and read directly with no validation.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.requestparams;

public class RoutePlanPointRequestParams {
    private String orderSn;// 订单编号
    /**
     * Defaults to 1 on construction, so a caller that never calls setType still sends 1;
     * setType(null) clears it.
     */
    private Integer type = 1;
    private RoutePlanPoint fromPoint;
    private RoutePlanPoint toPoint;


    public RoutePlanPoint getFromPoint() {
        return fromPoint;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public RoutePlanPoint getToPoint() {
        return toPoint;
    }

    public Integer getType() {
        return type;
    }

    public void setFromPoint(RoutePlanPoint fromPoint) {
        this.fromPoint = fromPoint;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setToPoint(RoutePlanPoint toPoint) {
        this.toPoint = toPoint;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}

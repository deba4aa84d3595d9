/*
 * Mutable holder for an order-status update request. The constructor fixes the order numbers and
 * the operation type. The arrival remark, arrival type, completion image URLs and wait flag stay
 * null until their setters run. Every field uses a boxed type or a list, so an unset value is null
 * rather than zero.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.request;

import java.util.List;

public class UpdateOrderStatusRequestParams {
    private String arriveRemark;
    private Integer driverArriveType;
    private List<String> orderCompleteImageUrlList;
    private Integer waitUserArrive;
    private List<String> orderSnList;
    private Integer operationType;

    /**
     * Stores the given list reference itself, so later changes a caller makes to that list also
     * show through getOrderSnList.
     */
    public UpdateOrderStatusRequestParams(List<String> list, Integer operationType) {
        this.orderSnList = list;
        this.operationType = operationType;
    }

    public String getArriveRemark() {
        return this.arriveRemark;
    }

    public Integer getDriverArriveType() {
        return this.driverArriveType;
    }

    public Integer getOperationType() {
        return this.operationType;
    }

    public List<String> getOrderCompleteImageUrlList() {
        return this.orderCompleteImageUrlList;
    }

    public List<String> getOrderSnList() {
        return this.orderSnList;
    }

    public Integer getWaitUserArrive() {
        return this.waitUserArrive;
    }

    public void setArriveRemark(String arriveRemark) {
        this.arriveRemark = arriveRemark;
    }

    public void setDriverArriveType(Integer driverArriveType) {
        this.driverArriveType = driverArriveType;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public void setOrderCompleteImageUrlList(List<String> orderCompleteImageUrlList) {
        this.orderCompleteImageUrlList = orderCompleteImageUrlList;
    }

    public void setOrderSnList(List<String> orderSnList) {
        this.orderSnList = orderSnList;
    }

    public void setWaitUserArrive(Integer waitUserArrive) {
        this.waitUserArrive = waitUserArrive;
    }
}

/*
 * Plain holder for the dispatch-distance values, mirroring DispatchDistanceConfigBean but with
 * boxed Integer and Double fields that stay null until set, and with streets reduced to a list of
 * Long codes of the kind DispatchOptionBean.getCode() returns.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.dispatch.entity;

import java.util.List;

public class DispatchDistanceConfigRequestParams {
    /**
     * 配送是否开启限制
     */
    private Integer dispatchOrderDistanceMaxSwitch;
    /**
     * 配送距离
     */
    private Double dispatchOrderDistance;
    /**
     * 街道列表
     */

    private List<Long> dispatchStreetList;

    public Double getDispatchOrderDistance() {
        return dispatchOrderDistance;
    }

    public Integer getDispatchOrderDistanceMaxSwitch() {
        return dispatchOrderDistanceMaxSwitch;
    }

    public List<Long> getDispatchStreetList() {
        return dispatchStreetList;
    }

    public void setDispatchOrderDistance(Double dispatchOrderDistance) {
        this.dispatchOrderDistance = dispatchOrderDistance;
    }

    public void setDispatchOrderDistanceMaxSwitch(Integer dispatchOrderDistanceMaxSwitch) {
        this.dispatchOrderDistanceMaxSwitch = dispatchOrderDistanceMaxSwitch;
    }


    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * are seen through the getter.
     */
    public void setDispatchStreetList(List<Long> dispatchStreetList) {
        this.dispatchStreetList = dispatchStreetList;
    }
}

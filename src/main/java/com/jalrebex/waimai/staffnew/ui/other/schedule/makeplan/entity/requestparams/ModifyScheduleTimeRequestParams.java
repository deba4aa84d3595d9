/*
 * A plain holder for a request that pairs new start and end time strings with a second pair named
 * originStartTime and originEndTime, along with a list of scheduling dates and an area id. It
 * holds no logic, and every field stays null until its setter is called.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.requestparams;

import java.util.List;

public class ModifyScheduleTimeRequestParams {
    private List<String> schedulingDateList;
    private Long areaId;
    private String endTime;
    private String startTime;
    /**
     * A second time pair, stored separately from startTime and endTime, so a request can carry
     * both pairs at once.
     */
    private String originEndTime;
    private String originStartTime;

    public List<String> getSchedulingDateList() {
        return schedulingDateList;
    }

    public void setSchedulingDateList(List<String> schedulingDateList) {
        this.schedulingDateList = schedulingDateList;
    }

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getOriginEndTime() {
        return originEndTime;
    }

    public void setOriginEndTime(String originEndTime) {
        this.originEndTime = originEndTime;
    }

    public String getOriginStartTime() {
        return originStartTime;
    }

    public void setOriginStartTime(String originStartTime) {
        this.originStartTime = originStartTime;
    }
}

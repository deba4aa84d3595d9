/*
 * A plain holder for a request made of a list of scheduling dates, an area id and start and end
 * time strings. It has no logic beyond its getters and setters. The boxed Long lets areaId stay
 * null until something sets it.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.requestparams;

import java.util.List;

public class ConfirmScheduleTimeRequestParams {
    private List<String> schedulingDateList;
    /**
     * A Long rather than a long, so an unset area id is null, not zero.
     */
    private Long areaId;
    private String startTime;
    private String endTime;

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

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}

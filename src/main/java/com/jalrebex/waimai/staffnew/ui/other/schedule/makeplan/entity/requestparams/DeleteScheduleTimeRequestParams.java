/*
 * A plain holder for a request with a list of scheduling dates, an area id and start and end time
 * strings, the same fields as ConfirmScheduleTimeRequestParams. It has only getters and setters,
 * and areaId is a boxed Long that is null until set.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.requestparams;

import java.util.List;

public class DeleteScheduleTimeRequestParams {
    private List<String> schedulingDateList;
    /**
     * Boxed, so the value is null until set, not zero.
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

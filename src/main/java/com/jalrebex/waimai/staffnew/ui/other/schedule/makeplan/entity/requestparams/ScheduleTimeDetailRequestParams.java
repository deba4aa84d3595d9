/*
 * A plain holder for a request made of an area id, start and end time strings, one scheduling date
 * and a scheduling type, with only getters and setters. Unset reference fields are null, while the
 * primitive schedulingType starts at zero.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.requestparams;

public class ScheduleTimeDetailRequestParams {
    private Long areaId;
    private String startTime;
    private String endTime;
    private String schedulingDate;
    /**
     * A primitive int, so an unset value reads as 0, not null, unlike the boxed areaId.
     */
    private int schedulingType;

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

    public String getSchedulingDate() {
        return schedulingDate;
    }

    public void setSchedulingDate(String schedulingDate) {
        this.schedulingDate = schedulingDate;
    }

    public int getSchedulingType() {
        return schedulingType;
    }

    public void setSchedulingType(int schedulingType) {
        this.schedulingType = schedulingType;
    }
}

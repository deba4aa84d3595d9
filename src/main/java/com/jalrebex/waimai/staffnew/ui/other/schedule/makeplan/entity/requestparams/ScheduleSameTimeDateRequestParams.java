/*
 * A plain holder for a request about one scheduling date, with a scheduling type, an operation
 * type, an area id and start and end time strings. Every field is a reference type, so each one
 * that has not been set is null rather than a default number.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.entity.requestparams;

public class ScheduleSameTimeDateRequestParams {
    private String schedulingDate;
    /**
     * A boxed Integer, unlike the int used for schedulingType in ScheduleTimeDetailRequestParams,
     * so it can be left null.
     */
    private Integer schedulingType;
    /**
     * Also boxed, so null until set. This class gives no meaning to its values.
     */
    private Integer optType;
    private Long areaId;
    private String startTime;
    private String endTime;

    public String getSchedulingDate() {
        return schedulingDate;
    }

    public void setSchedulingDate(String schedulingDate) {
        this.schedulingDate = schedulingDate;
    }

    public Integer getSchedulingType() {
        return schedulingType;
    }

    public void setSchedulingType(Integer schedulingType) {
        this.schedulingType = schedulingType;
    }

    public Integer getOptType() {
        return optType;
    }

    public void setOptType(Integer optType) {
        this.optType = optType;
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

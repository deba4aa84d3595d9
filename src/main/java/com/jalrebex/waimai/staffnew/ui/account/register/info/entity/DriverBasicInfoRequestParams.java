/*
 * Plain holder of a driver's basic registration answers, with getters and setters and no parcel
 * support.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.info.entity;

import java.util.List;

public class DriverBasicInfoRequestParams {

    /**
     * The fields use boxed Integer and Long, so an answer that has not been set stays null instead
     * of defaulting to 0. This lets callers tell an unset field apart from a real zero value.
     */
    private Integer experience;

    private Integer source;

    private String sourceRemark;

    private Integer vehicleType;

    private Long workDate;

    private Long workHour;

    /**
     * Holds several Long values, while workDate and workHour hold one each. Null means no list was
     * set, which is different from an empty list.
     */
    private List<Long> workTime;

    public Integer getExperience() {
        return experience;
    }

    public Integer getSource() {
        return source;
    }

    public String getSourceRemark() {
        return sourceRemark;
    }

    public Integer getVehicleType() {
        return vehicleType;
    }

    public Long getWorkDate() {
        return workDate;
    }

    public Long getWorkHour() {
        return workHour;
    }

    public List<Long> getWorkTime() {
        return workTime;
    }

    public void setExperience(Integer experience) {
        this.experience = experience;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setSourceRemark(String sourceRemark) {
        this.sourceRemark = sourceRemark;
    }

    public void setVehicleType(Integer vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setWorkDate(Long workDate) {
        this.workDate = workDate;
    }

    public void setWorkHour(Long workHour) {
        this.workHour = workHour;
    }

    public void setWorkTime(List<Long> workTime) {
        this.workTime = workTime;
    }
}

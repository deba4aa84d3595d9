/*
 * Carries one schedule group: its gid, the list of planning entries, a deadline text and whether
 * booking is open. It has plain getters and setters, and the list and deadline stay null until
 * set.
 */
package com.jalrebex.waimai.staffnew.bean.planning;

import java.util.List;

/**
 * 排班model
 */
public class PlanningModel {

    private int gid;
    /**
     * Held by reference, so callers share the list they pass in.
     */
    private List<PlanningListModel> plannings;
    private String deadline;
    private boolean bookable;//true：表示可以预订,false表示不可以预订。

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public List<PlanningListModel> getPlannings() {
        return plannings;
    }

    public void setPlannings(List<PlanningListModel> plannings) {
        this.plannings = plannings;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public boolean isBookable() {
        return bookable;
    }

    public void setBookable(boolean bookable) {
        this.bookable = bookable;
    }
}

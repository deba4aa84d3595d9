/*
 * Holds a set of statistics as strings (goodReview, punctually, attendance, acceptance,
 * totalOrder, avgTime) with plain getters and setters. A nested item type with public title, desc,
 * value and unit fields is the row type that StatisticsDetailsActivity.showDetails hands to its
 * adapter.
 */
package com.jalrebex.waimai.staffnew.ui.earning.avaluation.entity;

import com.jalrebex.waimai.staffnew.common.base.BaseEntity;

public class StatisticsDetailsModel extends BaseEntity {

    /**
     * Every metric is stored as a String, so any number formatting is left to the code that fills
     * or reads it.
     */
    private String goodReview;
    private String punctually;
    private String attendance;
    private String acceptance;
    private String totalOrder;
    private String avgTime;

    public String getGoodReview() {
        return goodReview;
    }

    public void setGoodReview(String goodReview) {
        this.goodReview = goodReview;
    }

    public String getPunctually() {
        return punctually;
    }

    public void setPunctually(String punctually) {
        this.punctually = punctually;
    }

    public String getAttendance() {
        return attendance;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public String getAcceptance() {
        return acceptance;
    }

    public void setAcceptance(String acceptance) {
        this.acceptance = acceptance;
    }

    public String getTotalOrder() {
        return totalOrder;
    }

    public void setTotalOrder(String totalOrder) {
        this.totalOrder = totalOrder;
    }

    public String getAvgTime() {
        return avgTime;
    }

    public void setAvgTime(String avgTime) {
        this.avgTime = avgTime;
    }

    /**
     * Static, so items can be built without a model instance; each one is a single list row.
     */
    public static class StatisticsDetailsModelItem {
        /**
         * Leaves all four fields null.
         */
        public StatisticsDetailsModelItem() {

        }

        public StatisticsDetailsModelItem(String title, String desc, String value, String unit) {
            this.title = title;
            this.desc = desc;
            this.value = value;
            this.unit = unit;
        }

        public String title, desc, value, unit;
    }
}

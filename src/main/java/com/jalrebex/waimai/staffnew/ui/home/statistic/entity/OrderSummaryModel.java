/*
 * Pairs a statistics period number with the time of its data and the OrderSummaryBean returned for
 * it. It has no constructor arguments, so dateNum and dataTime start at 0 and the bean starts as
 * null until set.
 */
package com.jalrebex.waimai.staffnew.ui.home.statistic.entity;

/**
 * 某个统计时间段的汇总结果，dataTime 为结果返回的时间
 */
public class OrderSummaryModel {

    private int dateNum;
    /**
     * This is a long, so it can hold a millisecond time value without overflow.
     */
    private long dataTime;
    private OrderSummaryBean orderSummaryBean;

    public int getDateNum() {
        return dateNum;
    }

    public void setDateNum(int dateNum) {
        this.dateNum = dateNum;
    }

    public long getDataTime() {
        return dataTime;
    }

    public void setDataTime(long dataTime) {
        this.dataTime = dataTime;
    }

    public OrderSummaryBean getOrderSummaryBean() {
        return orderSummaryBean;
    }

    public void setOrderSummaryBean(OrderSummaryBean orderSummaryBean) {
        this.orderSummaryBean = orderSummaryBean;
    }
}

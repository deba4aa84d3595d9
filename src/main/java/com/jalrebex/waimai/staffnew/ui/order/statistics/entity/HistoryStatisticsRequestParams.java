/*
 * Request parameters for historical order statistics: a type, a page number and page size, and a
 * date range. The ints read 0 and the dates read null until set. The dates are plain strings sent
 * as given, so their format is up to the caller.
 */
package com.jalrebex.waimai.staffnew.ui.order.statistics.entity;

/**
 * 历史订单统计请求参数
 */
public class HistoryStatisticsRequestParams {

    private int type;
    private int pageNo;
    private int pageSize;
    private String startDate;
    private String endDate;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}

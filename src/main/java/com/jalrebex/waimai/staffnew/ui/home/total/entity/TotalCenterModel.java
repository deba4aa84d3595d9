/*
 * Holds the summary and order list that the fragment parses with fastjson from the presenter's
 * JSON and then displays. Its fields are filled through the bean setters. Keys missing from the
 * JSON leave ints at 0 and references at null. The fragment treats a null or empty string as zero
 * when it renders it. The nested OrderListBean holds one list row for TotalOrderAdapter.
 */
package com.jalrebex.waimai.staffnew.ui.home.total.entity;

import com.jalrebex.waimai.staffnew.common.base.BaseEntity;

import java.util.List;

public class TotalCenterModel extends BaseEntity {


    /**
     * The fragment displays sumMoneyStr, not this int.
     */
    private int sumMoney;
    /**
     * The fragment shows this text as-is, or "0" when it is null or empty.
     */
    private String sumMoneyStr;
    /**
     * The fragment shows this text as-is, or "0min" when it is null or empty.
     */
    private String averageDeliveryTime;
    /**
     * The fragment prints this number directly, so a missing key shows 0.
     */
    private int finishedNum;
    private int rejectNum;
    /**
     * The fragment adds the "%" sign itself and shows it after rejectNum in parentheses.
     */
    private String rejectRate;
    /**
     * This list is null when the key is absent, and the fragment empty-checks it before appending
     * rows.
     */
    private List<OrderListBean> orderList;

    public int getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(int sumMoney) {
        this.sumMoney = sumMoney;
    }

    public String getSumMoneyStr() {
        return sumMoneyStr;
    }

    public void setSumMoneyStr(String sumMoneyStr) {
        this.sumMoneyStr = sumMoneyStr;
    }

    public String getAverageDeliveryTime() {
        return averageDeliveryTime;
    }

    public void setAverageDeliveryTime(String averageDeliveryTime) {
        this.averageDeliveryTime = averageDeliveryTime;
    }

    public int getFinishedNum() {
        return finishedNum;
    }

    public void setFinishedNum(int finishedNum) {
        this.finishedNum = finishedNum;
    }

    public int getRejectNum() {
        return rejectNum;
    }

    public void setRejectNum(int rejectNum) {
        this.rejectNum = rejectNum;
    }

    public String getRejectRate() {
        return rejectRate;
    }

    public void setRejectRate(String rejectRate) {
        this.rejectRate = rejectRate;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * The class is static so fastjson can create it without an outer TotalCenterModel instance.
     */
    public static class OrderListBean {

        /**
         * The adapter shows this after a localized order-number prefix.
         */
        private String orderSn;
        private String dateStr;
        private String orderArrivedTime;
        private String costTime;
        /**
         * A null or empty value hides the money view in the row.
         */
        private String moneyStr;
        private boolean flag;
        /**
         * A non-empty value selects the red label showing "Exceeded:" followed by this text.
         */
        private String overTime;
        /**
         * These are strings on each item, while the fragment tracks paging with its own int
         * counter.
         */
        private String pageNo;
        private String pageSize;

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public String getOrderArrivedTime() {
            return orderArrivedTime;
        }

        public void setOrderArrivedTime(String orderArrivedTime) {
            this.orderArrivedTime = orderArrivedTime;
        }

        public String getCostTime() {
            return costTime;
        }

        public void setCostTime(String costTime) {
            this.costTime = costTime;
        }

        public String getMoneyStr() {
            return moneyStr;
        }

        public void setMoneyStr(String moneyStr) {
            this.moneyStr = moneyStr;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public String getOverTime() {
            return overTime;
        }

        public void setOverTime(String overTime) {
            this.overTime = overTime;
        }

        public String getPageNo() {
            return pageNo;
        }

        public void setPageNo(String pageNo) {
            this.pageNo = pageNo;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }
    }
}

/*
 * Holds a rider's income breakdown for display. The outer model carries the period's summary
 * amounts, and orderDetailVOList holds one OrderDetailVO row per order. Every amount is stored as
 * a String, so no arithmetic happens here, and subtotals and totals are kept exactly as set rather
 * than derived from their parts.
 */
package com.jalrebex.waimai.staffnew.bean.earning;

import com.jalrebex.waimai.staffnew.bean.BaseModel;

import java.util.List;

/**
 * @Summary 骑手收入详情Model
 */
public class IncomeDetailModel extends BaseModel {

    /**
     * Set independently of basicSalary, bonus, refund, orderFee, orderExtraFee and tip. Nothing in
     * this class recomputes it when any of those change.
     */
    private String subTotal;
    /**
     * Kept as text like the amounts, so nothing here checks that the day count is numeric.
     */
    private String attendance;//出勤天数
    private String tip;

    private String basicSalary;
    private String bonus;
    private String refund;
    private String orderFee;
    private String orderExtraFee;

    /**
     * Null until setOrderDetailVOList is called. The getter returns the stored list itself, so
     * changes made through that reference are seen by this model.
     */
    private List<OrderDetailVO> orderDetailVOList;

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getAttendance() {
        return attendance;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getBasicSalary() {
        return basicSalary;
    }

    public void setBasicSalary(String basicSalary) {
        this.basicSalary = basicSalary;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public String getRefund() {
        return refund;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }

    public String getOrderFee() {
        return orderFee;
    }

    public void setOrderFee(String orderFee) {
        this.orderFee = orderFee;
    }

    public String getOrderExtraFee() {
        return orderExtraFee;
    }

    public void setOrderExtraFee(String orderExtraFee) {
        this.orderExtraFee = orderExtraFee;
    }

    public List<OrderDetailVO> getOrderDetailVOList() {
        return orderDetailVOList;
    }

    public void setOrderDetailVOList(List<OrderDetailVO> orderDetailVOList) {
        this.orderDetailVOList = orderDetailVOList;
    }

    /**
     * Non-static inner class, so each instance holds a hidden reference to an enclosing
     * IncomeDetailModel. Creating one outside this class needs an existing model, as in model.new
     * OrderDetailVO(). Its orderFee, tip, bonus and refund share the outer names but are separate
     * per-order fields.
     */
    public class OrderDetailVO extends BaseModel {

        private String dateStr;
        private String orderSn;
        private String orderArrivedTime;
        private String costTime;
        private String deliveryRange;
        private String overTime;
        /**
         * Primitive boolean, so a row whose flag was never set reads false.
         */
        private boolean flag;
        private String orderFee;
        private String tip;
        private String bonus;
        private String refund;
        /**
         * Per-order total, stored as given like the other amounts. It is not computed from
         * orderFee, tip, bonus and refund here.
         */
        private String total;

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

        public String getDeliveryRange() {
            return deliveryRange;
        }

        public void setDeliveryRange(String deliveryRange) {
            this.deliveryRange = deliveryRange;
        }

        public String getOverTime() {
            return overTime;
        }

        public void setOverTime(String overTime) {
            this.overTime = overTime;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public String getOrderFee() {
            return orderFee;
        }

        public void setOrderFee(String orderFee) {
            this.orderFee = orderFee;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getBonus() {
            return bonus;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public String getRefund() {
            return refund;
        }

        public void setRefund(String refund) {
            this.refund = refund;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}

/*
 * Holds the request fields for submitting an order comment: a comment type, a list of numeric
 * comment targets and the order number. Each field is read and written through plain getters and
 * setters.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.requestparams;

import java.util.List;

public class OrderCommentRequestParams {
    /**
     * All three fields are reference types, so any field that is never set stays null.
     */
    private Integer commentType;
    private List<Long> commentTarget;

    /**
     * 订单号
     */
    private String orderSn;


    public List<Long> getCommentTarget() {
        return commentTarget;
    }

    public Integer getCommentType() {
        return commentType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setCommentTarget(List<Long> commentTarget) {
        this.commentTarget = commentTarget;
    }

    public void setCommentType(Integer commentType) {
        this.commentType = commentType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }
}

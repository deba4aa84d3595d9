/*
 * Plain holder for the upload request: the order number, the committed amount as text and a list
 * of bill strings, each null until its setter runs; nothing here is parcelled.
 */
package com.jalrebex.waimai.staffnew.ui.order.receipt.entity;

import java.util.List;

/**
 * Description：上传支付凭证的上传接口参数实体
 * <p>
 */
public class UploadReceiptRequestParams {

    private String orderSn;
    private String commitAmount;
    /**
     * Stored as passed in, so later changes to the caller's list show up here.
     */
    private List<String> billList;

    public List<String> getBillList() {
        return billList;
    }

    public String getCommitAmount() {
        return commitAmount;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setBillList(List<String> billList) {
        this.billList = billList;
    }

    public void setCommitAmount(String commitAmount) {
        this.commitAmount = commitAmount;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }
}

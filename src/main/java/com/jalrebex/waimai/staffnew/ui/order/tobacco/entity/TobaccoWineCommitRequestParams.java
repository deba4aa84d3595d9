/*
 * A plain request holder with no parcelling, filled through setters. It holds an order number, an
 * image URL, a remark and two nullable Integer codes: a check result and a reason type.
 */
package com.jalrebex.waimai.staffnew.ui.order.tobacco.entity;

public class TobaccoWineCommitRequestParams {
    /**
     * The failure value is 1 and the success value is 0, not the reverse.
     */
    public static int CHECK_FAILURE = 1;
    public static int CHECK_SUCCESS = 0;

    /**
     * A boxed Integer rather than an int, so an unset value stays null instead of becoming 0.
     */
    private Integer checkResult;
    private String imgUrl;
    private String orderSn;
    private Integer reasonType;
    private String remark;

    public TobaccoWineCommitRequestParams() {
    }

    public Integer getCheckResult() {
        return checkResult;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public Integer getReasonType() {
        return reasonType;
    }

    public String getRemark() {
        return remark;
    }

    public void setCheckResult(Integer checkResult) {
        this.checkResult = checkResult;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setReasonType(Integer reasonType) {
        this.reasonType = reasonType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

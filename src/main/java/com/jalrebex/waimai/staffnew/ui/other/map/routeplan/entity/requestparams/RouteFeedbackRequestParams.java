/*
 * Plain mutable holder for a route feedback request: a free-text remark, an integer type, a choice
 * string and a linked order number, set through setters and read back through getters with no
 * checks.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.requestparams;

public class RouteFeedbackRequestParams {

    private String remark;
    /**
     * Boxed, so it can stay null when unset; unboxing a null value into an int would throw.
     */
    private Integer type;
    private String chooseType;
    private String linkOrderSn;

    public String getChooseType() {
        return chooseType;
    }

    public String getLinkOrderSn() {
        return linkOrderSn;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getType() {
        return type;
    }

    public void setChooseType(String chooseType) {
        this.chooseType = chooseType;
    }

    public void setLinkOrderSn(String linkOrderSn) {
        this.linkOrderSn = linkOrderSn;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}

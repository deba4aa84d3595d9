/*
 * Adds a free-text reason to the base revoke binder model through a plain getter and setter with
 * no checks, so null or empty text passes through unchanged.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model;

import com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model.base.BaseRevokeBinderModel;

/**
 * 输入撤单原因数据转换
 */
public class InputRevokeBinderModel extends BaseRevokeBinderModel {

    private String inputReasonContent;

    public String getInputReasonContent() {
        return inputReasonContent;
    }

    public void setInputReasonContent(String inputReasonContent) {
        this.inputReasonContent = inputReasonContent;
    }
}

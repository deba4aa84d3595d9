/*
 * A revoke reason of the plain kind; on top of the base revoke model it adds only the reason text
 * in content.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model;

import com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model.base.BaseRevokeBinderModel;

/**
 * 撤单(普通原因)下的model数据转换类
 */
public class NormalRevokeBinderModel extends BaseRevokeBinderModel {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

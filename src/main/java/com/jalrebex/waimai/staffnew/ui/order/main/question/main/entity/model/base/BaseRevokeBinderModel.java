/*
 * Question option for revoking an order, adding a cancellation config id to the base fields; the
 * id reads 0 until it is set.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.main.entity.model.base;

public class BaseRevokeBinderModel extends BaseQuestionBinderModel{
    private long cancellationConfigId;

    public long getCancellationConfigId() {
        return cancellationConfigId;
    }

    public void setCancellationConfigId(long cancellationConfigId) {
        this.cancellationConfigId = cancellationConfigId;
    }

}

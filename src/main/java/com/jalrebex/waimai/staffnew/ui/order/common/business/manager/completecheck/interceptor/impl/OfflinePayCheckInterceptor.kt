/*
 * Asks the rider to confirm that payment was received before completion when the order's
 * isOnlinePay is 1. The confirmation is recorded in the step record. For those orders the prompt's
 * result callback is the only place the chain continues; other orders continue at once.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.impl

import android.content.Intent
import app.res.StringResources
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.InterceptorChain
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.OrderCheckInterceptor
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams

/**
 * 确认收款的拦截器
 */
class OfflinePayCheckInterceptor : OrderCheckInterceptor {

    override fun canHandle(chain: InterceptorChain): Boolean = chain.getStepRecord().isCheckedOfflinePay

    override fun intercept(chain: InterceptorChain) {

        val model = chain.getOrderDeliveredModel()
        // With a null model neither branch runs, so nothing is shown and the chain is not handed
        // on.
        if (model != null) {
            if (model.isOnlinePay == 1) {
                showOnlinePayConfirm(chain)
            } else {
                chain.intercept(chain)
            }
        }
    }

    private fun showOnlinePayConfirm(chain: InterceptorChain) {
        val context = AppBusinessHelper.getContext()
        chain.getActivity().getNavi().showDialogForResult(
            "/app/widget/dialog/NormalPromptDialogFragment",
            NormalPromptDialogViewParams("", context.getString(StringResources.确认已收款)).apply {
                this.positiveBtnText = context.getString(StringResources.sure)
                this.negativeBtnText = context.getString(StringResources.cancel)
            },
            { requestCode, resultCode, data -> onOfflinePayConfirmed(this, chain, requestCode, resultCode, data) })
    }

    private fun onOfflinePayConfirmed(
        offlinePayCheckInterceptor: OfflinePayCheckInterceptor,
        chain: InterceptorChain,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only RESPONSE_POSITIVE continues. Cancelling or any other result leaves the chain
        // stopped and the flag unset, so the prompt shows again next time.
        if (resultCode == NormalPromptDialogFragment.RESPONSE_POSITIVE) {
            // Marks before continuing, so the record already holds the confirmation when the next
            // step runs.
            offlinePayCheckInterceptor.markOfflinePaid(chain)

            chain.intercept(chain)
        }
    }

    private fun markOfflinePaid(chain: InterceptorChain) {
        val newStepRecord = chain.getStepRecord()
        // Read, set, then save: canHandle reads this same isCheckedOfflinePay flag from the saved
        // record.
        newStepRecord.isCheckedOfflinePay = true
        chain.saveStepRecord(newStepRecord)
    }
}

/*
 * Requires meal-code verification before completion for orders that carry a meal-code prefix.
 * intercept opens a verification dialog for such orders and hands others straight on. The dialog
 * result then decides the next step. It either records success in the step record and continues
 * the chain, or opens a page for orders that cannot be verified.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.impl

import android.content.Intent
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.InterceptorChain
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.OrderCheckInterceptor
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.entity.viewparam.UnableVerifyMealCodeViewParams
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.entity.viewparam.VerifyMealCodeViewParams

/**
 * 添加完成操作前，需要取餐码校验的拦截器
 */
class MealCodeVerifyInterceptor : OrderCheckInterceptor {

    /**
     * Reads the same step-record flag that markMealCodeVerified sets after a successful result.
     */
    override fun canHandle(chain: InterceptorChain): Boolean = chain.getStepRecord().isCheckedMealCodeSuccess

    override fun intercept(chain: InterceptorChain) {

        if (StringUtils.hasContent(chain.getOrderDeliveredModel().mealCodePrefix)) {
            openVerifyMealCodeDialog(chain)
        } else {
            chain.intercept(chain)
        }
    }

    private fun openVerifyMealCodeDialog(chain: InterceptorChain) {
        val navi = chain.getActivity().getNavi()
        navi.showDialogForResult(
            "/app/ui/order/main/question/verifymealcode/dialog/VerifyMealCodeDialogFragment",
            VerifyMealCodeViewParams(chain.getFirstOrderSn(), chain.getOrderDeliveredModel().mealCodePrefix),
            { requestCode, resultCode, data ->
                onVerifyMealCodeResult(this, chain, requestCode, resultCode,
                    data)
            })
    }

    private fun onVerifyMealCodeResult(
        interceptor: MealCodeVerifyInterceptor,
        chain: InterceptorChain,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // 1008 marks the check done and continues. 1009 opens the unable-to-verify page without
        // handing it the chain. Any other result stops here and leaves the record unchanged.
        if (resultCode == 1008) {
            // Marked before continuing, so the saved record already holds the success when the
            // next step runs.
            interceptor.markMealCodeVerified(chain)
            chain.intercept(chain)
        } else if (resultCode == 1009) {
            interceptor.openUnableVerifyMealCode(chain)
        }
    }

    private fun markMealCodeVerified(chain: InterceptorChain) {
        val newStepRecord = chain.getStepRecord()
        // The flag is set first and the record is then saved back through saveStepRecord, so the
        // stored record carries the new value.
        newStepRecord.isCheckedMealCodeSuccess = true
        chain.saveStepRecord(newStepRecord)
    }

    private fun openUnableVerifyMealCode(chain: InterceptorChain) {
        val nav = chain.getActivity().getNavi()
        nav.navigateWithParams(
            "/app/ui/order/main/question/verifymealcode/main/UnableVerifyMealCodeActivity",
            UnableVerifyMealCodeViewParams(chain.getOrderDeliveredModel()))
    }
}

/*
 * Holds order completion while a submitted tobacco and alcohol review is pending by opening the
 * dispatcher review progress page. Orders with no such info, or whose info has a hasCommit other
 * than 1, continue at once.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.impl

import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.InterceptorChain
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.OrderCheckInterceptor
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.dispatcherreview.entity.DispatcherReviewMealCodeViewParams

/**
 * 烟酒等信息审核结果的拦截器
 */
class TobaccoReviewInterceptor: OrderCheckInterceptor {

    override fun intercept(chain: InterceptorChain) {
        if (chain.getOrderDeliveredModel().tobaccoAlcoholInfoDTO == null) {
            chain.intercept(chain)
            return
        }

        val marketTag = chain.getOrderDeliveredModel().tobaccoAlcoholInfoDTO
        if (marketTag != null) {
            if (marketTag.hasCommit == 1) {
                // Navigating does not call chain.intercept, so completion stops here for submitted
                // reviews. The first order number goes along with the params.
                chain.getActivity().getNavi().navigateWithParams("/app/ui/order/main/question/verifymealcode/dispatcherreview/DispatcherReviewProgressActivity",
                    DispatcherReviewMealCodeViewParams(2, chain.getFirstOrderSn()))
            } else {
                chain.intercept(chain)
            }
        }
    }
}

/*
 * Requires tobacco and alcohol information before completion for orders with orderMarkType 1. Such
 * orders open a form with the first order number and the current info. Because the form returns no
 * result to this class, the chain is handed to the form once it has started. Other orders continue
 * at once.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.impl

import android.app.Activity
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.InterceptorChain
import com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor.OrderCheckInterceptor
import com.jalrebex.waimai.staffnew.ui.order.tobacco.FillTobaccoWineInfoActivity
import com.jalrebex.waimai.staffnew.ui.order.tobacco.entity.FillTobaccoWineInfoViewParams
import stack.ActivityStack
/**
 * 烟酒等信息登记的拦截器
 */
class TobaccoWineInfoInterceptor : OrderCheckInterceptor {

    /**
     * Reads isCheckedTobaccoWine from the step record; nothing in this class sets it.
     */
    override fun canHandle(chain: InterceptorChain): Boolean = chain.getStepRecord().isCheckedTobaccoWine

    override fun intercept(chain: InterceptorChain) {

        if (chain.getOrderDeliveredModel().orderMarkType == 1) {
            // This branch never calls chain.intercept itself; the handover to the form is the only
            // path onward.
            openTobaccoWineInfo(chain)
        } else {
            chain.intercept(chain)
        }
    }

    private fun openTobaccoWineInfo(chain: InterceptorChain) {
        chain.getActivity().getNavi().navigateWithParams("/app/ui/order/tobacco/FillTobaccoWineInfoActivity",
            FillTobaccoWineInfoViewParams(chain.getFirstOrderSn(), chain.getOrderDeliveredModel().tobaccoAlcoholInfoDTO))

        // FillTobaccoWineInfoActivity 烟酒信息填写完成后，不需要弹出方式并接收结果，
        // 需要手动设置 chain 才能跟中后继从续的动作
        checkInterceptorChainIfNeed(chain)
    }

    /**
     * 有些东西，在Activity初始加载了之后才知道的，
     * 需要取这些东西的帮助类再去工作的
     */
    private fun checkInterceptorChainIfNeed(chain: InterceptorChain) {

        // The form is not on the activity stack right after navigation, so the lookup waits until
        // the form starts, however long its creation takes.
        ActivityStack.getInstance().whenStarted(FillTobaccoWineInfoActivity::class.java) {
            // If no matching activity is on the stack, ifPresent does nothing and the form never
            // receives the chain.
            ActivityStack.getInstance()
                .findActivity(this::isFillTobaccoWineActivity)
                .ifPresent {
                    val activity = it as? FillTobaccoWineInfoActivity
                    activity?.setOrderCheckInterceptorChain(chain)
                }
        }
    }

    /**
     * Predicate for findActivity; it matches any FillTobaccoWineInfoActivity, so with several
     * instances findActivity decides which one gets the chain.
     */
    private fun isFillTobaccoWineActivity(activity: Activity): Boolean {
        return (activity is FillTobaccoWineInfoActivity)
    }
}

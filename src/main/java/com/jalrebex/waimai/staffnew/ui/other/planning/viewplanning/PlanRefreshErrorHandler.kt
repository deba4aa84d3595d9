/*
 * View action run from the planning view model's final request callback; it ends the view's
 * refresh or loading indicator.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.viewplanning

import com.valdavel.framework.base.BaseView
import com.valdavel.framework.net.action.ViewAction

/**
 * 结束查看计划列表的刷新或加载状态
 */
object PlanRefreshErrorHandler : ViewAction {
    override fun call(it: BaseView<*>) {
        it.msgBox.finishRefreshOrLoading()
    }
}

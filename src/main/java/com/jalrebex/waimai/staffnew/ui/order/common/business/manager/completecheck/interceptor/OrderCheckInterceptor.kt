/*
 * Defines one completion check; when canHandle returns true, InterceptorChain skips that check.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.business.manager.completecheck.interceptor

interface OrderCheckInterceptor {
    /**
     * 能否进行处理
     */
    fun canHandle(chain: InterceptorChain): Boolean = false

    fun intercept(chain: InterceptorChain)
}

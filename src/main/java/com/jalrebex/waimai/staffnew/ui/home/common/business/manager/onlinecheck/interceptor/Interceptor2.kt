/*
 * Contract for one pre-online check step; returning true from shouldIntercept makes the chain skip
 * it.
 */
package com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor

fun interface Interceptor2 {

    fun shouldIntercept(chain: InterceptorChain): Boolean = false

    fun intercept(chain: InterceptorChain)
}

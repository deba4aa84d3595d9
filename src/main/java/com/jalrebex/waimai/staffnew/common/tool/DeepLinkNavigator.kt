package com.jalrebex.waimai.staffnew.common.tool

import android.app.Activity
import stack.ActivityStack
import com.valdavel.framework.base.BaseView
import app.deeplink.DeepLinkRouter
import com.jalrebex.waimai.staffnew.common.deeplink.AppDeepLinkLoader
import scheme.SchemeConfig

/**
 * 深度链接导航器
 * <p>
 * 提供深度链接跳转功能
 */
object DeepLinkNavigator {

    /**
     * 判断是否为BaseView实例
     *
     * @param activity Activity实例
     * @return 如果是BaseView返回true，否则返回false
     */
    private fun isBaseActivity(activity: Activity): Boolean {
        return activity is BaseView<*>
    }

    /**
     * 通过深度链接打开页面
     *
     * @param deepLink 深度链接地址
     */
    fun openDeepLink(deepLink: String?) {
        // Links that SchemeConfig.isNotEmpty rejects, such as a null link, are dropped without any
        // feedback.
        if (!SchemeConfig.isNotEmpty(deepLink)) {
            return
        }

        // Only the first BaseView in ActivityStack.getInstance() order is used. If there is none, or
        // it is not active, nothing opens.
        val topBaseView = ActivityStack.getInstance()
            .findActivity { isBaseActivity(it) }

        topBaseView.ifPresent {
            if (it is BaseView<*>) {
                if (it.isActive) {
                    DeepLinkRouter(AppDeepLinkLoader()).handleUrl(deepLink)
                }
            }
        }
    }
}

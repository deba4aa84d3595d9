/*
 * Decides whether two home screen icons are visible and publishes each result on the app event
 * bus. The blocking flag hides both icons, and a visible newcomer welfare icon hides the activity
 * icon. For that reason setNewcomerWelfareIconVisible republishes the activity icon from its last
 * requested value after every change.
 */
package com.jalrebex.waimai.staffnew.common.manager

import app.common.AppEventBus
/**
 * 首页图标入口展示管理器
 */
object HomeIconManager {
    /**
     * 活动入口是否可见
     */
    private var homeActivityIconShown: Boolean = false

    /**
     * 新人福利入口是否可见
     */
    private var newcomerWelfareIconShown: Boolean = false

    /**
     * 为true时，活动入口和新人福利入口都不显示
     */
    private var activityIconBlocked: Boolean = false

    fun setHomeActivityIconVisible(visible: Boolean) {
        //保存主活动的标记
        homeActivityIconShown = visible
        //活动按钮是否显示
        val visibleHomeActivityIcon = when {
            activityIconBlocked -> false
            // Example: while welfare is shown, a request of true still publishes false; once
            // welfare is set to false, the stored true is published.
            newcomerWelfareIconShown -> false
            else -> visible
        }
        //发出活动按钮显示状态
        AppEventBus.getInstance().with("key_show_home_activity_enter_icon", Boolean::class.java).value = visibleHomeActivityIcon
    }

    fun setNewcomerWelfareIconVisible(visible: Boolean) {
        //保存新人福利的标记
        newcomerWelfareIconShown = visible
        //新人福利按钮宣直接显示
        val visibleNewcomerWelfareIcon = when {
            activityIconBlocked -> false
            else -> visible
        }
        //发出新人福利显示状态
        AppEventBus.getInstance().with("key_show_home_newcomer_welfare_icon", Boolean::class.java).value = visibleNewcomerWelfareIcon
        //事件发出后，再次尝试刷活动，以便更新已经被阻断的按钮
        setHomeActivityIconVisible(homeActivityIconShown)
    }
}

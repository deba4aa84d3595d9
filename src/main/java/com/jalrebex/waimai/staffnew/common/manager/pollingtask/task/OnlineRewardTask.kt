/*
 * Polls the online reward endpoint and shows the home activity icon only when onlineRewardShow is
 * 1.
 */
package com.jalrebex.waimai.staffnew.common.manager.pollingtask.task

import app.api.delivery.DeliveryApi
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.common.manager.HomeIconManager
import com.jalrebex.waimai.staffnew.ui.home.main.entity.OnlineRewardRespBean
import com.valdavel.framework.net.observer.SilentObserver
import request.RequestExecutor
import scheduler.SchedulerProvider

/**
 * 在线活动奖励
 */
class OnlineRewardTask : PollingTask {
    override fun getWhat() = 1006
    private val delayMillis: Long

    init {
        val configStore = GlobalConfigStore.instance
        // The interval is fixed at construction from onlineRewardQueryTime in seconds. A value of
        // 0 falls back to 30000 ms; 20 gives 20000 ms.
        delayMillis = if (configStore.onlineRewardQueryTime == 0L) {
            30 * 1000L
        } else {
            configStore.onlineRewardQueryTime * 1000
        }
    }

    override fun getDelayMillis() = delayMillis

    override fun execute() {
        RequestExecutor.execute(DeliveryApi.getOnlineReward())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SilentObserver<OnlineRewardRespBean>() {
                override fun onSuccess(onlineRewardRespBean: OnlineRewardRespBean) {
                    // Any value other than 1 hides the icon.
                    HomeIconManager.setHomeActivityIconVisible(onlineRewardRespBean.onlineRewardShow == 1)
                }
            })
    }
}

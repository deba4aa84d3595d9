/*
 * Polls the novice welfare reward endpoint and shows the newcomer welfare home icon only when
 * noviceRewardShow is 1.
 */
package com.jalrebex.waimai.staffnew.common.manager.pollingtask.task

import app.api.delivery.DeliveryApi
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.common.manager.HomeIconManager
import com.jalrebex.waimai.staffnew.ui.home.main.entity.NoviceWelfareRewardRespBean
import com.valdavel.framework.net.observer.SilentObserver
import request.RequestExecutor
import scheduler.SchedulerProvider

/**
 * 新人福利
 */
class NoviceWelfareTask : PollingTask {
    override fun getWhat() = 1007
    private val delayMillis: Long

    init {
        val configStore = GlobalConfigStore.instance
        // The interval is read once, at construction, from a configured value in seconds. A value
        // of 0 gives the 30000 ms default; 45 gives 45000 ms. Later config changes take effect
        // only when a new instance is added.
        delayMillis = if (configStore.noviceRewardQueryTime == 0L) {
            30 * 1000L
        } else {
            configStore.noviceRewardQueryTime * 1000
        }
    }

    override fun getDelayMillis() = delayMillis

    override fun execute() {
        RequestExecutor.execute(DeliveryApi.getNoviceWelfareReward())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SilentObserver<NoviceWelfareRewardRespBean>() {
                override fun onSuccess(noviceWelfareBean: NoviceWelfareRewardRespBean) {
                    // Any value other than 1, including 0, hides the icon.
                    HomeIconManager.setNewcomerWelfareIconVisible(noviceWelfareBean.noviceRewardShow == 1)
                }
            })
    }
}

/*
 * Every 10 s, when isModeOne is set, loads the home index for the last stored location and spreads
 * the result across the app. The result sets the session flag and stores the new order count. It
 * posts the index, salary adjustment and unread message counts on AppEventBus, and may play an
 * order sound and signal a refresh. It also refreshes order packages, caches the package status
 * and updates the map note config. refreshOrderRemind must run before updateOrderPackageStatus,
 * because it compares the new status with the previously cached one.
 */
package com.jalrebex.waimai.staffnew.common.manager.pollingtask.task

import com.jalrebex.waimai.staffnew.common.business.PushMessageHandler
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.common.event.TemporarySalaryAdjustmentEvent
import com.jalrebex.waimai.staffnew.common.manager.AudioQueuePlayer
import com.jalrebex.waimai.staffnew.ui.home.main.HomeIndexLoader
import com.jalrebex.waimai.staffnew.ui.home.main.entity.DeliveryHomeIndexBean
import com.jalrebex.waimai.staffnew.ui.other.message.main.entity.UnreadMessageCountModel
import com.valdavel.framework.common.manager.ActionThrottle
import java.math.BigDecimal
import app.common.AppEventBus
import config.MapNoteConfig
import orderpackage.OrderPackageRefresher
import orderstatus.OrderPackageStatusCache
import app.tracking.UserConfigPrefs
import app.tracking.UserSession

/**
 * 首页index任务
 */
class HomeIndexTask : PollingTask {
    override fun getWhat() = 1001
    override fun getDelayMillis() = 10 * 1000L
    /**
     * Keeps the previous orderPackageStatus between polls, so refreshOrderRemind can detect a
     * change from 1 to 0.
     */
    private val helper by lazy { OrderPackageStatusCache() }

    private fun updateOrderPackageStatus(bean: DeliveryHomeIndexBean) {
        helper.updateStatus(bean.orderPackageStatus)
    }

    override fun execute() {
        if (!UserConfigPrefs.getInstance().isModeOne) {
            return
        }
        val location = UserSession.getState()
        if (!ActionThrottle.getInstance().tryAcquire("/api/delivery/app/home/index", getDelayMillis())) {
            return
        }
        // When no location is stored, empty strings are sent as coordinates.
        var latitude = ""
        var longitude = ""
        location?.let {
            latitude = BigDecimal(it.latitude.toString()).toString()
            longitude = BigDecimal(it.longitude.toString()).toString()
        }
        HomeIndexLoader.loadHomeIndex(latitude, longitude, { bean ->
            UserSession.setPassed( true)
            UserConfigPrefs.getInstance().lastRemindTime = bean.newOrderNum
            AppEventBus.getInstance().with("key_receive_index_data", DeliveryHomeIndexBean::class.java).postValue(bean)
            AppEventBus.getInstance().with("key_temporary_salary_adjustment", TemporarySalaryAdjustmentEvent::class.java).postValue(
                TemporarySalaryAdjustmentEvent(bean.rewardContentList))
            AppEventBus.getInstance().with("key_unread_message_count", UnreadMessageCountModel::class.java)
                .postValue(UnreadMessageCountModel().apply {
                    this.udeskMessageNum = bean.udeskMessageNum
                    this.activityMessageNum = bean.activityMessageNum
                    this.announcementMessageNum = bean.announcementMessageNum
                    this.studyMessageNum = bean.studyMessageNum
                })
            //能接单则播放接单声音
            if (shouldRemindOrder(bean)) {
                if (UserSession.getSettingInfo().isOrderRemind && !PushMessageHandler.pushPending) {
                    AudioQueuePlayer.getInstance().play(false,1)
                }
                //刷新接单界面或者显示刷新按钮
                AppEventBus.getInstance().with("key_refresh_grab_order_or_show_refresh_view", Boolean::class.java).value = true
            }
            // This order is required: updateOrderPackageStatus overwrites the cached status that
            // refreshOrderRemind reads.
            refreshOrderRemind(bean)
            updateOrderPackageStatus(bean)
            MapNoteConfig.getInstance().updateConfig(bean.mapNoteConfig)
        }, null)
    }

    private fun refreshOrderRemind(bean: DeliveryHomeIndexBean) {
        val configStore = GlobalConfigStore.instance
        // Applies only when orderPackageQueryType is 1; type 0 is refreshed by RiderStatusTask. A
        // new status of 1 refreshes every poll. A new status of 0 refreshes once, only when the
        // cached status was 1. Any other combination does nothing.
        if (configStore.orderPackageQueryType == 1) {
            //当前状态为1，或由上次的1变为0时刷新
            if (bean.orderPackageStatus == 1) {
                OrderPackageRefresher.refresh(1)
            } else if (bean.orderPackageStatus == 0 && helper.currentStatus() == 1) {
                OrderPackageRefresher.refresh(1)
            }
        }
    }

    /**
     * isModeOne is checked again here because the response arrives asynchronously, after the check
     * at the start of execute().
     */
    private fun shouldRemindOrder(bean: DeliveryHomeIndexBean): Boolean {
        return UserConfigPrefs.getInstance().isModeOne && GlobalConfigStore.instance.isCanTakeOrder && bean.newOrderNum > 0
    }
}

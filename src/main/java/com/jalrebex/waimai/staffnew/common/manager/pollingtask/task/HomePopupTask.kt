/*
 * Every minute, while the app is in the foreground, fetches the home popup list and takes the
 * first entry with customType 1. It opens a notification dialog for that entry on the current
 * active screen, then reports the entry's messageId back to the server.
 */
package com.jalrebex.waimai.staffnew.common.manager.pollingtask.task

import app.api.delivery.DeliveryApi
import com.ixrotix.panda.android.lib.tool.AppUtils
import com.jalrebex.waimai.staffnew.ui.home.main.dialog.guide.HomeNotificationViewParams
import com.jalrebex.waimai.staffnew.ui.home.main.entity.HomePopupMsgBean
import com.jalrebex.waimai.staffnew.ui.home.main.entity.HomePopupMsgList
import com.valdavel.framework.base.BaseApplication
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.SilentObserver
import stack.ActivityStack
import request.RequestExecutor
import scheduler.SchedulerProvider

/**
 * 首页弹框任务
 */
class HomePopupTask : PollingTask {
    override fun getWhat() = 1008
    override fun getDelayMillis() = 1 * 60 * 1000L

    override fun execute() {
        // When the app is in the background, the request is skipped, but the task keeps repeating
        // because isRepeatable() keeps its default of true.
        if (!AppUtils.isAppOnForeground(BaseApplication.getInstance())) {
            return
        }
        RequestExecutor.execute(DeliveryApi.getHomePopupList())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SilentObserver<HomePopupMsgList>() {
                override fun onSuccess(homePopupMsgList: HomePopupMsgList) {
                    // Only the first matching popup is handled on each poll. A null list or no
                    // match does nothing.
                    homePopupMsgList.customTouchPopupList?.find {
                        it.customType == 1
                    }?.let {
                        dispatchPopup(it)
                    }
                }
            })
    }

    private fun dispatchPopup(bean: HomePopupMsgBean) {
        ActivityStack.getInstance().getCurrentBaseView().ifPresent {
            // With no current view, or an inactive one, neither the dialog nor the update request
            // is sent.
            if (!it.isActive) {
                return@ifPresent
            }
            it.navi.openDialogWithParams(
                "/app/ui/home/main/dialog/guide/HomeNotificationDialog",
                HomeNotificationViewParams(bean)
            )
            // The message is reported only after the dialog has been opened. The response is
            // ignored.
            RequestExecutor.execute(DeliveryApi.updateHomePopup(bean.messageId))
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(object : SilentObserver<DefaultDataBean>() {
                    override fun onSuccess(t: DefaultDataBean) {

                    }
                })
        }
    }
}

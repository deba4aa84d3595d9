/*
 * Every 10 s, when isModeOne is set, refreshes order packages with argument 2 if
 * orderPackageQueryType is 0.
 */
package com.jalrebex.waimai.staffnew.common.manager.pollingtask.task

import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import orderpackage.OrderPackageRefresher
import app.tracking.UserConfigPrefs

/**
 * 骑手状态接收
 */
class RiderStatusTask : PollingTask {
    override fun getWhat() = 1003
    override fun getDelayMillis() = 10 * 1000L

    override fun execute() {
        if (!UserConfigPrefs.getInstance().isModeOne) {
            return
        }
        // Type 1 is refreshed by HomeIndexTask; any other value does nothing here.
        when (GlobalConfigStore.instance.orderPackageQueryType) {
            0 -> OrderPackageRefresher.refresh(2)
        }
    }
}

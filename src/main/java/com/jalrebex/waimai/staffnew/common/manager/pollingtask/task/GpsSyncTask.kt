/*
 * Every 5 s, and only when isModeOne is set, sends the last stored location to the GPS sync
 * endpoint. The response is ignored.
 */
package com.jalrebex.waimai.staffnew.common.manager.pollingtask.task

import com.valdavel.framework.common.manager.ActionThrottle
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.SilentObserver
import api.ContactApi
import java.math.BigDecimal
import request.RequestExecutor
import scheduler.SchedulerProvider
import app.tracking.UserConfigPrefs
import app.tracking.UserSession

/**
 * GPS上报
 */
class GpsSyncTask : PollingTask {
    /**
     * The manager uses this id as the message id, so it must differ from every other task's id, or
     * one task replaces the other.
     */
    override fun getWhat() = 1002
    override fun getDelayMillis() = 5 * 1000L

    override fun execute() {
        if (!UserConfigPrefs.getInstance().isModeOne) {
            return
        }
        val location = UserSession.getState()
        // The throttle is keyed by the endpoint path with a 5000 ms window. A call refused by the
        // throttle skips this run but does not stop the polling.
        if (!ActionThrottle.getInstance().tryAcquire("/api/delivery/app/home/syncGps", getDelayMillis())) {
            return
        }
        location?.let {
            // The Double's text is converted to BigDecimal and back, which turns exponent notation
            // into plain notation. For example, 1.0E-5 becomes BigDecimal("1.0E-5"), whose
            // toString() is "0.000010".
            val latitude = BigDecimal(it.latitude.toString()).toString()
            val longitude = BigDecimal(it.longitude.toString()).toString()
            RequestExecutor.execute(ContactApi.syncGps(latitude, longitude))
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(object : SilentObserver<DefaultDataBean>() {
                    override fun onSuccess(t: DefaultDataBean) {

                    }
                })
        }
    }
}

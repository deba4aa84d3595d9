/*
 * Polls a domain-switch endpoint and, depending on a flag in its response, installs or clears a
 * URL rewriting function on DefaultManagerProvider that swaps matching host prefixes for backup
 * hosts from CountryConfig.urlMap. start() replaces any existing Timer with a new one and
 * schedules refreshDomains at once and then every 5 seconds on the timer thread. refreshIfStale()
 * calls start() again only when more than 60 seconds have passed since lastRefreshTime. The
 * response flag is also kept in enabled, which the rewriter checks on every call, so clearing the
 * flag stops rewriting even while the function is still installed.
 */
package com.valdavel.framework.common.manager.domain

import android.os.SystemClock
import androidx.annotation.WorkerThread
import com.ixrotix.panda.android.lib.tool.LogUtils
import com.ixrotix.panda.android.lib.tool.MapUtils
import com.ixrotix.panda.android.lib.tool.NetworkUtils
import com.ixrotix.panda.android.lib.tool.RegexUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.valdavel.framework.base.BaseApplication
import com.valdavel.framework.common.config.country.CountryConfig
import com.valdavel.framework.common.manager.domain.http.entity.DomainBean
import com.valdavel.framework.net.observer.SilentObserver
import app.camera.AppHelper
import request.RequestExecutor
import app.image.DefaultManagerProvider
import request.DomainRequest
import request.DomainRequestFactory
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import java.util.function.Function

class DomainSwitchManager private constructor() {
    /**
     * Set from the flag of each non-null response body; while false, the rewriter returns urls
     * unchanged.
     */
    private var enabled = false
    /**
     * Filled from CountryConfig.urlMap the first time the rewriter runs with an empty map; later
     * changes to urlMap are not picked up while it is non-empty.
     */
    private val hostMap: ConcurrentHashMap<String, String> by lazy {
        ConcurrentHashMap()
    }
    private var timer: Timer? = null
    /**
     * Holds the elapsedRealtime of the last schedule or timer tick; it is reset to 0 by
     * cancelTimer.
     */
    private var lastRefreshTime = 0L

    val isEnabled: Boolean
        get() = enabled


    private fun cancelTimer(reason:String) {
        try {
            lastRefreshTime = 0L
            timer?.cancel()
            timer= null
        }catch (e:Throwable){
            LogUtils.e("$reason: $e")
        }
    }

    /**
     * Cancels the old Timer before creating a new one, so an earlier timer stops polling; the new
     * Timer has no task until scheduleTimer runs.
     */
    private fun restartTimer() {

        cancelTimer("DomainSwitchInitTaskTimer")
        timer= Timer()
    }
    private fun scheduleTimer() {
        try {
            lastRefreshTime = SystemClock.elapsedRealtime()
            // With delay 0 and period 5000 ms, the first refresh runs immediately and then every 5
            // s; each tick updates lastRefreshTime, so refreshIfStale does not restart a timer
            // that is still running.
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    lastRefreshTime = SystemClock.elapsedRealtime()
                    refreshDomains()

                }
            }, 0L, 5*1000L)
        }catch (e:Throwable){
            // Scheduling failures are ignored
        }
    }

    @WorkerThread
    private fun refreshDomains() {
        val app = BaseApplication.getInstance()
        // When offline, no request is made; enabled and the installed transform keep their
        // previous values.
        if (!NetworkUtils.isConnected(app)) {
            return
        }
        val url: String = CountryConfig.domainSwitchUrl + "/f5q63xu2n5esd3xt0b5gv45p"
        // A missing or malformed base url from CountryConfig only produces a log entry, and no
        // request is sent.
        if (!url.startsWith("http")) {
            LogUtils.log(
                    message = "备用域名url请以http开头，域名url:$url，国家:${CountryConfig.countryCode}, 环境：${AppHelper.getAppComponent().getEnvironment()}")
            return
        }

        val request = DomainRequest(url)
        request.setTimeouts(3000L)
        RequestExecutor.execute(request, DomainRequestFactory<DomainBean>(request)).subscribe(object : SilentObserver<DomainBean>() {
            // A non-null body updates enabled whether or not the call succeeded, and a successful
            // call clears the transform.
            override fun onFirstCall(isSuccess: Boolean, beanExtra: DomainBean?, e: Throwable?) {
                if (beanExtra != null) {
                    enabled = beanExtra.isFlag()
                }
                if (isSuccess) {
                    DefaultManagerProvider.getInstance().transform = null
                }
            }

            override fun onSuccess(domainBean: DomainBean) {
                if (domainBean.isFlag()) {
                    // The shared rewriter is installed only when no transform is set, so an
                    // existing transform is not replaced.
                    if (DefaultManagerProvider.getInstance().transform == null) {
                        DefaultManagerProvider.getInstance().transform = rewriter
                    }
                } else {
                    DefaultManagerProvider.getInstance().transform = null
                }
            }
        })
    }

    /**
     * Created once, so every install uses the same function instance.
     */
    private val rewriter: Function<String?, String?> by lazy {
        DomainRequestRewriterFactory()
    }

    // Replaces a matching host prefix of the url with its mapped backup host
    private fun DomainRequestRewriterFactory(): Function<String?, String?> {
        return Function<String?, String?> {
            var target = it
            // A null or empty url, or a disabled manager, returns the input unchanged.
            if (!StringUtils.isEmpty(it) && isEnabled){
                if (MapUtils.isEmpty(hostMap)){
                    hostMap.putAll(CountryConfig.urlMap)
                }
                for ((old, new) in hostMap) {
                    if (StringUtils.isNotEmpty(old) && StringUtils.isNotEmpty(new)) {
                        if (it!!.startsWith(old)){
                            target= RegexUtils.replaceAll(it,old,new)
                        }
                    }
                }
                target
            } else {
                target
            }
        }
    }

    companion object {
        @JvmStatic
        val instance: DomainSwitchManager by lazy {
            DomainSwitchManager()
        }

    }

    @Synchronized
    fun refreshIfStale() {
        // Restarts only when there has been no schedule or tick within the last 60 s; with
        // lastRefreshTime at 0 this holds once the device has been up for more than 60 s.
        if ((SystemClock.elapsedRealtime() - lastRefreshTime) > 60 * 1000L) {
            lastRefreshTime = SystemClock.elapsedRealtime()
            start()
        }
    }

    /**
     * Shares a lock with refreshIfStale, so concurrent callers do not interleave cancelling and
     * creating timers.
     */
    @Synchronized
    fun start() {
        restartTimer()
        scheduleTimer()
    }
}

/*
 * Checks whether the process is being traced and, when the caller marks the build as debuggable,
 * whether the app carries the debuggable flag; any hit is reported and the process exits. init
 * records the application context and reads TracerPid from this process's status file. It then
 * calls checkDebuggable, which for debuggable builds checks the flag and starts a background
 * thread that repeats the debugger and tracer checks every five seconds. Every hit goes through
 * onDebugHit, which reports to BugTracker when a context is stored, sends an analytics event and
 * calls System.exit.
 */
package com.jalrebex.waimai.staffnew.common.manager

import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Debug
import android.os.Process
import com.ixrotix.panda.android.lib.bug.tracker.BugTracker
import com.ixrotix.panda.android.lib.tool.CoordinateConverter
import com.ixrotix.panda.android.lib.tool.StringUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.Locale
import kotlin.concurrent.thread

/**
 * 检测调试器
 */
class DebugDetector private constructor() {
    companion object {
        /**
         * Created lazily on first access; the constructor is private, so getInstance is the only
         * way to obtain the instance.
         */
        private val instanceHolder by lazy { DebugDetector() }
        fun getInstance(): DebugDetector = instanceHolder
    }

    /**
     * 调试器检测
     */
    private val debuggerHitCode = 208467

    /**
     * 跟踪器检测
     */
    private val tracerHitCode = 208466

    /**
     * 应用上下文
     */
    private var appContext: Context? = null

    /**
     * 启动守护线程
     */
    private fun startSafeGuardThread() {
        // The loop has no exit condition, so the thread runs until the process ends; a failure in
        // one pass is printed, and the next pass starts after another sleep.
        thread(name = "SafeGuardThread") {
            while (true) {
                runCatching {
                    Thread.sleep(5000)
                    if (Debug.isDebuggerConnected()) {
                        //检测到调试器连接
                        onDebugHit(debuggerHitCode)
                    }
                    if (isBeingTraced()) {
                        //检测到跟踪器连接
                        onDebugHit(tracerHitCode)
                    }
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }
    }

    /**
     * 检测调试模式
     */
    private fun Context.checkDebuggable(isDebuggable: Boolean) {
        // When the caller passes false, neither the flag check nor the guard thread runs.
        if (isDebuggable) {
            if (isDebuggable()) {
                onDebugHit(debuggerHitCode)
            }
            startSafeGuardThread()
        }
    }

    /**
     * 命中调试检测，上报后退出
     */
    private fun onDebugHit(code: Int) {
        // init stores appContext before running any check, so hits found from init or from the
        // guard thread are reported.
        if (null != appContext) {
            BugTracker.instance.reportThrowable(Exception("hitDebuggable -> $code"))
        }
        AnalyticsTracker.getInstance().track("delivery_device_risk_exit") {
        }
        exitProcess()
    }

    /**
     * 判断调试模式
     */
    private fun Context.isDebuggable(): Boolean {
        try {
            // Any exception while reading the flags counts as not debuggable.
            return applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (_: Throwable) {
        }
        return false
    }

    /**
     * 是否跟踪模式
     */
    private fun isBeingTraced(): Boolean {
        try {
            // The Linux status file has a TracerPid line that reads 0 when nothing traces the
            // process, so any other value, e.g. "TracerPid:\t1234", returns true.
            val path = String.format(Locale.US, "/proc/%d/status", Process.myPid())
            BufferedReader(FileReader(File(path))).use { reader ->
            var line: String? = null
            while (reader.readLine().also { line = it!! } != null) {
                if (StringUtils.contains(line, "TracerPid")) {
                    val split = StringUtils.split(line, ":")
                    // Only a line that splits into exactly two parts on ":" is parsed; otherwise
                    // the search moves on to the next line.
                    if (split != null && split.size == 2) {
                        val trim = StringUtils.trim(split[1])
                        val tracePid = CoordinateConverter.toInt(trim)
                        return tracePid != 0
                    }
                }
            }
            }
        } catch (t: Throwable) {
            // Any read or parse error is printed and treated as not traced.
            t.printStackTrace()
        }
        return false
    }

    /**
     * 退出进程
     */
    private fun exitProcess(): Nothing {
        System.exit(0)
        // System.exit does not return normally; the throw only satisfies the Nothing return type.
        throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
    }

    /**
     * 开始检测
     */
    fun init(context: Context, isDebuggable: Boolean, enabled: Boolean) {
        if (!enabled) {
            return
        }

        // The tracer check runs before the debuggable check, so a traced process exits before the
        // guard thread is started.
        context.run {
            appContext = applicationContext
            //先检测跟踪器
            if (isBeingTraced()) {
                onDebugHit(tracerHitCode)
            }
            //再检测调试模式
            checkDebuggable(isDebuggable)
        }
    }
}

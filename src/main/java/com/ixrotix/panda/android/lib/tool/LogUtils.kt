package com.ixrotix.panda.android.lib.tool

import android.content.Context
import android.util.Log

/** 日志工具：只在 debug 模式下输出到 Logcat */
object LogUtils {

    private const val TAG = "LogUtils"

    private var debug = false

    /** 在 Application 中初始化，debug 决定是否输出日志 */
    @JvmStatic
    fun init(context: Context, debug: Boolean) {
        this.debug = debug
    }

    @JvmStatic
    fun log(message: String?) = log(TAG, message)

    @JvmStatic
    fun log(tag: String?, message: String?) {
        if (debug) Log.i(tag, message.orEmpty())
    }

    @JvmStatic
    fun logMessage(tag: String?, message: String?) = log(tag, message)

    @JvmStatic
    fun print(message: String?) = log(TAG, message)

    @JvmStatic
    fun debug(message: String?) = d(TAG, message)

    @JvmStatic
    fun d(tag: String?, message: String?) {
        if (debug) Log.d(tag, message.orEmpty())
    }

    @JvmStatic
    fun d(clazz: Class<*>, message: String?, tr: Throwable?) {
        if (debug) Log.d(clazz.simpleName, message.orEmpty(), tr)
    }

    @JvmStatic
    fun warn(tag: String?, content: String?) {
        if (debug) Log.w(tag, content.orEmpty())
    }

    @JvmStatic
    fun logWarning(message: String?) = warn(TAG, message)

    @JvmStatic
    fun e(message: String?) = e(TAG, message)

    @JvmStatic
    fun e(tag: String?, message: String?) = error(tag, message, null)

    @JvmStatic
    fun e(tag: String?, tr: Throwable?) = error(tag, tr?.message, tr)

    @JvmStatic
    fun e(clazz: Class<*>, tr: Throwable?) = e(clazz.simpleName, tr)

    @JvmStatic
    fun error(message: String?) = e(TAG, message)

    @JvmStatic
    fun error(tag: String?, tr: Throwable?) = e(tag, tr)

    @JvmStatic
    fun error(clazz: Class<*>, tr: Throwable?) = e(clazz.simpleName, tr)

    @JvmStatic
    fun error(tag: String?, message: String?, tr: Throwable?) {
        if (debug) Log.e(tag, message.orEmpty(), tr)
    }

    @JvmStatic
    fun logError(tag: String?, message: String?) = e(tag, message)

    @JvmStatic
    fun logError(tag: String?, tr: Throwable?) = e(tag, tr)

    @JvmStatic
    fun logThrowable(tag: String?, tr: Throwable?) = e(tag, tr)

    @JvmStatic
    fun printException(clazz: Class<*>, tr: Throwable?) = e(clazz, tr)

    @JvmStatic
    fun getStackTraceString(tr: Throwable?): String = Log.getStackTraceString(tr)
}

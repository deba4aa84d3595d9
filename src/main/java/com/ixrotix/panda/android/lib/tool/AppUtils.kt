package com.ixrotix.panda.android.lib.tool

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import app.thread.MainThreadExecutor
import java.util.UUID
import kotlin.system.exitProcess

object AppUtils {

/**
 * 安全遍历当前运行的进程列表
 *
 * @return 匹配的进程（如果有）
 *
 * @see ActivityManager.getRunningAppProcesses()
 */
private fun Context?.findRunningProcess(
        predicate: (ActivityManager.RunningAppProcessInfo) -> Boolean
): ActivityManager.RunningAppProcessInfo? {
    // A null context, or a service that is not an ActivityManager, gives null instead of throwing.
    // A null process list and null entries are skipped.
    return when (val am = this?.getSystemService(Context.ACTIVITY_SERVICE)) {
        is ActivityManager -> am.runningAppProcesses?.find { it?.let(predicate) == true }
        else -> null
    }
}

/**
 * 安全获取当前应用的包信息
 *
 * @return 当前应用进程的包信息
 */
private fun Context.getCurrentPackageInfo(): PackageInfo? {
    return getPackageInfoSafe(this, packageName)
}

/**
 * 安全调用 [PackageManager.getPackageInfo]
 *
 * @see PackageManager.getPackageInfo(packageName: String, flags: Int)
 */
private fun getPackageInfoSafe(context: Context, packageName: String): PackageInfo? {
    // Any failure, such as an unknown package, becomes null. Flags of 0 request no extra fields.
    return runCatching { context.packageManager.getPackageInfo(packageName, 0) }.getOrNull()
}

/**
 * 获取指定进程 ID 对应的进程名
 *
 * @param context 上下文。
 * @param pid 进程 ID。
 * @return 进程名，找不到时返回空字符串。
 */
@JvmStatic
fun getProcessName(context: Context?, pid: Int): String {
    // Only processes that getRunningAppProcesses reports can match. Otherwise this returns "".
    return context.findRunningProcess { it.pid == pid }?.processName.orEmpty()
}

/**
 * 获取当前应用的版本代码
 *
 * @param context 上下文。
 * @return 当前应用的版本代码，失败返回 0
 */
@JvmStatic
fun getVersionCode(context: Context): Int {
    // A result of 0 also means the lookup failed, and callers cannot tell it from a real 0.
    return context.getCurrentPackageInfo()?.versionCode ?: 0
}

/**
 * 获取当前应用的版本名称
 *
 * @param context 上下文。
 * @return 当前应用的版本名称，失败返回空
 */
@JvmStatic
fun getVersionName(context: Context): String {
    return context.getCurrentPackageInfo()?.versionName.orEmpty()
}

/**
 * 此页面是否已被销毁.
 *
 * @param activity 要检查的活动.
 * @return 如果活动为空或已销毁，则为 True.
 */
@JvmStatic
fun isActivityDestroyed(activity: Activity?): Boolean {
    return activity == null || activity.isDestroyed
}

/**
 * 应用程序是否在前台运行.
 *
 * @param context The context.
 * @return If the app is in foreground, return true, or false otherwise.
 */
@JvmStatic
fun isAppOnForeground(context: Context?): Boolean {
    return context.findRunningProcess {
        // Only the process named exactly after the package counts, so secondary processes like
        // "pkg:remote" never make this true.
        it.processName == context?.packageName &&
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    } != null
}

/**
 * 判断当前应用是否运行在其主进程中。
 *
 * @param context 上下文环境。
 * @return `true` 如果是在主进程中运行，`false` 否则。
 */
@JvmStatic
fun isMainProcess(context: Context?): Boolean {
    context ?: return false
    val processName = getProcessName(context, Process.myPid())

    // 进程名为空时视为主进程。
    if (processName.isEmpty()) {
        // An empty name means the lookup failed. That case counts as the main process, while a
        // null context returns false.
        return true
    }

    // 比较进程名是否与应用包名相同。
    return processName == context.packageName
}

/**
 * Return true if the current thread is main thread, false otherwise.
 */
@JvmStatic
fun isMainThread(): Boolean = Thread.currentThread() === Looper.getMainLooper().thread

/**
 * 在主线程中退出程序，在延迟指定的时间执行.
 *
 * @param delayTime 延迟时间.
 *
 * @see System#exit(int)
 */
@JvmStatic
fun exitAppDelayed(delayTime: Long) {
    // A non-positive delay exits at once on the calling thread instead of posting.
    if (delayTime <= 0) {
        exitApp()
    } else {
        MainThreadExecutor.getInstance().postDelayed(
                delayTime,
                callback = {
                    exitAppInternal()
                }
        )
    }
}

/**
 * 在主线程中退出程序.
 *
 * @see System#exit(int).
 */
private fun exitAppInternal() {
    exitApp()
}

/**
 * 在不延迟的情况下退出程序.
 *
 * @see System#exit(int)
 */
@JvmStatic
fun exitApp() {
    Process.killProcess(Process.myPid())
    // This runs only if killProcess returns without ending the process.
    exitProcess(0)
}

/**
 * 随机 UUID 字符串。
 */
@JvmStatic
fun randomUuid(): String = UUID.randomUUID().toString()
}

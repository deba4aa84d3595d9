@file:JvmName("DisplayUtilsKt")

package app.util.display

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * Uses the system density, not a density overridden for a particular context.
 */
private fun getDensity() = Resources.getSystem().displayMetrics.density

/**
 * DPI 转换成像素
 *
 * @param dp DPI
 * @return 像素
 */
fun dpToPx(dp: Float): Float = dp * getDensity()

/**
 * DPI 转换成像素
 *
 * @param dp DPI
 * @return 像素
 */
fun dpToPxInt(dp: Float): Int = (dpToPx(dp) + 0.5f).toInt()


private fun getDisplayMetrics(context: Context): DisplayMetrics {
    // Activity is itself a ContextWrapper, so it must be checked first. Any context that is not an
    // Activity or a wrapper around one throws ClassCastException.
    val activity = when (context) {
        is Activity -> context
        is ContextWrapper -> context.baseContext as Activity
        else -> context as Activity
    }
    val metrics = DisplayMetrics()
    activity.windowManager.defaultDisplay.getMetrics(metrics)
    return metrics
}

/**
 * 获取屏幕尺寸（像素）
 *
 * @param context 上下文
 * @return `intArrayOf(x, y)` 返回屏幕的宽和高
 */
fun getScreenSize(context: Context): IntArray {
    val size = IntArray(2)
    val metrics = getDisplayMetrics(context)
    size[0] = metrics.widthPixels
    size[1] = metrics.heightPixels
    return size
}

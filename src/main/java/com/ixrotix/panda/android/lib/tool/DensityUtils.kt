/*
 * Converts between dp, sp and pixels using the system display metrics, so results follow the
 * device screen rather than any per-context setting; each result adds 0.5 and then truncates,
 * which rounds.
 */
package com.ixrotix.panda.android.lib.tool

import android.content.Context
import android.content.res.Resources

object DensityUtils {

/**
 * dp的单位转成px
 */
@JvmStatic
fun dpToPx(dp: Float): Int {
    // Example: 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which truncates to 28.
    return (dp * Resources.getSystem().displayMetrics.density + 0.5f).dToRoundInt()
}

/**
 * dp的单位转成px
 */
@JvmStatic
fun dpToPxWithContext(context: Context, dp: Float): Int {
    return dpToPx(dp)
}

/**
 *  px的单位转成dp
 */
@JvmStatic
fun pxToDp(px: Float): Int {
    return (px / Resources.getSystem().displayMetrics.density + 0.5f).dToRoundInt()
}

/**
 * sp的单位转成px
 */
@JvmStatic
fun spToPx(sp: Float): Int {
    return (sp * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).dToRoundInt()
}

/** 已加 0.5，截断即四舍五入 */
private fun Float.dToRoundInt(): Int = toInt()
}

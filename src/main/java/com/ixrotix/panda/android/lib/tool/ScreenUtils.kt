package com.ixrotix.panda.android.lib.tool

import android.content.Context

/**
 * 屏幕尺寸，单位 px
 */
object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}

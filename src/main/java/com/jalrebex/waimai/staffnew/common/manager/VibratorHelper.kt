/*
 * Vibrates the device through a vibrator looked up once, on first use. On Android 12 and later it
 * is VibratorManager's default vibrator; earlier versions use VIBRATOR_SERVICE.
 */
package com.jalrebex.waimai.staffnew.common.manager

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import androidx.annotation.RequiresPermission
import app.camera.AppHelper

object VibratorHelper {
    /**
     * 振动器
     */
    private val vibratorHolder by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = AppHelper.getAppContext().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            AppHelper.getAppContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    /**
     * 振动
     * @param duration 振动时长，默认1s
     */
    @RequiresPermission(Manifest.permission.VIBRATE)
    fun vibrate(duration: Long = 1000) {
        // Calls the single-duration vibrate on every API level; the duration is in milliseconds,
        // so the default of 1000 is one second.
        vibratorHolder.vibrate(duration)
    }
}

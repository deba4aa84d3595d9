/*
 * Checks whether the app is exempt from battery optimization and opens the system or vendor
 * screens where the user can change battery and background behaviour. Each opener tries a specific
 * screen first and falls back to a broader one when the first cannot be started.
 */
package com.jalrebex.waimai.staffnew.common.tool;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import app.camera.PermissionPageManager;

/**
 * 电池优化、后台保护与省电模式设置
 */
public class PowerSettingsUtils {

    /**
     * 是否已关闭电池优化（应用在忽略名单中）
     */
    public static boolean isBatteryOptimizationIgnored(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Returns false when the power service is unavailable.
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * 请求系统将本应用加入电池优化忽略名单
     */
    @SuppressLint("BatteryLife")
    public static void requestIgnoreBatteryOptimization(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        // The package: URI makes the system ask about this app alone rather than show the full
        // list.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        }
    }

    /**
     * 打开后台保护（启动管理）设置，华为手机管理的启动管理页，没有时打开应用详情页
     */
    public static void openBackgroundProtectionSettings(Activity activity) {
        Intent intent = new Intent();
        // Explicit component in a vendor system-manager app; devices without it throw
        // ActivityNotFoundException, and an activity not open to other apps throws
        // SecurityException, both leading to the fallback.
        intent.setComponent(new ComponentName("com.huawei.systemmanager",
                "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            PermissionPageManager.openPermissionPage(activity);
        }
    }

    /**
     * 打开省电模式设置，没有时打开系统设置
     */
    public static void openPowerSavingModeSettings(Activity activity) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS));
        } catch (ActivityNotFoundException e) {
            // Falls back to the top-level settings screen.
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}

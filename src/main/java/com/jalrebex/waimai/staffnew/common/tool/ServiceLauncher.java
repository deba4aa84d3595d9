/*
 * Starts and stops a service by class. From Android O on, the start uses startForegroundService
 * and happens only while the app is in the foreground; otherwise the request is silently skipped.
 */
package com.jalrebex.waimai.staffnew.common.tool;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ixrotix.panda.android.lib.tool.AppUtils;

public interface ServiceLauncher {
    static void startServiceCompat(Context context, Class<?> cls) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(AppUtils.isAppOnForeground(context)){ //只在前台时，拉起前台服务
                context.startForegroundService(new Intent(context, cls));
            }
        } else {
            context.startService(new Intent(context, cls));
        }
    }

    static void stopServiceCompat(Context context, Class<?> cls) {
        context.stopService(new Intent(context, cls));
    }
}

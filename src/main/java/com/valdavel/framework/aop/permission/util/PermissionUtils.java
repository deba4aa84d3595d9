/*
 * Static helpers for runtime permission checks over varargs lists. hasSelfPermissions and
 * verifyPermissions pass only if every entry passes, while shouldShowRequestPermissionRationale
 * succeeds as soon as any one entry does.
 */
package com.valdavel.framework.aop.permission.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * 是否已拥有全部权限。悬浮窗权限不走运行时授权，按 canDrawOverlays 判断
     */
    public static boolean hasSelfPermissions(Context context, String... permissions) {
        // An empty list has nothing to fail and returns true.
        for (String permission : permissions) {
            if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(permission)) {
                // Below API 23, drawing overlays needs no runtime grant, so this entry counts as
                // held there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
                    return false;
                }
            } else if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 授权结果是否全部通过，空结果（请求被打断）视为未通过
     */
    public static boolean verifyPermissions(int... grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 是否有任一权限还需要向用户说明（即未勾选“不再询问”）
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        // Returns at the first permission that needs a rationale; empty input returns false.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}

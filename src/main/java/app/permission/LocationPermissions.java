/*
 * Requests location permissions through a Mapbox PermissionsManager and forwards its listener
 * events to a PermissionsCallback. The manager is built once in the constructor, and results must
 * be passed back through handlePermissionResult.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;

import com.mapbox.common.location.compat.permissions.PermissionsManager;

/**
 * 授权请求器
 */
public class LocationPermissions {

    private PermissionsCallback callback;
    private final PermissionsManager manager;

    public LocationPermissions(PermissionsCallback callback) {
        this.callback = callback;
        // A null callback yields a null listener, so the manager is built without one.
        this.manager = PermissionsManagerFactory.create(PermissionsListenerWrapper.wrap(this.callback));
    }

    /**
     * 是否已授权定位
     */
    public static boolean isLocationGranted(Context context) {
        // A null context is rejected with IllegalArgumentException before the Mapbox check runs.
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        return PermissionsManager.areLocationPermissionsGranted(context);
    }

    /**
     * 处理权限请求结果
     */
    public void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        manager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 定位权限请求
     */
    public void requestLocationPermissions(Activity activity) {
        manager.requestLocationPermissions(activity);
    }

}

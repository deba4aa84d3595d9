/*
 * Adapts a PermissionsCallback to the Mapbox PermissionsListener interface by forwarding both
 * events unchanged.
 */
package app.permission;

import androidx.annotation.Nullable;

import com.mapbox.common.location.compat.permissions.PermissionsListener;

import java.util.List;

/**
 * Mapbox 权限回调监听包装类
 */
class PermissionsListenerWrapper {

    static PermissionsListener wrap(@Nullable PermissionsCallback callback) {
        // A null callback gives null rather than a listener that would throw NullPointerException
        // on every event.
        if (callback == null) {
            return null;
        }
        return new PermissionsListener() {
            @Override
            public void onExplanationNeeded(List<String> permissionsToExplain) {
                callback.onExplanationNeeded(permissionsToExplain);
            }

            @Override
            public void onPermissionResult(boolean granted) {
                callback.onPermissionResult(granted);
            }
        };
    }

}

/*
 * Builds a Mapbox PermissionsManager around the given listener; LocationPermissions calls it once
 * per instance.
 */
package app.permission;

import com.mapbox.common.location.compat.permissions.PermissionsListener;
import com.mapbox.common.location.compat.permissions.PermissionsManager;

/**
 * 创建权限请求器
 */
class PermissionsManagerFactory {

    static PermissionsManager create(PermissionsListener listener) {
        return new PermissionsManager(listener);
    }

}

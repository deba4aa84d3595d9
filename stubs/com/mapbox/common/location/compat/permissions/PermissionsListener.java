// Stand-in for Mapbox Common's location compat PermissionsListener (not served by any registry here).
package com.mapbox.common.location.compat.permissions;

import java.util.List;

public interface PermissionsListener {
    void onExplanationNeeded(List<String> permissionsToExplain);

    void onPermissionResult(boolean granted);
}

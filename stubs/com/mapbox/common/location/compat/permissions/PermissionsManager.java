// Stand-in for Mapbox Common's location compat PermissionsManager (not served by any registry here).
// Asks Android for the fine and coarse location permissions and reports the answer to the listener.
package com.mapbox.common.location.compat.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionsManager {
    private static final int LOCATION_PERMISSIONS_REQUEST_CODE = 0;
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private final PermissionsListener listener;

    public PermissionsManager(PermissionsListener listener) {
        this.listener = listener;
    }

    public static boolean areLocationPermissionsGranted(Context context) {
        for (String permission : LOCATION_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public void requestLocationPermissions(Activity activity) {
        List<String> permissionsToExplain = new ArrayList<>();
        for (String permission : LOCATION_PERMISSIONS) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                permissionsToExplain.add(permission);
            }
        }
        if (listener != null && !permissionsToExplain.isEmpty()) {
            listener.onExplanationNeeded(permissionsToExplain);
        }
        ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, LOCATION_PERMISSIONS_REQUEST_CODE);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == LOCATION_PERMISSIONS_REQUEST_CODE && listener != null) {
            boolean granted = false;
            // Any granted result counts here, so coarse alone grants. Mapbox's manager reads only
            // the first result, which is the fine permission when both were asked.
            for (int result : grantResults) {
                granted |= result == PackageManager.PERMISSION_GRANTED;
            }
            listener.onPermissionResult(granted);
        }
    }
}

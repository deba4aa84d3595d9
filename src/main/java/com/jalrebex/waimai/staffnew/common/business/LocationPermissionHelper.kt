/*
 * Checks whether both fine and coarse location permissions are granted and whether any location
 * provider is on, and folds the two checks into a status code. requestLocationPermission reads
 * that code to ask for whichever part is missing, and isLocationGranted reduces it to a boolean.
 * showLocationPermissionDialog opens a dialog route on a view. The checks use the application
 * context, so they need no activity.
 */
package com.jalrebex.waimai.staffnew.common.business

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.camera.AppHelper
import app.camera.PermissionPageManager
import com.valdavel.framework.base.BaseView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.valdavel.framework.base.entity.params.DefaultViewParams

class LocationPermissionHelper {
    companion object {
        @JvmStatic
        fun showLocationPermissionDialog(baseView: BaseView<*>) {
            // Returns without navigating when the view reports it is not active.
            if (!baseView.isActive()) return

            baseView.getNavi().showDialogWithParams(
                "/app/ui/home/dialog/locationper/OpenLocationPermissionDialogFragment",
                DefaultViewParams(),
            )
        }

        /** 0: ready, 1: location permission missing, 2: location service disabled. */
        fun getLocationPermissionStatus(): Int {
            // Permission is checked before services, so a device lacking both reports 1, not 2.
            if (!hasFineAndCoarseLocation()) {
                return 1
            } else if (!isLocationServiceEnabled()) {
                return 2
            } else {
                return 0
            }
        }

        fun hasFineAndCoarseLocation(): Boolean {
            val fineLocation = ContextCompat.checkSelfPermission(
                AppHelper.getAppContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            val coarseLocation = ContextCompat.checkSelfPermission(
                AppHelper.getAppContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            // Both permissions must be granted, so holding only coarse location still counts as
            // missing.
            return fineLocation && coarseLocation
        }

        fun isLocationServiceEnabled(): Boolean {
            val locationManager =
                AppHelper.getAppContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            // One enabled provider, GPS or network, is enough.
            return isGpsEnabled || isNetworkEnabled
        }

        @JvmStatic
        fun requestLocationPermission(activity: FragmentActivity?) {
            if (activity == null) return

            // Status 0 does nothing, status 1 asks for both permissions as one combined result,
            // and status 2 opens the system location settings.
            when (getLocationPermissionStatus()) {
                1 -> RxPermissions(activity)
                    .requestEachCombined(
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                    .`as`(
                        AutoDispose.autoDisposable(
                            AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)
                        )
                    )
                    .subscribe { permission ->
                        if (!permission.granted) {
                            // The combined result is granted only if every requested permission is
                            // granted. Otherwise the permission page is opened, and any exception
                            // from opening it is swallowed.
                            runCatching {
                                PermissionPageManager.openPermissionPage(activity)
                            }
                        }
                    }
                // Any exception from starting the settings screen is swallowed.
                2 -> runCatching {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    activity.startActivity(intent)
                }
            }
        }

        @JvmStatic
        fun isLocationGranted(): Boolean {
            // True only when both permissions are held and at least one provider is enabled.
            return getLocationPermissionStatus() == 0
        }
    }
}

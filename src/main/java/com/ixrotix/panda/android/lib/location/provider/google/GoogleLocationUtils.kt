/*
 * Helpers for choosing a location source and for comparing fixes. isPlayServicesAvailable checks
 * that the Play services classes are on the classpath before asking GoogleApiAvailability, and
 * isBetterLocation ranks a candidate against the current best by age, accuracy value and provider.
 */
package com.ixrotix.panda.android.lib.location.provider.google

import android.content.Context
import android.location.Location
import android.text.TextUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

fun Context.isPlayServicesAvailable(): Boolean {
    return isClassPresent("com.google.android.gms.common.GoogleApiAvailability") &&
            (isClassPresent("com.google.android.gms.location.LocationServices") and
                    (GoogleApiAvailability.getInstance()
                        .isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS))
}

/**
 * 短时间内的两个定位，更新的那个定位点更准；超过一段时间后新的定位点更准
 * 相同精度的位置，更新的位置更准
 */
fun isBetterLocation(location: Location?, currentBestLocation: Location?): Boolean {
    if (location == null) return false
    if (currentBestLocation == null) return true

    // Positive when the candidate is newer; a gap over 120000 ms settles the result at once:
    // 180000 ms newer returns true, 180000 ms older returns false.
    val timeDelta = location.time - currentBestLocation.time

    val isSignificantlyNewer = timeDelta > 2 * 60 * 1000
    val isSignificantlyOlder = timeDelta < -2 * 60 * 1000
    val isNewer = timeDelta > 0

    if (isSignificantlyNewer) {
        return true
    } else if (isSignificantlyOlder) {
        return false
    }

    // Check whether the new location is more accurate
    val accuracyDelta = (location.accuracy - currentBestLocation.accuracy).toInt()
    val isMoreAccurate = accuracyDelta > 0
    val isLessAccurate = accuracyDelta < 0
    val isSignificantlyLessAccurate = accuracyDelta > 200

    val isFromSameProvider = TextUtils.equals(location.provider, currentBestLocation.provider)

    // accuracyDelta is truncated to whole metres, so gaps under one metre count as equal. A
    // candidate with accuracy 10 against 30 gives -20 and returns true, and a newer fix from the
    // same provider returns true unless its accuracy exceeds the best by more than 200.
    return when {
        isLessAccurate -> true
        isNewer && !isMoreAccurate -> true
        isNewer && !isSignificantlyLessAccurate && isFromSameProvider -> true
        else -> false
    }
}

private fun isClassPresent(className: String): Boolean {
    return try {
        // Only ClassNotFoundException is caught and read as a missing class.
        Class.forName(className)
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}

package com.jalrebex.waimai.staffnew.host;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * The host's part of a location request: a phone's GPS answers each request with a fresh fix where
 * the device stands (ProcessStart puts it there). Robolectric answers a request only with a fix it
 * is handed, and a current-location request waits out its timeout once the last fix is ten seconds
 * old.
 */
@Implements(LocationManager.class)
public class ShadowDeviceLocation extends ShadowLocationManager {

    @Implementation(minSdk = Build.VERSION_CODES.R)
    @Override
    protected void getCurrentLocation(String provider, CancellationSignal cancellationSignal, Executor executor, Consumer<Location> consumer) {
        fix(provider);
        super.getCurrentLocation(provider, cancellationSignal, executor, consumer);
    }

    @Implementation(minSdk = Build.VERSION_CODES.S)
    @Override
    protected void requestLocationUpdates(String provider, LocationRequest request, Executor executor, LocationListener listener) {
        super.requestLocationUpdates(provider, request, executor, listener);
        fix(provider);
    }

    /** A new fix where the device last stood, if it has stood anywhere. */
    private void fix(String provider) {
        Location last = getLastKnownLocation(provider);
        if (last != null) {
            Location fix = new Location(last);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            simulateLocation(fix);
        }
    }
}

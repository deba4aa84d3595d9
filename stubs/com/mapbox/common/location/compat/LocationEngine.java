// Stand-in for Mapbox Common's location compat LocationEngine (not served by any registry here).
package com.mapbox.common.location.compat;

import android.os.Looper;

public interface LocationEngine {
    void getLastLocation(LocationEngineCallback<LocationEngineResult> callback);

    void requestLocationUpdates(LocationEngineRequest request,
                                LocationEngineCallback<LocationEngineResult> callback,
                                Looper looper);

    void removeLocationUpdates(LocationEngineCallback<LocationEngineResult> callback);
}

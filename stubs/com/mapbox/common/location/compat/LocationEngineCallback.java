// Stand-in for Mapbox Common's location compat LocationEngineCallback (not served by any registry here).
package com.mapbox.common.location.compat;

public interface LocationEngineCallback<T> {
    void onSuccess(T result);

    void onFailure(Exception exception);
}

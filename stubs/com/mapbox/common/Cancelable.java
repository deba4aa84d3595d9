// Stand-in for Mapbox Common's com.mapbox.common.Cancelable (not served by any registry here).
package com.mapbox.common;

public interface Cancelable {
    void cancel();
}

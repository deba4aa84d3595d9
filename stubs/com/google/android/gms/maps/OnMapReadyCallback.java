// Stand-in for Google Play services Maps' OnMapReadyCallback (no registry here serves play-services-maps).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}

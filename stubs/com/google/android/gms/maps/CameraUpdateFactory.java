// Stand-in for Google Play services Maps' CameraUpdateFactory (no registry here serves
// play-services-maps). Positions are worked out on the Web Mercator plane of 256-pixel tiles.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    /**
     * One ceiling for every map; in Google Maps the top zoom varies with map type and place.
     */
    static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(current -> CameraPosition.fromLatLngZoom(latLng, zoom));
    }

    /**
     * The largest zoom at which the bounds fit in width x height less padding on every side.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(current -> {
            double west = worldX(bounds.southwest.longitude, 0);
            double east = worldX(bounds.northeast.longitude, 0);
            double north = worldY(bounds.northeast.latitude, 0);
            double south = worldY(bounds.southwest.latitude, 0);
            double zoomX = Math.log((width - 2.0 * padding) / (east - west)) / Math.log(2);
            double zoomY = Math.log((height - 2.0 * padding) / (south - north)) / Math.log(2);
            float zoom = (float) Math.max(0, Math.min(MAX_ZOOM, Math.min(zoomX, zoomY)));
            LatLng center = new LatLng(latitude((north + south) / 2, 0), longitude((west + east) / 2, 0));
            return CameraPosition.fromLatLngZoom(center, zoom);
        });
    }

    /**
     * Moves the camera by xPixel to the right and yPixel down.
     */
    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        return new CameraUpdate(current -> {
            double x = worldX(current.target.longitude, current.zoom) + xPixel;
            double y = worldY(current.target.latitude, current.zoom) + yPixel;
            return CameraPosition.fromLatLngZoom(
                    new LatLng(latitude(y, current.zoom), longitude(x, current.zoom)), current.zoom);
        });
    }

    static double worldSize(double zoom) {
        return 256 * Math.pow(2, zoom);
    }

    static double worldX(double longitude, double zoom) {
        return (longitude + 180) / 360 * worldSize(zoom);
    }

    static double worldY(double latitude, double zoom) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize(zoom);
    }

    static double longitude(double worldX, double zoom) {
        return worldX / worldSize(zoom) * 360 - 180;
    }

    static double latitude(double worldY, double zoom) {
        double n = Math.PI - 2 * Math.PI * worldY / worldSize(zoom);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }
}

// Stand-in for Google Play services Maps' GoogleMap (no registry here serves play-services-maps). No
// tiles are drawn: the map keeps its camera, markers, polylines and polygons, and a tap on its
// MapView reaches the code's listeners (a marker within reach of the tap, its open info window,
// else the map itself).
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private static final float TAP_RADIUS_DP = 24f;

    private final View view;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2);
    private boolean loaded;
    private OnMapLoadedCallback mapLoadedCallback;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnMapClickListener mapClickListener;

    GoogleMap(View view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, this::openInfoWindow);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, polygons);
        polygons.add(polygon);
        return polygon;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.move.apply(cameraPosition);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
    }

    /**
     * Once the map has loaded, the callback runs at once.
     */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (loaded && callback != null) {
            callback.onMapLoaded();
        } else {
            mapLoadedCallback = callback;
        }
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    void onLoaded() {
        loaded = true;
        OnMapLoadedCallback callback = mapLoadedCallback;
        mapLoadedCallback = null;
        if (callback != null) {
            callback.onMapLoaded();
        }
    }

    /**
     * The adapter builds the window's view; a null window falls back to its contents.
     */
    private void openInfoWindow(Marker marker) {
        // The adapter's views are built but never shown; Google Maps draws them, and with no
        // adapter or both views null it shows a default window.
        if (infoWindowAdapter != null && infoWindowAdapter.getInfoWindow(marker) == null) {
            infoWindowAdapter.getInfoContents(marker);
        }
    }

    /**
     * Without a listener, or when it returns false, a tapped marker opens its info window.
     */
    void onTap(float x, float y) {
        // A fixed radius round the marker's position; Google Maps hits markers by the area of
        // their icon instead.
        double reach = TAP_RADIUS_DP * view.getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            double dx = screenX(marker.getPosition()) - x;
            double dy = screenY(marker.getPosition()) - y;
            if (Math.hypot(dx, dy) <= reach) {
                // Here a tap on the marker counts as a click on its open info window; Google Maps
                // counts only taps on the window itself.
                if (marker.isInfoWindowShown() && infoWindowClickListener != null) {
                    infoWindowClickListener.onInfoWindowClick(marker);
                } else if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                }
                return;
            }
        }
        for (Marker marker : markers) {
            marker.hideInfoWindow();
        }
        if (mapClickListener != null) {
            double worldX = CameraUpdateFactory.worldX(cameraPosition.target.longitude, cameraPosition.zoom)
                    + x - view.getWidth() / 2.0;
            double worldY = CameraUpdateFactory.worldY(cameraPosition.target.latitude, cameraPosition.zoom)
                    + y - view.getHeight() / 2.0;
            mapClickListener.onMapClick(new LatLng(CameraUpdateFactory.latitude(worldY, cameraPosition.zoom),
                    CameraUpdateFactory.longitude(worldX, cameraPosition.zoom)));
        }
    }

    private double screenX(LatLng latLng) {
        return CameraUpdateFactory.worldX(latLng.longitude, cameraPosition.zoom)
                - CameraUpdateFactory.worldX(cameraPosition.target.longitude, cameraPosition.zoom)
                + view.getWidth() / 2.0;
    }

    private double screenY(LatLng latLng) {
        return CameraUpdateFactory.worldY(latLng.latitude, cameraPosition.zoom)
                - CameraUpdateFactory.worldY(cameraPosition.target.latitude, cameraPosition.zoom)
                + view.getHeight() / 2.0;
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }
}

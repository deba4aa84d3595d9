/*
 * Wraps the Mapbox map widget behind IMapView and draws markers, lines and the user's position
 * through a MapBoxViewHelper. Startup runs in order: getMapAsync stores the caller's callback, the
 * Mapbox map arrives, setStyle is issued and onMapBoxReady fires. Only once the style has loaded
 * are the helper built, the camera moved to the last cached location and onStyleLoaded fired.
 * Every drawing method checks the helper first, so calls made before the style loads are dropped.
 * A failed load falls back to the default streets style once, reusing the stored callback.
 */
package com.jalrebex.waimai.staffnew.widget.mapview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalrebex.waimai.staffnew.ui.order.main.detail.util.OrderDetailIconBitmaps;
import com.jalrebex.waimai.staffnew.widget.mapview.entity.LatLngModel;
import com.jalrebex.waimai.staffnew.widget.mapview.entity.MarkViewDataModel;
import com.jalrebex.waimai.staffnew.widget.mapview.entity.MarkViewOptionModel;
import com.jalrebex.waimai.staffnew.widget.mapview.helper.MapBoxViewHelper;
import com.jalrebex.waimai.staffnew.widget.mapview.interfaces.IMapView;
import com.jalrebex.waimai.staffnew.widget.mapview.interfaces.OnMapReadyCallback;
import com.jalrebex.waimai.staffnew.widget.mapview.manager.MapViewLifecycleManager;
import com.mapbox.api.directions.v5.models.RouteOptions;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.navigation.core.MapboxNavigation;
import com.mapbox.navigation.core.directions.session.RoutesRequestCallback;
import com.valdavel.framework.common.location.manager.LocationCache;
import com.valdavel.framework.common.location.source.model.entity.LocationInfo;
import app.camera.AppHelper;
import j$.util.function.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MapBoxMapView extends MapView implements IMapView {
    private MapboxMap mapboxMap;
    private MapViewLifecycleManager lifecycleManager;
    private Lifecycle lifecycle;
    private OnMapReadyCallback readyCallback;
    /**
     * Set by the first load failure so the fallback style is tried at most once. It is never
     * reset, so any later failure is ignored.
     */
    private boolean retryLoadedMap = false;

    /**
     * Null until a style has loaded and rebuilt on every style load. Its presence gates all
     * drawing calls.
     */
    private MapBoxViewHelper mapBoxViewHelper;

    public MapBoxMapView(Context context) {
        this(context, null);
    }

    public MapBoxMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapBoxMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addMapListener();

    }

    /**
     * The lifecycle manager is created only here, so onDestroyEvent removes nothing if this was
     * never called. Both this view and the manager observe the given lifecycle.
     */
    @Override
    public void registerLifeCycle(Lifecycle lifeCycle) {
        this.lifecycle = lifeCycle;
        lifecycleManager = new MapViewLifecycleManager(this);
        lifeCycle.addObserver(this);
        lifeCycle.addObserver(lifecycleManager);
    }

    /**
     * Stores the callback before loading, so both the normal load and the fallback load report to
     * it.
     */
    @Override
    public void getMapAsync(OnMapReadyCallback callback) {
        readyCallback = callback;
        loadMapWithStyle(getMapBoxStyle());
    }

    /**
     * The lambda goes to the inherited Mapbox getMapAsync. onMapBoxReady is called right after
     * setStyle is issued and may run before the style callback, when the helper can still be null
     * and drawing calls do nothing. Work that draws should wait for onStyleLoaded.
     */
    private void loadMapWithStyle(Style.Builder style) {
        getMapAsync((mapboxMap) -> {
            this.mapboxMap = mapboxMap;
            mapboxMap.setStyle(style, style_ -> {
                mapBoxViewHelper = new MapBoxViewHelper(MapBoxMapView.this, mapboxMap, style_);
                // Runs after the helper exists, so the location marker is drawn along with the
                // camera move.
                showMyLocation();
                if (readyCallback != null) {
                    readyCallback.onStyleLoaded();
                }
            });
            if (readyCallback != null) {
                readyCallback.onMapBoxReady(mapboxMap);
            }
        });
    }

    // Falls back to the default Mapbox style once if loading the custom style fails
    private void addMapListener() {
        // Fires for any failed map load, including the fallback's own, and the flag stops a second
        // retry.
        addOnDidFailLoadingMapListener(failMapErrorMsg -> {
            if (retryLoadedMap) return;
            retryLoadedMap = true;
            loadMapWithStyle(getMapBoxDefaultStyle());
        });
    }

    @Override
    public void showMyLocation() {
        // Uses only the cached last fix, so nothing moves when no location is cached. Outside the
        // style callback, mapboxMap must already be set, because the camera move uses it without a
        // check.
        LocationInfo locationModel = LocationCache.getLastLocation();
        if (locationModel != null) {
            LatLng userLatLng = new LatLng(locationModel.getLatitude(), locationModel.getLongitude());
            moveCameraPositionToSelf(userLatLng);
            if (mapBoxViewHelper != null) {
                mapBoxViewHelper.addMyLocationMarkView(userLatLng);
            }
        }
    }

    /**
     * This hook and the next two forward Activity events to the matching Mapbox MapView methods,
     * which the map widget needs from its host.
     */
    @Override
    public void onActLowMemory() {
        onLowMemory();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    @Override
    public void onActivitySaveInstanceState(Bundle outState) {
        onSaveInstanceState(outState);
    }

    /**
     * Runs on ON_DESTROY of the registered lifecycle and detaches this view and its manager, so
     * neither receives further events. It is skipped when registerLifeCycle was never called.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyEvent() {
        if (lifecycle != null && lifecycleManager != null) {
            lifecycle.removeObserver(this);
            lifecycle.removeObserver(lifecycleManager);
        }
    }

    /**
     * The custom style is loaded first, and on failure the listener switches to the default style
     * below.
     */
    private Style.Builder getMapBoxStyle() {
        return new Style.Builder().a("mapbox://styles/sample-account/STYLE_ID_PLACEHOLDER");
    }

    private Style.Builder getMapBoxDefaultStyle() {
        return new Style.Builder().a("mapbox://styles/mapbox/streets-v11");
    }

    /**
     * Wraps a plain view into an option model: the view is rendered to a bitmap, busInfo becomes
     * the click data, the icon gets setIconOffsetWithUpDown(-10f) and the marker is tagged with
     * tagId. The model overload then adds it, and nothing happens before the style loads.
     */
    @Override
    public void addMarkView(String tagId, View markView, LatLngModel latLngModel, Map<String, String> busInfo) {
        if (mapBoxViewHelper != null) {
            LatLng point = new LatLng(latLngModel.getLatitude(), latLngModel.getLongitude());
            MarkViewDataModel markViewDataModel = new MarkViewDataModel(busInfo);
            addMarkView(new MarkViewOptionModel("mark_view_from_to")
                    .setBitmap(OrderDetailIconBitmaps.createBitmap(markView))
                    .setData(markViewDataModel)
                    .setIconOffsetWithUpDown(-10f)
                    .setLatLng(point)
                    .setMarkViewTag(tagId));
        }
    }

    @Override
    public void addMarkView(MarkViewOptionModel markViewOptionModel) {
        if (mapBoxViewHelper != null) {
            mapBoxViewHelper.addMarkIconImage(markViewOptionModel);
        }
    }

    @Override
    public void drawNavigationPolyLineRouteForMapBox(ArrayList<Point> points) {
        if (mapBoxViewHelper != null) {
            mapBoxViewHelper.addPolyLines(points);
        }
    }

    @Override
    public void addLines(List<LatLngModel> points) {
        if (mapBoxViewHelper != null) {
            mapBoxViewHelper.addPointLines(points);
        }
    }


    /**
     * A listener set before the style has loaded is dropped, so set it after onStyleLoaded.
     */
    @Override
    public void setOnMarkViewClickListener(Consumer<MarkViewDataModel> click) {
        if (mapBoxViewHelper != null) {
            mapBoxViewHelper.setOnMarkViewClickListener(click);
        }
    }

    /**
     * Builds a position with only a target set and applies it through setCameraPosition, so
     * mapboxMap must be non-null here.
     */
    private void moveCameraPositionToSelf(LatLng target) {
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(target)
                .build();
        mapboxMap.setCameraPosition(cameraPosition);
    }

    /**
     * Null until the first Mapbox map callback arrives.
     */
    public MapboxMap getMapBoxMap() {
        return mapboxMap;
    }

    /**
     * Like the drawing methods, this and refreshLocationMarkView do nothing before the style has
     * loaded.
     */
    public void clearMarkAndLine() {
        if (mapBoxViewHelper != null) {
            mapBoxViewHelper.clearMarksAndLines();
        }
    }

    public void refreshLocationMarkView() {
        if (mapBoxViewHelper != null) {
            mapBoxViewHelper.refreshLocationMarkView();
        }
    }

    //navigation
    public void requestRoutCoordinatesList(MapboxNavigation mapBoxNavigation,
                                           List<Point> navigationCoordinates,
                                           RoutesRequestCallback routeCallback) {
        // Builds driving route options from the given coordinates and the access token from the
        // app component, then hands them to the navigation session, which reports results or
        // failures to routeCallback. This method draws nothing itself.
        RouteOptions mapboxDirectionsRouteApiBuilder = RouteOptions.builder()
                .a("https://api.mapbox.com")
                .b("mapbox")
                .c("driving")
                .g("polyline6")
                .m("")
                .l(AppHelper.getAppComponent().getMapboxToken())
                .a(navigationCoordinates)
                .a(true)
                .c("driving")
                .a();
        mapBoxNavigation.requestRoutes(mapboxDirectionsRouteApiBuilder, routeCallback);
    }

    /**
     * Type 1 marks this implementation, while GoogleMapView returns 0.
     */
    @Override
    public int getMapType() {
        return 1;
    }

    @Override
    public View getView() {
        return this;
    }
}

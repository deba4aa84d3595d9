/*
 * Implements IMapView on top of the Google Maps view, but answers only two queries: getView
 * returns the view itself and getMapType returns 0, against 1 from MapBoxMapView, so callers can
 * tell the two apart. Every other interface method has an empty body, so those calls change
 * nothing, and getMapAsync never calls back.
 */
package com.jalrebex.waimai.staffnew.widget.mapview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.maps.MapView;
import com.jalrebex.waimai.staffnew.widget.mapview.entity.LatLngModel;
import com.jalrebex.waimai.staffnew.widget.mapview.entity.MarkViewDataModel;
import com.jalrebex.waimai.staffnew.widget.mapview.entity.MarkViewOptionModel;
import com.jalrebex.waimai.staffnew.widget.mapview.interfaces.IMapView;
import com.jalrebex.waimai.staffnew.widget.mapview.interfaces.OnMapReadyCallback;
import com.jalrebex.waimai.staffnew.widget.mapview.manager.MapViewLifecycleManager;
import com.mapbox.geojson.Point;

import j$.util.function.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoogleMapView extends MapView implements IMapView {

    private MapViewLifecycleManager lifecycleManager;
    private Lifecycle lifecycle;


    /**
     * The one- and two-argument constructors pass null attributes and a zero default style, so
     * every path ends in the three-argument super constructor.
     */
    public GoogleMapView(Context context) {
        this(context, null);
    }

    public GoogleMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoogleMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void showMyLocation() {
    }

    @Override
    public void onActLowMemory() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void onActivitySaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroyEvent() {

    }

    @Override
    public void addMarkView(String tagId, View markView, LatLngModel latLngModel, Map<String, String> busInfo) {

    }

    @Override
    public void drawNavigationPolyLineRouteForMapBox(ArrayList<Point> points) {

    }

    @Override
    public void addMarkView(MarkViewOptionModel markViewOptionModel) {

    }

    @Override
    public void setOnMarkViewClickListener(Consumer<MarkViewDataModel> click) {

    }

    @Override
    public void addLines(List<LatLngModel> points) {

    }

    /**
     * Returns itself, so the caller can add this object directly to a layout as the map widget.
     */
    @Override
    public View getView() {
        return this;
    }


    @Override
    public void getMapAsync(OnMapReadyCallback callback) {

    }

    /**
     * Type 0 marks this implementation, while MapBoxMapView returns 1.
     */
    @Override
    public int getMapType() {
        return 0;
    }

    /**
     * Unlike MapBoxMapView, this adds no lifecycle observer, so lifecycle events reach neither
     * this view nor a manager.
     */
    @Override
    public void registerLifeCycle(Lifecycle lifeCycle) {

    }
}

/*
 * Gives Google Maps its own view for every marker's info window by inflating the
 * custom_info_window layout on each request. Because getInfoWindow returns a view, the Maps API
 * uses it for the whole window.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import app.res.LayoutIds;

/**
 * 标记的信息窗用空白布局，点标记时不弹出默认的标题气泡
 */
public class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private final Context context;

    public MapInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Inflated with a null parent, so the root's layout params are dropped. A new view is
        // built on every call.
        return LayoutInflater.from(context).inflate(LayoutIds.custom_info_window, null);
    }

    /**
     * getInfoWindow 已给出整个窗口，不会用到
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}

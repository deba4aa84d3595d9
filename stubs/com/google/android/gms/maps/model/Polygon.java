// Stand-in for Google Play services Maps' Polygon (no registry here serves play-services-maps).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<Polygon> owner;
    private final List<LatLng> points;
    private final int strokeColor;
    private final float strokeWidth;
    private int fillColor;

    /**
     * Made by GoogleMap.addPolygon: owner is the map's polygon list.
     */
    public Polygon(PolygonOptions options, List<Polygon> owner) {
        this.owner = owner;
        this.points = new ArrayList<>(options.points);
        this.fillColor = options.fillColor;
        this.strokeColor = options.strokeColor;
        this.strokeWidth = options.strokeWidth;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public void remove() {
        owner.remove(this);
    }
}

// Stand-in for Google Play services Maps' Polyline (no registry here serves play-services-maps).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Polyline> owner;
    private final List<LatLng> points;
    private int color = 0xff000000;
    private float width = 10;
    private boolean geodesic;
    private int jointType;
    private List<PatternItem> pattern;

    /**
     * Made by GoogleMap.addPolyline: owner is the map's polyline list.
     */
    public Polyline(PolylineOptions options, List<Polyline> owner) {
        this.owner = owner;
        this.points = new ArrayList<>(options.points);
    }

    /**
     * Returns the stored list itself, so changes to it alter this polyline, whereas Google Maps
     * returns a copy of the points.
     */
    public List<LatLng> getPoints() {
        return points;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setGeodesic(boolean geodesic) {
        this.geodesic = geodesic;
    }

    public void setJointType(int jointType) {
        this.jointType = jointType;
    }

    public void setPattern(List<PatternItem> pattern) {
        this.pattern = pattern;
    }

    public void remove() {
        owner.remove(this);
    }
}

// Stand-in for Google Play services Maps' Marker (no registry here serves play-services-maps).
package com.google.android.gms.maps.model;

import java.util.List;
import java.util.function.Consumer;

public final class Marker {
    private final List<Marker> owner;
    private final Consumer<Marker> infoWindowShower;
    private final String title;
    private LatLng position;
    private BitmapDescriptor icon;
    private Object tag;
    boolean infoWindowShown;

    /**
     * Made by GoogleMap.addMarker: owner is the map's marker list, infoWindowShower opens the info
     * window on the map.
     */
    public Marker(MarkerOptions options, List<Marker> owner, Consumer<Marker> infoWindowShower) {
        this.owner = owner;
        this.infoWindowShower = infoWindowShower;
        this.title = options.title;
        this.position = options.position;
        this.icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Only one info window is open at a time on a map.
     */
    public void showInfoWindow() {
        for (Marker marker : owner) {
            marker.infoWindowShown = false;
        }
        infoWindowShown = true;
        infoWindowShower.accept(this);
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        owner.remove(this);
    }
}

// Stand-in for Google Play services Maps' Dash (no registry here serves play-services-maps).
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {
    public final float length;

    public Dash(float length) {
        this.length = length;
    }
}

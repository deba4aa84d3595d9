// Stand-in for Google Play services Maps' Gap (no registry here serves play-services-maps).
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {
    public final float length;

    public Gap(float length) {
        this.length = length;
    }
}

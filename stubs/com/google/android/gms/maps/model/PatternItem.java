// Stand-in for Google Play services Maps' PatternItem (no registry here serves play-services-maps).
package com.google.android.gms.maps.model;

public class PatternItem {
    PatternItem() {
    }
}

// Stand-in for Google Play services Maps' JointType (no registry here serves play-services-maps).
package com.google.android.gms.maps.model;

public final class JointType {
    public static final int ROUND = 2;

    private JointType() {
    }
}

package com.ixrotix.panda.android.lib.basemap.map.entity;

/**
 * Padding around the map camera, in pixels. Arguments go top, left, bottom, right, the same order
 * as Mapbox's EdgeInsets.
 */
public class EdgeInsetsModel {

    private final double top;
    private final double left;
    private final double bottom;
    private final double right;

    public EdgeInsetsModel(double top, double left, double bottom, double right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    public EdgeInsetsModel(int top, int left, int bottom, int right) {
        this((double) top, (double) left, (double) bottom, (double) right);
    }

    public double getTop() {
        return top;
    }

    public double getLeft() {
        return left;
    }

    public double getBottom() {
        return bottom;
    }

    public double getRight() {
        return right;
    }
}

/*
 * Plain in-memory holder for how a route direction line is drawn: an icon image string and two int
 * colors, one for the line and one for its border. It is not parcelable. All three values come
 * from the constructor, and setters can change them later.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.model;

public class RouteDirectionLineStyleModel {
    private String iconImage;

    private int lineColor;

    private int lineBorderColor;

    public RouteDirectionLineStyleModel(String iconImage, int lineColor, int lineBorderColor) {
        this.iconImage = iconImage;
        this.lineColor = lineColor;
        this.lineBorderColor = lineBorderColor;
    }

    public String getIconImage() {
        return iconImage;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public int getLineBorderColor() {
        return lineBorderColor;
    }

    public void setLineBorderColor(int lineBorderColor) {
        this.lineBorderColor = lineBorderColor;
    }
}

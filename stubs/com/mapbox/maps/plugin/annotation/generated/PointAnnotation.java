// Stand-in for the Mapbox Maps SDK v10 PointAnnotation (no registry here serves the SDK).
package com.mapbox.maps.plugin.annotation.generated;

import com.google.gson.JsonElement;
import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.annotation.Annotation;

import java.util.List;

/**
 * Holds only the point, icon image, size, offset and sort key, while Mapbox's PointAnnotation also
 * carries text, color and other symbol properties.
 */
public class PointAnnotation extends Annotation {
    private Point point;
    private String iconImage;
    private Double iconSize;
    private List<Double> iconOffset;
    private Double symbolSortKey;

    PointAnnotation(long id, JsonElement data, Point point) {
        super(id, data);
        this.point = point;
    }

    public Point getPoint() {
        return point;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public String getIconImage() {
        return iconImage;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public Double getIconSize() {
        return iconSize;
    }

    public void setIconSize(Double iconSize) {
        this.iconSize = iconSize;
    }

    public List<Double> getIconOffset() {
        return iconOffset;
    }

    public void setIconOffset(List<Double> iconOffset) {
        this.iconOffset = iconOffset;
    }

    public Double getSymbolSortKey() {
        return symbolSortKey;
    }

    public void setSymbolSortKey(Double symbolSortKey) {
        this.symbolSortKey = symbolSortKey;
    }
}

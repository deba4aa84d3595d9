// Stand-in for the Mapbox Maps SDK v10 PointAnnotationOptions (no registry here serves the SDK).
package com.mapbox.maps.plugin.annotation.generated;

import com.google.gson.JsonElement;
import com.mapbox.geojson.Point;

import java.util.List;

/**
 * These options offer only data, point, icon image, size, offset and sort key, while Mapbox's
 * options builder has many more symbol and text settings.
 */
public class PointAnnotationOptions {
    private JsonElement data;
    private Point point;
    private String iconImage;
    private Double iconSize;
    private List<Double> iconOffset;
    private Double symbolSortKey;

    public PointAnnotationOptions withData(JsonElement data) {
        this.data = data;
        return this;
    }

    public PointAnnotationOptions withPoint(Point point) {
        this.point = point;
        return this;
    }

    public PointAnnotationOptions withIconImage(String iconImage) {
        this.iconImage = iconImage;
        return this;
    }

    public PointAnnotationOptions withIconSize(double iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    public PointAnnotationOptions withIconOffset(List<Double> iconOffset) {
        this.iconOffset = iconOffset;
        return this;
    }

    public PointAnnotationOptions withSymbolSortKey(double symbolSortKey) {
        this.symbolSortKey = symbolSortKey;
        return this;
    }

    /**
     * A point annotation needs a point.
     */
    PointAnnotation build(long id) {
        if (point == null) {
            throw new IllegalArgumentException("point field is required");
        }
        PointAnnotation annotation = new PointAnnotation(id, data, point);
        annotation.setIconImage(iconImage);
        annotation.setIconSize(iconSize);
        annotation.setIconOffset(iconOffset);
        annotation.setSymbolSortKey(symbolSortKey);
        return annotation;
    }
}

// Stand-in for the Mapbox Maps SDK v10 PolygonAnnotationOptions (no registry here serves the SDK).
package com.mapbox.maps.plugin.annotation.generated;

import com.google.gson.JsonElement;
import com.mapbox.geojson.Point;

import java.util.List;

/**
 * These options lack Mapbox's string color setters, fill opacity and fill pattern, keeping only
 * data, points, int colors and sort key.
 */
public class PolygonAnnotationOptions {
    private JsonElement data;
    private List<List<Point>> points;
    private Integer fillColorInt;
    private Integer fillOutlineColorInt;
    private Double fillSortKey;

    public PolygonAnnotationOptions withData(JsonElement data) {
        this.data = data;
        return this;
    }

    public PolygonAnnotationOptions withPoints(List<List<Point>> points) {
        this.points = points;
        return this;
    }

    public PolygonAnnotationOptions withFillColor(int fillColor) {
        this.fillColorInt = fillColor;
        return this;
    }

    public PolygonAnnotationOptions withFillOutlineColor(int fillOutlineColor) {
        this.fillOutlineColorInt = fillOutlineColor;
        return this;
    }

    public PolygonAnnotationOptions withFillSortKey(double fillSortKey) {
        this.fillSortKey = fillSortKey;
        return this;
    }

    /**
     * A polygon annotation needs points.
     */
    PolygonAnnotation build(long id) {
        if (points == null) {
            throw new IllegalArgumentException("points field is required");
        }
        return new PolygonAnnotation(id, data, points, fillColorInt, fillOutlineColorInt, fillSortKey);
    }
}

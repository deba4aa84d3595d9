// Stand-in for the Mapbox Maps SDK v10 PolygonAnnotation (no registry here serves the SDK).
package com.mapbox.maps.plugin.annotation.generated;

import com.google.gson.JsonElement;
import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.annotation.Annotation;

import java.util.List;

/**
 * Read-only here, whereas Mapbox's PolygonAnnotation also has setters for its points, fill colors
 * and sort key.
 */
public class PolygonAnnotation extends Annotation {
    private final List<List<Point>> points;
    private final Integer fillColorInt;
    private final Integer fillOutlineColorInt;
    private final Double fillSortKey;

    PolygonAnnotation(long id, JsonElement data, List<List<Point>> points, Integer fillColorInt,
                      Integer fillOutlineColorInt, Double fillSortKey) {
        super(id, data);
        this.points = points;
        this.fillColorInt = fillColorInt;
        this.fillOutlineColorInt = fillOutlineColorInt;
        this.fillSortKey = fillSortKey;
    }

    public List<List<Point>> getPoints() {
        return points;
    }

    public Integer getFillColorInt() {
        return fillColorInt;
    }

    public Integer getFillOutlineColorInt() {
        return fillOutlineColorInt;
    }

    public Double getFillSortKey() {
        return fillSortKey;
    }
}

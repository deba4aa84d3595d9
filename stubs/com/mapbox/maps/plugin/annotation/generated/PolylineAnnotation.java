// Stand-in for the Mapbox Maps SDK v10 PolylineAnnotation (no registry here serves the SDK).
package com.mapbox.maps.plugin.annotation.generated;

import com.google.gson.JsonElement;
import com.mapbox.geojson.Point;
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin;
import com.mapbox.maps.plugin.annotation.Annotation;

import java.util.List;

/**
 * Read-only here and without line opacity, blur or offset, while Mapbox's PolylineAnnotation has
 * setters for each of its properties.
 */
public class PolylineAnnotation extends Annotation {
    private final List<Point> points;
    private final Integer lineColorInt;
    private final Double lineWidth;
    private final LineJoin lineJoin;

    PolylineAnnotation(long id, JsonElement data, List<Point> points, Integer lineColorInt, Double lineWidth,
                       LineJoin lineJoin) {
        super(id, data);
        this.points = points;
        this.lineColorInt = lineColorInt;
        this.lineWidth = lineWidth;
        this.lineJoin = lineJoin;
    }

    public List<Point> getPoints() {
        return points;
    }

    public Integer getLineColorInt() {
        return lineColorInt;
    }

    public Double getLineWidth() {
        return lineWidth;
    }

    public LineJoin getLineJoin() {
        return lineJoin;
    }
}

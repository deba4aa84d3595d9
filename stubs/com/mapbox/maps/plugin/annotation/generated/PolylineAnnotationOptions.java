// Stand-in for the Mapbox Maps SDK v10 PolylineAnnotationOptions (no registry here serves the SDK).
package com.mapbox.maps.plugin.annotation.generated;

import com.mapbox.geojson.Point;
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin;

import java.util.List;

public class PolylineAnnotationOptions {
    private List<Point> points;
    private Integer lineColorInt;
    private Double lineWidth;
    private LineJoin lineJoin;

    public PolylineAnnotationOptions withPoints(List<Point> points) {
        this.points = points;
        return this;
    }

    public PolylineAnnotationOptions withLineColor(int lineColor) {
        this.lineColorInt = lineColor;
        return this;
    }

    public PolylineAnnotationOptions withLineWidth(double lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    public PolylineAnnotationOptions withLineJoin(LineJoin lineJoin) {
        this.lineJoin = lineJoin;
        return this;
    }

    /**
     * A polyline annotation needs points.
     */
    PolylineAnnotation build(long id) {
        if (points == null) {
            throw new IllegalArgumentException("points field is required");
        }
        // Custom data is always null here because these options take no withData, unlike Mapbox's
        // polyline options.
        return new PolylineAnnotation(id, null, points, lineColorInt, lineWidth, lineJoin);
    }
}

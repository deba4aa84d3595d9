/*
 * Flattens GeoJSON geometries into one list of Points by dispatching on the geometry subtype and
 * recursing into geometry collections. Every helper appends into the same caller-owned list and
 * returns it, so collectPoints creates one ArrayList and threads it through all features. The
 * ignoreDupPoint flag only affects polygon rings, where it drops the last position of each ring.
 */
package app.geo;

import androidx.annotation.NonNull;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.GeometryCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.MultiLineString;
import com.mapbox.geojson.MultiPoint;
import com.mapbox.geojson.MultiPolygon;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;

import java.util.ArrayList;
import java.util.List;

public final class GeoPointCollector {

  @NonNull
  private static List<Point> collectFeaturePoints(@NonNull List<Point> list, @NonNull Feature feature, @NonNull boolean ignoreDupPoint) {
    // A feature whose geometry is null matches none of the instanceof checks in
    // collectGeometryPoints and adds nothing.
    return collectGeometryPoints(list, feature.geometry(), ignoreDupPoint);
  }

  @NonNull
  public static List<Point> collectPoints(@NonNull FeatureCollection featureCollection, @NonNull boolean ignoreDupPoint) {
    // Points follow feature order, then position order within each geometry, and duplicates across
    // features are kept.
    List<Point> points = new ArrayList<>();
    for (Feature feature : featureCollection.features()) {
      collectFeaturePoints(points, feature, ignoreDupPoint);
    }
    return points;
  }

  @NonNull
  private static List<Point> collectMultiLinePoints(@NonNull List<Point> list, @NonNull MultiLineString geometry) {
    for (int i = 0; i < geometry.coordinates().size(); i++) {
      list.addAll(geometry.coordinates().get(i));
    }
    return list;
  }

  @NonNull
  private static List<Point> collectMultiPolygonPoints(@NonNull List<Point> list, @NonNull MultiPolygon geometry, @NonNull boolean ignoreDupPoint) {
    for (int i = 0; i < geometry.coordinates().size(); i++) {
      // Walks polygons, then rings (outer ring first, holes after), then positions. With
      // ignoreDupPoint true, each ring's final position is skipped, so a square ring stored as
      // five positions, the first repeated at the end, contributes four points.
      for (int j = 0; j < geometry.coordinates().get(i).size(); j++) {
        //数 后面可能会有一个重复点
        for (int k = 0; k < geometry.coordinates().get(i).get(j).size() - (ignoreDupPoint ? 1 : 0); k++) {
          list.add(geometry.coordinates().get(i).get(j).get(k));
        }
      }
    }
    return list;
  }

  @NonNull
  private static List<Point> collectPolygonPoints(@NonNull List<Point> list, @NonNull Polygon geometry, @NonNull boolean ignoreDupPoint) {
    // Same ring walk as the multi-polygon case. With ignoreDupPoint false, a five-position closed
    // ring yields all five points, and the first corner appears twice.
    for (int i = 0; i < geometry.coordinates().size(); i++) {
      //数 后面可能会有一个重复点
      for (int j = 0; j < geometry.coordinates().get(i).size() - (ignoreDupPoint ? 1 : 0); j++) {
        list.add(geometry.coordinates().get(i).get(j));
      }
    }
    return list;
  }

  @NonNull
  private static List<Point> collectGeometryPoints(@NonNull List<Point> list, @NonNull Geometry geometry, @NonNull boolean ignoreDupPoint) {
    if (geometry instanceof Point) {
      list.add((Point) geometry);
    } else if (geometry instanceof MultiPoint) {
      list.addAll(((MultiPoint) geometry).coordinates());
    } else if (geometry instanceof LineString) {
      list.addAll(((LineString) geometry).coordinates());
    } else if (geometry instanceof MultiLineString) {
      collectMultiLinePoints(list, (MultiLineString) geometry);
    } else if (geometry instanceof Polygon) {
      collectPolygonPoints(list, (Polygon) geometry, ignoreDupPoint);
    } else if (geometry instanceof MultiPolygon) {
      collectMultiPolygonPoints(list, (MultiPolygon) geometry, ignoreDupPoint);
    } else if (geometry instanceof GeometryCollection) {
      // Nested collections recurse with the same list and flag, so their points land in traversal
      // order.
      for (Geometry geo : ((GeometryCollection) geometry).geometries()) {
        collectGeometryPoints(list, geo, ignoreDupPoint);
      }
    }
    return list;
  }

}

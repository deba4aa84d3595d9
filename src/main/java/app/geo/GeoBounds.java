/*
 * Computes the longitude/latitude bounding box of every position in a GeoJSON feature collection
 * and builds a Point feature at the middle of that box. computeBounds flattens the collection
 * through GeoPointCollector, keeping ring closing points, then boundsOf folds the points into the
 * array that centerFeatureWithProperties averages pairwise.
 */
package app.geo;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;

import java.util.List;

public final class GeoBounds {

  public static double[] computeBounds(FeatureCollection featureCollection) {
    List<Point> points = GeoPointCollector.collectPoints(featureCollection, false);
    return boundsOf(points);
  }

  /**
   * 计算Bounds
   * @param points List of {@link Point}
   * @return An array containing the Bounds, index 0,1 are west/south bounds, 2,3 are east/north bounds
   */
  private static double[] boundsOf(List<Point> points) {
    // Minimums start at positive infinity and maximums at negative infinity, so the first point
    // sets all four values. An empty point list returns these seeds unchanged.
    double[] bounds = new double[]{
        Double.POSITIVE_INFINITY,
        Double.POSITIVE_INFINITY,
        Double.NEGATIVE_INFINITY,
        Double.NEGATIVE_INFINITY};
    for (Point point : points) {
      if (bounds[0] > point.longitude()) {
        bounds[0] = point.longitude();
      }
      if (bounds[1] > point.latitude()) {
        bounds[1] = point.latitude();
      }
      if (bounds[2] < point.longitude()) {
        bounds[2] = point.longitude();
      }
      if (bounds[3] < point.latitude()) {
        bounds[3] = point.latitude();
      }
    }
    return bounds;
  }

  public static Feature centerFeature(Feature feature) {
    FeatureCollection featureCollection = FeatureCollection.fromFeature(feature);
    return centerFeatureWithProperties(featureCollection, null, null);
  }

  public static Feature centerFeatureWithProperties(FeatureCollection featureCollection, @Nullable JsonObject properties, @Nullable String id) {
    double[] bounds = computeBounds(featureCollection);
    // The result is the midpoint of the box, not a centroid: west 0, south 10, east 4, north 20
    // give the point (2, 15).
    return Feature.fromGeometry(
        Point.fromLngLat((bounds[0] + bounds[2]) / 2, (bounds[1] + bounds[3]) / 2),
        properties,
        id);
  }


}

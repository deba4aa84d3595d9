/*
 * Tests whether a point lies inside a polygon or multi-polygon, treating longitude and latitude as
 * plane x and y. isPointInRing counts ray crossings, isInMultiPolygon combines the outer-ring and
 * hole results for each polygon, and isInPolygon wraps one polygon as a one-member multi-polygon.
 */
package app.geo;

import com.mapbox.geojson.MultiPolygon;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;

import java.util.ArrayList;
import java.util.List;

public final class PointInPolygon {

	/**
	 * 判断点是否在环中
	 */
	private static boolean isPointInRing(Point point, List<Point> ring) {
		// Casts a ray toward increasing longitude and flips the flag at each edge it crosses; the
		// first edge joins the last vertex to the first. For the square (0,0),(2,0),(2,2),(0,2)
		// and the point (1,1), only the edge at x = 2 lies to the right, so the single crossing
		// means inside.
		boolean even = false;
		int n = ring.size();
		int i = 0;
		int j = n - 1;
		double  px = point.longitude(),  py = point.latitude();
		while(i < n) {
			double xi = ring.get(i).longitude(), yi = ring.get(i).latitude();
			double xj = ring.get(j).longitude(), yj = ring.get(j).latitude();
			// The first test requires the edge to straddle the point's latitude, which also
			// guarantees yj != yi before the division.
			if (((yi > py) != (yj > py))  &&
					(px < (xj - xi) * (py - yi) / (yj - yi) + xi)) {
				even = !even;
			}
			j = i;
			i = i + 1;
		}
		return even;
	}

	public static boolean isInMultiPolygon(Point point, MultiPolygon multiPolygon) {
		boolean inShell = false;
		List<List<List<Point>>> polygons = multiPolygon.coordinates();
		// 遍历所有的多边形
		for (int i = 0; i < polygons.size(); i++) {
			// 判断是否在外环内
			boolean isInShellInside = isPointInRing(point, polygons.get(i).get(0));
			// A polygon counts only if the point is in its outer ring and in none of its holes.
			// The first such polygon ends the loop, and an empty multi-polygon gives false.
			boolean isInside = false;
			if (isInShellInside) {
				// 判断是否在内环内
				boolean isInnerInside = false;
				for (int j = 1; j < polygons.get(i).size(); j++) {
					if (isPointInRing(point, polygons.get(i).get(j))) {
						isInnerInside = true;
						break;
					}
				}
				if (!isInnerInside) {
					isInside = true;
				}
			}
			if (isInside) {
				inShell = true;
				break;
			}
		}
		return inShell;
	}

	public static boolean isInPolygon(Point point, Polygon polygon) {
		List<List<Point>> ringList = polygon.coordinates();
		List<List<List<Point>>> ringListAsPolygons = new ArrayList<>();
		ringListAsPolygons.add(ringList);
		MultiPolygon multiPolygon = MultiPolygon.fromLngLats(ringListAsPolygons);
		return isInMultiPolygon(point, multiPolygon);
	}
}

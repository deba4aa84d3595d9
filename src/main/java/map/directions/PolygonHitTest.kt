/*
 * Converts fence vertices from LngLatModel to a GeoJSON polygon and hands it to the geo helpers,
 * either to test a point against it or to find its center.
 */
package map.directions

import app.geo.GeoBounds
import app.geo.PointInPolygon
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon

/**
 * 围栏（多边形）的点命中判断与中心点
 */
object PolygonHitTest {

    /**
     * 点是否落在多边形内；点为空时为 false
     */
    @JvmStatic
    fun contains(point: LngLatModel?, polygon: ArrayList<LngLatModel>): Boolean {
        if (point == null) {
            return false
        }
        return PointInPolygon.isInPolygon(Point.fromLngLat(point.lng, point.lat), toPolygon(polygon))
    }

    /**
     * 多边形外接矩形的中心
     */
    @JvmStatic
    fun getPolygonCenterPoint(polygon: List<LngLatModel>): LngLatModel {
        val center = GeoBounds.centerFeature(Feature.fromGeometry(toPolygon(polygon))).geometry() as Point
        return LngLatModel(center.longitude(), center.latitude())
    }

    private fun toPolygon(points: List<LngLatModel>): Polygon {
        // The vertices become the single outer ring, in the given order, with no holes, and lng
        // goes first as GeoJSON expects.
        return Polygon.fromLngLats(listOf(points.map { Point.fromLngLat(it.lng, it.lat) }))
    }
}

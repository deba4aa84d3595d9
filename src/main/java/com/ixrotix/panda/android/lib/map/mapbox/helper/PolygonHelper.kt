/*
 * Draws filled polygons on a Mapbox map in one of two ways, picked by the drawType string given to
 * draw: as annotations held by a PolygonAnnotationManager, or as a GeoJSON source with a line
 * layer and a fill layer. Each polygon is keyed by its uniqueId. Annotations carry that id in
 * their JSON data, while layers and sources carry it as a suffix on prefixed ids. removeByUniqueId
 * tries the annotations first and falls back to the layers, and clear wipes both. Style changes
 * run only while the weakly held map view still exists and its style is loaded. onDestroy releases
 * the annotation manager.
 */
package com.ixrotix.panda.android.lib.map.mapbox.helper

import android.util.Log
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolygonOptionModel
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.extension.style.layers.generated.fillLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSource
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPolygonAnnotationManager
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * 多边形帮手类
 *
 * @param mapView MapView
 */
class PolygonHelper(mapView: MapView) {


    /**
     * The first constant is passed as the below-layer id to AnnotationConfig, and the comment
     * above it names it as the mark icon layer.
     */
    companion object {
        private const val TAG = "PolygonHelper"

        // 标记图标图层的唯一标识，用于调整多边形在图标下方
        // The unique identifier of the tag icon layer, which is used to adjust the polygon below the icon
        private const val MARK_ICON_LAYER_ID = "mark_icon_layer_id"

        /**
         * This is the key of the JSON object stored in each annotation's data.
         * removeAnnotationByUniqueId reads the id back under this key.
         */
        private const val POLYGON_UNIQUE_ID_KEY = "polygon_uniqueId"
        /**
         * With uniqueId "a1" the ids become "fill-layer-id-a1", "line-layer-id-a1" and
         * "source-id-a1". clear removes every layer or source whose id starts with one of these
         * prefixes, whoever added it.
         */
        private const val POLYGON_LAYER_ID_PREFIX = "fill-layer-id-"
        private const val POLYGON_LINE_LAYER_ID_PREFIX = "line-layer-id-"
        private const val POLYGON_SOURCE_ID_PREFIX = "source-id-"
    }

    /**
     * Every method that touches the style returns quietly once this reference has been cleared.
     */
    private val mapViewRef = WeakReference(mapView)

    /**
     * The manager is created on the first getAnnotationManager call, so clear and onDestroy create
     * it even if no annotation was ever drawn.
     */
    private val annotationManagerLazy = lazy {
        mapView.annotations.createPolygonAnnotationManager(
            AnnotationConfig(MARK_ICON_LAYER_ID)
        )
    }

    /**
     * 转为多边形点位信息,内部调用检查
     *
     * @param lngLatList List<LngLatModel>
     * @return List<List<Point>>
     */
    private fun toPolygonPoints(lngLatList: List<LngLatModel>): List<List<Point>> {
        // 点位集合太小不进行处理
        if (lngLatList.size < 3) {
            // Three vertices is the least that encloses an area. The empty result makes addLayers
            // skip this polygon.
            Log.e(TAG, "使用 Line 类型添加多边形围栏，请至少设置3个点")
            return emptyList()
        }
        // The first vertex is kept so the ring can be closed: A, B, C becomes A, B, C, A, because
        // a GeoJSON polygon ring must end where it starts.
        val firstPoint = lngLatList[0]
        val points = lngLatList
            .map { Point.fromLngLat(it.lng, it.lat) }
            .toMutableList().apply {
                add(Point.fromLngLat(firstPoint.lng, firstPoint.lat))
            }

        // The result is a single outer ring with no holes.
        return listOf(points) // 多边形需要闭合
    }

    /**
     * 移除唯一id匹配的多边形标注，返回是否移除
     *
     * @param uniqueId String
     */
    private fun removeAnnotationByUniqueId(uniqueId: String): Boolean {
        // 转换对象
        val typeToken = HashMap<String, String>().javaClass
        // Annotations with no data, or with no entry under the unique id key, are skipped.
        val gson = Gson()
        // 获取所有标记点位
        val existList = getAnnotationManager().annotations
        if (existList.isEmpty()) {
            return false
        }
        // 遍历删除匹配唯一id的标记
        existList.forEach {
            val map: Map<String, String>? = gson.fromJson(it.data, typeToken)
            map?.get(POLYGON_UNIQUE_ID_KEY)?.let { existId ->
                if (existId == uniqueId) {
                    getAnnotationManager().delete(it)
                    // The method returns on the first match, so at most one annotation is deleted
                    // per call, even when several share the id.
                    return true
                }
            }
        }
        return false
    }

    /**
     * 删除样式图层和数据源
     *
     * @param uniqueId String
     */
    private fun removeLayersAndSource(uniqueId: String) {
        // If the view or its style is gone, nothing is removed and nothing is logged.
        val mapView = mapViewRef.get() ?: return
        val style = mapView.mapboxMap.style ?: return

        // 样式加载完成后才进行删除
        if (style.isStyleLoaded) {
            // These ids are built the same way addLayers builds them, so the two methods must keep
            // the same prefixes.
            val fillLayerIdStr = "$POLYGON_LAYER_ID_PREFIX$uniqueId"
            val lineLayerIdStr = "$POLYGON_LINE_LAYER_ID_PREFIX$uniqueId"
            val sourceIdStr = "$POLYGON_SOURCE_ID_PREFIX$uniqueId"
            // 移除线图层
            val lineLayer = style.getLayer(lineLayerIdStr)
            if (lineLayer == null) {
                // A missing layer is only logged, and the method goes on to the next layer and the
                // source.
                MapboxLogger.logE("Mbgl-LayerUtils",
                    "Given layerId = $lineLayerIdStr is not requested type in Layer")
            } else {
                style.removeStyleLayer(lineLayerIdStr)
            }
            // 移除填充图层
            val fillLayer = style.getLayer(fillLayerIdStr)
            if (fillLayer == null) {
                MapboxLogger.logE("Mbgl-LayerUtils",
                    "Given layerId = $fillLayerIdStr is not requested type in Layer")
            } else {
                style.removeStyleLayer(fillLayerIdStr)
            }

            // 移除数据源
            val source = style.getSource(sourceIdStr)
            // The source is removed last because Mapbox will not remove a source that layers still
            // use.
            if (source != null) {
                style.removeStyleSource(sourceIdStr)
            }
        }
    }

    /**
     * 以线和填充图层的方式添加多边形
     * Adds polygons as line and fill layers
     * @param polygonList List<PolygonOptionModel>
     */
    private fun addLayers(polygonList: List<PolygonOptionModel>) {
        val mapView = mapViewRef.get() ?: return
        val style = mapView.mapboxMap.style ?: return

        // 样式加载完成后才进行添加
        if (style.isStyleLoaded) {
            // 添加多边形
            polygonList.forEachIndexed { _, model ->
                // 转换点位格式
                // Convert point format
                val polygonPoints = toPolygonPoints(lngLatList = model.lngLatList)

                // 添加到地图
                // Add to Map
                if (polygonPoints.isNotEmpty()) {
                    val fillLayerIdStr = "$POLYGON_LAYER_ID_PREFIX${model.uniqueId}"
                    val lineLayerIdStr = "$POLYGON_LINE_LAYER_ID_PREFIX${model.uniqueId}"
                    val sourceIdStr = "$POLYGON_SOURCE_ID_PREFIX${model.uniqueId}"

                    // If the source already exists, this polygon id was drawn as layers before.
                    val source = style.getSource(sourceIdStr)

                    // 已经存在则移除数据源
                    if (source != null) {
                        Log.w(TAG, "已经添加过,内部自动将删除重新添加")
                        // removeByUniqueId tries annotation removal first. It deletes this id's
                        // layers and source only when no annotation carries the same id.
                        removeByUniqueId(uniqueId = model.uniqueId)
                    }

                    // 添加数据源
                    style.addSource(geoJsonSource(sourceIdStr) {
                        // The source holds a single Feature that wraps the closed ring.
                        val polygon = Polygon.fromLngLats(polygonPoints)
                        val polygonFeature = Feature.fromGeometry(polygon)
                        feature(polygonFeature)
                    })
                    // 添加线图层
                    val lineLayer = lineLayer(lineLayerIdStr, sourceIdStr) {
                        // fillOutlineColor and fillColor are color resource ids, turned into ARGB
                        // ints through the view's context.
                        lineColor(ContextCompat.getColor(mapView.context,
                            model.fillOutlineColor))
                        lineWidth(model.lineWidth)
                    }
                    // 添加填充图层
                    val fillLayer = fillLayer(fillLayerIdStr, sourceIdStr) {
                        fillColor(ContextCompat.getColor(mapView.context, model.fillColor))
                    }

                    val layerPositionAbove = model.above
                    val layerPositionBelow = model.below
                    // Only null or empty strings count as unset. For example, above "roads" with
                    // below null places the polygon directly above "roads".
                    val layerPositionExist =
                        !layerPositionAbove.isNullOrEmpty() || !layerPositionBelow.isNullOrEmpty()
                    // 未指定位置时放在 MARK_ICON_LAYER_ID 图层下边
                    // Below the MARK_ICON_LAYER_ID layer when no position is given
                    val layerPosition: LayerPosition =
                        if (layerPositionExist) {
                            LayerPosition(layerPositionAbove, layerPositionBelow, null)
                        } else {
                            // With neither position given, above is still null or empty, so only
                            // the below position takes effect.
                            LayerPosition(layerPositionAbove, MARK_ICON_LAYER_ID, null)
                        }
                    // With a below layer X, the line goes directly under X first and the fill then
                    // goes directly under X, so the stack reads line, fill, X.
                    lineLayer.bindTo(style, layerPosition)
                    fillLayer.bindTo(style, layerPosition)
                }

            }
        }

    }


    /**
     * 以标注的方式添加多边形
     * Adds polygons as annotations
     * @param polygonList List<PolygonOptionModel>
     */
    private fun addPolygonAnnotations(polygonList: List<PolygonOptionModel>) {
        // The map view is needed for its context to resolve colors, so nothing is built without
        // it.
        if (mapViewRef.get() == null) {
            Log.e(TAG, "mapViewRef.get() is Null")
            return
        }

        val polygonAnnotationOptionsList = mutableListOf<PolygonAnnotationOptions>()
        // 添加多边形
        polygonList.forEachIndexed { _, model ->
            // 多边形点位集合
            val pointsList: MutableList<MutableList<Point>> = mutableListOf()
            val points: MutableList<Point> = mutableListOf()

            // 点位太少不进行处理
            if (model.lngLatList.size < 3) {
                // Polygons with fewer than three points are skipped one by one. The others in the
                // list are still drawn.
                Log.e(TAG, "老铁,请至少设置3个点 才能绘制多边形围栏")
                return@forEachIndexed
            }

            // 只有三个点的情况特殊处理，自动补充最后一个点
            if (model.lngLatList.size == 3) {
                // The last point is doubled: A, B, C becomes A, B, C, C. This changes the caller's
                // model list, so a later draw of the same model sees four points.
                model.lngLatList.add(model.lngLatList.last())
            }

            // The points are copied in order. Unlike addLayers, the first point is not appended
            // here to close the ring.
            model.lngLatList.forEach {
                points.add(Point.fromLngLat(it.lng, it.lat))
            }
            // The polygon is built as one outer ring with no holes.
            pointsList.add(points)

            // 初始化选择参数
            mapViewRef.get()?.let { mapView ->
                val polygonAnnotationOptions: PolygonAnnotationOptions =
                    PolygonAnnotationOptions().withPoints(pointsList)
                        .withFillColor(ContextCompat.getColor(mapView.context, model.fillColor))
                        .withFillOutlineColor(ContextCompat.getColor(mapView.context,
                            model.fillOutlineColor))
                        .withFillSortKey(model.sort)
                        .withData(JsonParser.parseString(Gson().toJson(hashMapOf(POLYGON_UNIQUE_ID_KEY to model.uniqueId))))

                // The data field stores {"polygon_uniqueId": id} so that removal can find the
                // annotation. The sort key from model.sort orders overlapping polygons.
                polygonAnnotationOptionsList.add(polygonAnnotationOptions)

            }

        }

        // 进行绘制
        // drawing
        if (polygonAnnotationOptionsList.size > 0) {
            // All polygons are created in one batch call. The call is skipped when every polygon
            // in the list was rejected.
            getAnnotationManager().create(polygonAnnotationOptionsList)
        }


    }

    /**
     * 绘制
     *
     * @param polygonList List<PolygonOptionModel>
     */
    fun draw(polygonList: List<PolygonOptionModel>, drawType: String) {

        // Only the exact string "polygon" selects annotations. Any other value, including an empty
        // one, draws style layers.
        when (drawType) {
            "polygon" -> {
                addPolygonAnnotations(polygonList = polygonList)
            }
            else -> {
                addLayers(polygonList = polygonList)
            }
        }

    }

    /** 清除地图覆盖物 */
    fun clear() {
        // Annotations are deleted even when the map view is gone, since the manager does not go
        // through the weak reference.
        getAnnotationManager().deleteAll()

        val mapView = mapViewRef.get() ?: return
        val style = mapView.mapboxMap.style ?: return

        // Nothing is removed from the style unless it is loaded, so layers added earlier remain if
        // clear runs during a style reload.
        if (style.isStyleLoaded) {
            // 移除图层
            style.styleLayers.forEach {
                if (it.id.startsWith(POLYGON_LAYER_ID_PREFIX) || it.id.startsWith(
                        POLYGON_LINE_LAYER_ID_PREFIX)) {
                    // All prefixed layers are removed before any source, because a source still
                    // used by a layer cannot be removed.
                    style.removeStyleLayer(it.id)
                }
            }
            // 移除数据源
            style.styleSources.forEach {
                if (it.id.startsWith(POLYGON_SOURCE_ID_PREFIX)) {
                    style.removeStyleSource(it.id)
                }
            }
        }
    }

    /**
     * 根据对象的唯一id进行移除,对象的唯一id操作需要外部维护
     * Remove by the unique ID of the object, the unique ID of the object
     * needs to be maintained externally
     * @param uniqueId String
     */
    fun removeByUniqueId(uniqueId: String) {
        // An id used by both an annotation and layers loses only its annotation on this call. A
        // second call is needed to remove the layers.
        val isRemoved = removeAnnotationByUniqueId(uniqueId = uniqueId)
        if (isRemoved.not()) {
            removeLayersAndSource(uniqueId)
        }
    }

    /**
     * 获取标记管理类（注解）
     * Get the annotation manager class (Annotation)
     * @return PolygonAnnotationManager
     */
    fun getAnnotationManager(): PolygonAnnotationManager {
        // The lazy keeps one instance. After onDestroy, this call still returns the same destroyed
        // manager.
        return annotationManagerLazy.value
    }

    /** 销毁调用, 销毁绘制类，在 Activity#onDestroy 调用销毁方法，以免资源未被释放*/
    fun onDestroy() {
        // Only the annotation manager is released here. The style layers and sources stay on the
        // map.
        getAnnotationManager().onDestroy()
    }

}

/*
 * Adds, updates and removes point markers, polylines, symbol layers that run along lines, and
 * polygons on a Mapbox MapView and its Style. Markers all go through one lazily built point
 * annotation manager and are mirrored in pointAnnotations, where each is found by its icon image
 * id, which addMark sets to markIconUniqueId. Polylines either share one manager or get a manager
 * of their own, kept in polylineManagers; symbol layer ids are kept in layerIds so the clear
 * methods can remove them. Every line and symbol layer is placed below the marker layer. The init
 * block builds the marker manager first, so that layer exists before anything is placed under it.
 */
package com.ixrotix.panda.android.lib.map.mapbox.helper

import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolyLineOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolygonOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.SymbolLayerOptionModel
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.getLayerAs
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.layers.properties.generated.SymbolPlacement
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolylineAnnotationManager
import com.mapbox.maps.plugin.locationcomponent.location

import callback.DataCallback

import java.util.HashMap
import java.util.LinkedHashSet

/**
 * Every style call goes to the passed Style and every annotation manager is made on the passed
 * MapView's annotations plugin; the helper holds no map state beyond its managers and the two
 * collections below.
 */
class MapboxMarkHelper(private val mapView: MapView, private val mapBoxStyle: Style) {

    /**
     * Holds the markers made by addMark, in creation order. updateMark, updateMarkIconSize and
     * removeMark look markers up by iconImage with firstOrNull, so if two markers share an id,
     * only the earliest one is reached.
     */
    val pointAnnotations = ArrayList<PointAnnotation>()

    /**
     * Its layer, MARK_ICON_LAYER_ID, is the anchor that every polyline manager and symbol layer
     * below is placed beneath.
     */
    private val pointAnnotationManager: PointAnnotationManager by lazy {
        mapView.annotations.createPointAnnotationManager(
            AnnotationConfig(
                belowLayerId = "",
                layerId = MARK_ICON_LAYER_ID,
                sourceId = MARK_ICON_SOURCE_ID
            )
        )
    }
    /**
     * This manager is lazy, so it is built after init has created the marker manager it sits
     * below.
     */
    private val polylineAnnotationManager: PolylineAnnotationManager by lazy {
        mapView.annotations.createPolylineAnnotationManager(
            AnnotationConfig(
                layerId = POLYLINE_LAYER_ID,
                sourceId = POLYLINE_SOURCE_ID,
                belowLayerId = MARK_ICON_LAYER_ID  //保证线以下圆点在上面
            )
        )
    }

    /**
     * clearAll and getPolygonAnnotationManager also touch this, so either of them builds the
     * helper if no polygon has been drawn yet.
     */
    private val polygonHelper: PolygonHelper by lazy {
        PolygonHelper(mapView)
    }

    /**
     * Holds the managers that drawPolyline makes on each call and that addPolylineFromOptions
     * makes for dotted lines; removeAllPolylines deletes them, destroys them and empties the list.
     */
    private val polylineManagers = ArrayList<PolylineAnnotationManager>()
    /**
     * Ids of the layers made by addSymbolLayer. A LinkedHashSet keeps insertion order and ignores
     * a repeated id, so redrawing one line records its symbol layer once.
     */
    private val layerIds: MutableSet<String> = LinkedHashSet()

    /**
     * Reading pointAnnotationManager here forces its lazy creation, so the marker layer exists
     * from construction on and the location puck can be placed below it.
     */
    init {
        mapView.let { mapView ->
            pointAnnotationManager.iconAllowOverlap = true
            pointAnnotationManager.textAllowOverlap = true
            //定位图层放在 marker 图层的下方
            mapView.location.layerBelow = MARK_ICON_LAYER_ID
        }
    }

    companion object {
        private const val MARK_ICON_LAYER_ID = "mark_icon_layer_id"
        private const val MARK_ICON_SOURCE_ID = "mark_icon_source_id"

        private const val POLYLINE_LAYER_ID = "polyline_layer_id"
        private const val POLYLINE_SOURCE_ID = "polyline_source_id"

        /**
         * Key under which each marker's own id is written into its JSON data, so a click can
         * report which marker was hit.
         */
        private const val MARK_ICON_UNIQUE_ID = "mark_icon_uniqueId"
    }

    /**
     * addClickListener adds to the manager's listeners, so each call registers one more callback
     * rather than replacing the earlier one.
     */
    fun setClickListener(listener: DataCallback) {
        pointAnnotationManager.addClickListener(OnPointAnnotationClickListener { p: PointAnnotation ->
            onMarkClicked(
                listener,
                p
            )
        })
    }

    /**
     * Parses the annotation's JSON data back into a map, whose MARK_ICON_UNIQUE_ID entry was
     * written by buildPointOptions. If the JSON is malformed, the empty map is kept. Returning
     * true marks the click as handled.
     */
    private fun onMarkClicked(listener: DataCallback, annotation: PointAnnotation): Boolean {
        var map = HashMap<String, String>()
        try {
            map = Gson().fromJson(annotation.data, map.javaClass)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        listener.onDataReceived(map[MARK_ICON_UNIQUE_ID] as String, map)
        return true
    }

    fun addPolylineFromGeometry(
        geometry: String,
        polyLineOption: PolyLineOptionModel,
        sourceId: String,
        layerId: String,
    ) {
        // The encoded geometry is decoded at precision 6, so each coordinate is read to six
        // decimal places before it is passed to drawPolyline.
        val lineString = LineString.fromPolyline(geometry, 6)
        drawPolyline(
            list = lineString.coordinates(),
            model = polyLineOption,
            layerId = layerId,
            sourceId = sourceId
        )
    }

    fun addPolylineFromCoordinates(
        coordinates: List<LngLatModel>,
        polyLineOption: PolyLineOptionModel,
        sourceId: String,
        layerId: String,
    ) {
        // The models are turned into Points in list order, then share drawPolyline with the
        // encoded variant.
        val lineString = coordinates.map { Point.fromLngLat(it.lng, it.lat) }
        drawPolyline(
            list = lineString,
            model = polyLineOption,
            layerId = layerId, sourceId = sourceId
        )
    }

    /**
     * Makes a new manager for the given source and layer ids, then looks up that source and
     * LineLayer in the style by id. It styles the layer and sets the source geometry, so the line
     * is drawn as source geometry rather than as an annotation. The safe calls skip each step
     * whose lookup finds nothing.
     */
    private fun drawPolyline(
        list: List<Point>,
        model: PolyLineOptionModel,
        sourceId: String,
        layerId: String,
    ) {
        // The manager is kept so removeAllPolylines and clearAll can destroy it later.
        polylineManagers.add(mapView.annotations.createPolylineAnnotationManager(
            AnnotationConfig(
                belowLayerId = MARK_ICON_LAYER_ID,
                layerId = layerId,//保底值 还是传了
                sourceId = sourceId //保底值 还是传了
            )
        ))

        val targetLineString: LineString = LineString.fromLngLats(list)


        val source: GeoJsonSource? = mapBoxStyle.getSourceAs(sourceId)


        val layer: LineLayer? = mapBoxStyle.getLayerAs(layerId)

        // lineColor in the model is a color resource id, resolved against the map view's context.
        layer?.lineColor(ContextCompat.getColor(mapView.context, model.lineColor))

        layer?.lineWidth(model.lineWidth)

        layer?.lineCap(LineCap.ROUND)


        // Replaces the source's whole geometry with this one line.
        source?.geometry(targetLineString)


        // The optional symbol layer reads the same source, so its icons follow this line. Its id
        // is built from layerId; for example, "route" gives "symbol-layer-id-route".
        val symbolLayerModel = model.symbolLayerOption
        if (symbolLayerModel != null) {
            addSymbolLayer(
                layerId = "symbol-layer-id-${layerId}",
                model = symbolLayerModel,
                sourceId = sourceId
            )
        }

    }

    /**
     * Only markers already in pointAnnotations change; an unknown id is ignored. Each field
     * changes only when the model gives a usable value (a non-null bitmap, a size above 0, a
     * non-null position, a sort above 0), and one update call at the end pushes all the changes.
     */
    fun updateMark(optionModel: MarkIconOptionModel) {
        val annotation = pointAnnotations.firstOrNull { it.iconImage == optionModel.markIconUniqueId }
        if (annotation != null) {
            optionModel.bitmap?.let {
                // Adding an image under an id the style already has replaces the bitmap that the
                // marker shows.
                mapBoxStyle.addImage(optionModel.markIconUniqueId, it)
                annotation.iconImage = optionModel.markIconUniqueId
            }

            // The stored data is rewritten only when extras holds more than one entry; with a
            // single entry, the old data stays.
            if (optionModel.extras.size > 1) {
                //把我的id存进data  我要通过这个获取
                optionModel.extras[MARK_ICON_UNIQUE_ID] =
                    optionModel.markIconUniqueId
                annotation.data = JsonParser.parseString(Gson().toJson(optionModel.extras))
            }

            if (optionModel.iconSize > 0) {
                annotation.iconSize = optionModel.iconSize
            }

            //更新位置
            if (optionModel.latLng != null) {
                val point = optionModel.latLng.let { Point.fromLngLat(it.lng, it.lat) }
                annotation.point = point
            }
            //设置偏移
            if (null == annotation.iconOffset) {
                // Defaulting to [0, 0] gives the two checks below a two-element list to compare
                // against.
                annotation.iconOffset = listOf(0.0, 0.0)
            }
            //设置标记位置(锚点)
            if (optionModel.iconOffsetWithLeftRight != annotation.iconOffset?.first()) {
                //设置新的偏移列表，保留原来的上下偏移
                val currentHorizontal =
                    if (annotation.iconOffset != null && annotation.iconOffset?.size == 2) annotation.iconOffset?.last() ?: 0.0 else 0.0
                annotation.iconOffset =
                    listOf(optionModel.iconOffsetWithLeftRight, currentHorizontal)
            }
            //设置标记位置(锚点)
            if (optionModel.iconOffsetWithUpDown != annotation.iconOffset?.last()) {
                //设置新的偏移列表，保留原来的左右偏移
                val currentVertical =
                    if (annotation.iconOffset != null && annotation.iconOffset!!.size > 0) {
                        annotation.iconOffset?.firstOrNull() ?: 0.0
                    } else {
                        0.0
                    }
                // Index 0 of the offset is horizontal and index 1 is vertical. For example, with
                // an offset of [0, 0] and a model of 5 left/right and -10 up/down, the block above
                // gives [5, 0] and this one gives [5, -10].
                annotation.iconOffset =
                    listOf(currentVertical, optionModel.iconOffsetWithUpDown)
            }

            //设置点排序值
            if (optionModel.sort > 0) {
                annotation.symbolSortKey = optionModel.sort
            }

            // Changes to the annotation object reach the map only through this update.
            pointAnnotationManager.update(annotation)
        }
    }

    /**
     * 更新点的图标大小
     */
    fun updateMarkIconSize(markIconUniqueId: String, iconSize: Double) {
        val annotation = pointAnnotations.firstOrNull { it.iconImage == markIconUniqueId }
        // A size of 0 or less is ignored, as is an unknown id.
        if (annotation != null && iconSize > 0) {
            annotation.iconSize = iconSize
            pointAnnotationManager.update(annotation)
        }
    }

    /**
     * Registers the bitmap as a style image under markIconUniqueId, then creates the annotation
     * with that image, so the image id doubles as the marker's lookup key. If create fails, the
     * error is logged and the marker is not recorded, but the image stays in the style.
     */
    fun addMark(optionModel: MarkIconOptionModel){
        mapBoxStyle.addImage(optionModel.markIconUniqueId, optionModel.bitmap)

        try {
            val pointAnnotation =
                pointAnnotationManager.create(buildPointOptions(optionModel))
            pointAnnotations.add(pointAnnotation)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stacks markers that share a coordinate. Each one is shifted by offset times the number of
     * markers already there, added to its own vertical offset. For example, with offset 20, two
     * markers already there and an own offset of -5, the result is -5 + -2 × 20 = -45. An offset
     * of 0 or less turns this off.
     */
    fun addMarksWithOffset(optionModelList: List<MarkIconOptionModel>, offset: Double) {
        for (optionModel in optionModelList) {
            if (offset > 0) {
                val markCount = countMarksAt(optionModel.latLng).toDouble()
                optionModel.iconOffsetWithUpDown = optionModel.iconOffsetWithUpDown + -markCount * offset
            }
            // Markers are added one at a time, so later entries in the same list count the earlier
            // ones.
            addMark(optionModel)
        }
    }

    fun addMarks(optionModelList: List<MarkIconOptionModel>, offset: Double) {
        for (optionModel in optionModelList) {
            // Unlike addMarksWithOffset, only models with no vertical offset of their own are
            // stacked, and the result replaces the offset. For example, with two markers already
            // at the point and an offset of 15, the new marker gets -30.
            if (offset > 0 && optionModel.iconOffsetWithUpDown == 0.0) {
                val markCount = countMarksAt(optionModel.latLng)
                optionModel.iconOffsetWithUpDown = -markCount * offset
            }
            addMark(optionModel)
        }
    }

    fun addPolylineFromOptions(polylineOption: PolyLineOptionModel) {
        // Dash pattern and cap are manager-wide: a dotted line gets a manager of its own, kept with
        // drawPolyline's, so the solid lines of the shared manager keep their style.
        val manager = if (polylineOption.lineType == PolyLineOptionModel.TYPE_DOTTED_LINE) {
            mapView.annotations.createPolylineAnnotationManager(
                AnnotationConfig(belowLayerId = MARK_ICON_LAYER_ID)
            ).also { polylineManagers.add(it) }
        } else {
            // Every solid line shares this manager, so the dash reset and cap set in
            // buildPolylineOptions apply to all solid lines drawn so far.
            polylineAnnotationManager
        }
        // buildPolylineOptions sets the manager's dash and cap before create is called, so the
        // line is drawn with them.
        manager.create(buildPolylineOptions(manager, polylineOption))


    }

    /**
     * Unknown cap values fall back to SQUARE. The cap is manager-wide, so it applies to every line
     * in the given manager.
     */
    private fun applyLineCap(manager: PolylineAnnotationManager, model: PolyLineOptionModel) {
        val cap = when (model.lineCap) {
            PolyLineOptionModel.LINE_CAP_ROUND  -> LineCap.ROUND
            PolyLineOptionModel.LINE_CAP_SQUARE -> LineCap.SQUARE
            PolyLineOptionModel.LINE_CAP_BUTT   -> LineCap.BUTT
            else                                -> LineCap.SQUARE
        }
        manager.lineCap = cap
    }

    /**
     * drawType is handed on to PolygonHelper unchanged.
     */
    fun addPolygons(polygonList: List<PolygonOptionModel>, drawType: String) {
        polygonHelper.draw(polygonList, drawType)
    }

    /**
     * Destroys the managers rather than emptying them, and removes every recorded symbol layer
     * from the style.
     */
    fun clearAll() {
        pointAnnotations.clear()
        pointAnnotationManager.onDestroy()
        polylineAnnotationManager.onDestroy()
        polygonHelper.onDestroy()

        // 销毁所有动态创建的 Polyline 管理器，并移除添加的图层
        for (pm in polylineManagers) {
            pm.onDestroy()
        }
        for (layerId in layerIds) {
            removeLayerIfExists(layerId)
        }

    }

    fun clearPolygons() {
        polygonHelper.clear()
    }

    /**
     * The shared manager is only emptied, so it stays usable for later lines. Each per-call
     * manager is emptied and destroyed, then the list is cleared so they are not touched again.
     */
    fun removeAllPolylines() {
        // 清理主 Polyline 管理器
        polylineAnnotationManager.deleteAll()

        // 逐个销毁动态创建的 Polyline 管理器
        for (m in polylineManagers) {
            m.deleteAll()
            m.onDestroy()
        }

        // 移除通过 symbolLayer 添加的图层
        for (layerId in layerIds) {
            removeLayerIfExists(layerId)
        }
        polylineManagers.clear()
    }

    /**
     * The manager stays alive, unlike in clearAll, and the images added through addImage stay in
     * the style.
     */
    fun clearMarks(){
        pointAnnotations.clear()
        pointAnnotationManager.deleteAll()
    }

    /**
     * Removes only the first marker with this id; its style image is left in place.
     */
    fun removeMark(markIconUniqueId: String) {
        val annotation = pointAnnotations.firstOrNull { it.iconImage == markIconUniqueId }
        if (annotation != null) {
            pointAnnotations.remove(annotation)
            pointAnnotationManager.delete(annotation)
        }
    }

    /**
     * 获取当前所有的mark的optionmodel（只获取图标id和位置）
     * @return MarkIconOptionModel 列表，没有mark时为null
     */
    fun getMarkOptionModels(): List<MarkIconOptionModel>? {
        // Returns null rather than an empty list when there are no markers. Each model carries
        // only the icon id and the position, not the size, offset or extras.
        var models: MutableList<MarkIconOptionModel>? = null
        if (pointAnnotations.isNotEmpty()) {
            models = ArrayList()
            for (pointAnnotation in pointAnnotations) {
                models.add(
                    MarkIconOptionModel.Builder(pointAnnotation.iconImage)
                        .withLatLng(
                            LngLatModel(
                                pointAnnotation.point.longitude(),
                                pointAnnotation.point.latitude()
                            )
                        )
                        .build()
                )
            }
        }
        return models
    }

    /**
     * 通用添加 Symbol 图层的方法
     * @param layerId 图层的唯一标识符
     * @param model 图层的属性配置
     */
    private fun addSymbolLayer(layerId: String, sourceId: String, model: SymbolLayerOptionModel) {
        // Removing the old layer first means that redrawing the same line replaces its symbol
        // layer instead of adding a second layer with the same id.
        removeLayerIfExists(layerId)
        // 创建 Symbol 图层
        val layer = symbolLayer(layerId, sourceId) {
            // An unknown placement value falls back to LINE.
            symbolPlacement(
                when (model.symbolPlacement) {
                    SymbolLayerOptionModel.SymbolPlacementLine       -> SymbolPlacement.LINE
                    SymbolLayerOptionModel.SymbolPlacementLineCenter -> SymbolPlacement.LINE_CENTER
                    SymbolLayerOptionModel.SymbolPlacementPoint      -> SymbolPlacement.POINT
                    else                                             -> SymbolPlacement.LINE
                }
            ) // 放置方式
            symbolSpacing(model.symbolSpacing) // 符号间距
            val mark_icon_uniqueId = model.iconImage
            //设置点图标
            iconImage(mark_icon_uniqueId)
            //设置点大小
            iconSize(model.iconSize)
            // 设置标注的旋转角度
            iconRotate(model.iconRotate)
            // 设置是否允许图标与其他图标重叠
            iconAllowOverlap(model.isIconAllowOverlap)

        }
        // 添加图层到地图样式中
        if (mapBoxStyle.styleLayerExists(MARK_ICON_LAYER_ID)) {
            // 如果存在，将自定义图层添加到它之下
            mapBoxStyle.addLayerBelow(layer, MARK_ICON_LAYER_ID)
        } else {
            // 否则，将图层添加到样式的默认位置
            mapBoxStyle.addLayer(layer)
        }
        // Recorded so clearAll and removeAllPolylines can remove this layer.
        layerIds.add(layerId)
    }


    //--------------------------------------------Helper methods--------------------------------------------

    /**
     * Build up a PointAnnotationOptions instance from markOption.
     *
     * @param markOption mark option entity
     * @return PointAnnotationOptions instance.
     */
    private fun buildPointOptions(markOption: MarkIconOptionModel): PointAnnotationOptions {
        //额外数据中  把我的id存进去  我要通过这个获取
        markOption.extras[MARK_ICON_UNIQUE_ID] = markOption.markIconUniqueId
        // The id entry written above goes into the caller's own extras map, so the model keeps it
        // afterwards. The whole map is serialized as the marker's JSON data, which onMarkClicked
        // reads back.
        return PointAnnotationOptions()
            .withData(JsonParser.parseString(Gson().toJson(markOption.extras))) //存额外的数据到point
            .withIconImage(markOption.markIconUniqueId)
            .withIconSize(markOption.iconSize)
            .withPoint(
                Point.fromLngLat(markOption.latLng.lng, markOption.latLng.lat)
            ) //经度、纬度
            .withSymbolSortKey(markOption.sort)
            .withIconOffset(
                listOf(
                    markOption.iconOffsetWithLeftRight,
                    markOption.iconOffsetWithUpDown
                )
            )
    }


    /**
     * Build up a PolylineAnnotationsOptions instance from polyOption.
     *
     * @param polyLineOption polyline option entity
     * @return PolylineAnnotationsOptions instance.
     */
    private fun buildPolylineOptions(manager: PolylineAnnotationManager, polyLineOption: PolyLineOptionModel): PolylineAnnotationOptions {
        // The points follow the order of latLngModel.
        var toMutableList =
            polyLineOption.latLngModel.map { Point.fromLngLat(it.lng, it.lat) }.toMutableList()
          //画虚线
        if (polyLineOption.lineType == PolyLineOptionModel.TYPE_DOTTED_LINE) {
            //Place gap between lines
            manager.lineDasharray = polyLineOption.lineDashArray
        } else {
            //Line doesn't break, gap is zero
            manager.lineDasharray = ArrayList()
        }
        // The cap, like the dash array above, is set on the manager rather than on this one line.
        applyLineCap(manager, polyLineOption)
        // Line join is set per annotation, unlike the dash array and cap.
        return PolylineAnnotationOptions()
            .withLineColor(
                ContextCompat.getColor(
                    mapView.context,
                    polyLineOption.lineColor
                )
            )
            .withLineWidth(polyLineOption.lineWidth)
            .withPoints(toMutableList)
            .withLineJoin(LineJoin.ROUND)

    }

    //---------------------------------------------------------------------------------------------------

    fun getPolygonAnnotationManager(): PolygonAnnotationManager {
        // Calling this builds the polygon helper if it does not exist yet.
        return polygonHelper.getAnnotationManager()
    }
    /**
     * 计算给定位置上的标记数量。
     *
     * @param model 位置的经纬度模型
     * @return 该位置上的标记数量
     */
    private fun countMarksAt(model: LngLatModel): Int {
        // 获取所有标记的选项模型列表
        val markOptionModels = getMarkOptionModels()
        var size = 0
        if (markOptionModels != null){
            // 筛选出所有经纬度与给定位置相同的标记
            val optionModels = markOptionModels.filter { markOptionModel ->
                //获取已添加的坐标点位置信息 model1
                val model1 = markOptionModel.latLng
                //当前传入的需要添加的经纬度
                val lngLatModel: LngLatModel = model
                // Coordinates must match exactly as doubles; two points that differ only in the
                // last digit count as different places.
                model1.lng == lngLatModel.lng && model1.lat == lngLatModel.lat
            }
            size = optionModels.size// 获取筛选后的标记数量
        }

        return size
    }

    private fun removeLayerIfExists(layerId: String) {
        // The existence check lets ids whose layer is already gone pass through without any call
        // to remove them.
        if (mapBoxStyle.styleLayerExists(layerId)) {
            mapBoxStyle.removeStyleLayer(layerId)
        }
    }

}

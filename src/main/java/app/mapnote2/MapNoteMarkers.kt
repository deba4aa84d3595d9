/*
 * Turns map-note data into MarkIconOptionModel markers for a MapBoxMapView. Marker bitmaps come
 * from three sources: vector drawables rasterised at their intrinsic size, an inflated area layout
 * snapshotted with a shadow, or an inflated public-note layout drawn by ViewBitmapRenderer. Each
 * marker's extras record an icon type ("1" area, "2" secondary note, "3" own or public note) along
 * with the raw longitude and latitude strings, while its position is converted through
 * CoordinateConverter. The add methods build one marker per list item and pass it to the view's
 * removeMarkIcon. loadNoteMarksAsync builds the note markers on a worker thread and delivers the
 * list through LiveData.
 */
package app.mapnote2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.tool.CoordinateConverter
import com.jalrebex.waimai.staffnew.common.tool.ViewSnapshot
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.MapNoteMarkItemBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.NoteAreaSummaryBean
import app.render.ViewBitmapRenderer
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.ViewIds
import app.camera.AppHelper
import java.util.UUID
import java.util.concurrent.Executors

class MapNoteMarkers {
    /**
     * Inflates the area layout without a parent and fills in the name and a bracketed count; for
     * example, an areaMapNum of 12 shows as "(12)".
     */
    private fun createAreaMarkView(context: Context, area: NoteAreaSummaryBean): View {
        val contentView = View.inflate(context, LayoutIds.layout_map_note_biz_district_mark, null)
        val tvName = contentView.findViewById<TextView>(ViewIds.tv_district_name)
        val tvCount = contentView.findViewById<TextView>(ViewIds.tv_count)
        tvName.text = area.name
        tvCount.text = "(" + area.areaMapNum + ")"
        return contentView
    }

    /**
     * Uses the fixed my-note vector icon with type "3" and returns null if the drawable cannot be
     * created. The id prefix is the same as in createSecondaryNoteMarkIcon and createNoteMarkIcon,
     * so all three give the same id for the same noteId.
     */
    private fun createMyNoteMarkIcon(note: MapNoteMarkItemBean): MarkIconOptionModel? {
        val markIconId = "map_note_unique_tag_" + note.noteId
        val markIconBitmap = createBitmapFromVector(
            AppHelper.getAppContext(),
            DrawableIds.ic_map_my_note_mark
        ) ?: return null
        val markIconExtra = HashMap<String, Any>(4)
        markIconExtra["mark_note_id"] = note.noteId.toString()
        markIconExtra["mark_icon_type"] = "3"
        markIconExtra["mark_icon_lng"] = note.longitude
        markIconExtra["mark_icon_lat"] = note.latitude
        val markIcon = MarkIconOptionModel.Builder(markIconId)
            .withBitmap(markIconBitmap)
            .withExtras(markIconExtra)
            .withLatLng(
                LngLatModel(
                    CoordinateConverter.toDouble(note.longitude),
                    CoordinateConverter.toDouble(note.latitude)
                )
            )
            .build()
        return markIcon
    }

    /**
     * Identical to createMyNoteMarkIcon, with the same drawable and id, except that the icon type
     * is "2".
     */
    private fun createSecondaryNoteMarkIcon(note: MapNoteMarkItemBean): MarkIconOptionModel? {
        val markIconId = "map_note_unique_tag_" + note.noteId
        val markIconBitmap = createBitmapFromVector(
            AppHelper.getAppContext(),
            DrawableIds.ic_map_my_note_mark
        ) ?: return null
        val markIconExtra = HashMap<String, Any>(4)
        markIconExtra["mark_note_id"] = note.noteId.toString()
        markIconExtra["mark_icon_type"] = "2"
        markIconExtra["mark_icon_lng"] = note.longitude
        markIconExtra["mark_icon_lat"] = note.latitude
        val markIcon = MarkIconOptionModel.Builder(markIconId)
            .withBitmap(markIconBitmap)
            .withExtras(markIconExtra)
            .withLatLng(
                LngLatModel(
                    CoordinateConverter.toDouble(note.longitude),
                    CoordinateConverter.toDouble(note.latitude)
                )
            )
            .build()
        return markIcon
    }

    /**
     * Both the content TextView and the stroke TextView get the same text, and the type icon is
     * chosen by getMarkIconRes from the note key.
     */
    private fun createPublicMarkView(context: Context, item: MapNoteMarkItemBean): View {
        val contentView = View.inflate(context, LayoutIds.layout_map_note_public_mark, null)
        val ivMarkTypeIcon = contentView.findViewById<ImageView>(ViewIds.iv_mark_type_icon)
        ivMarkTypeIcon.setImageResource(getMarkIconRes(item.key))
        val tvMarkContent = contentView.findViewById<TextView>(ViewIds.tv_mark_content)
        tvMarkContent.text = item.mapContent
        val tvMarkContentStroke = contentView.findViewById<TextView>(ViewIds.tv_mark_content_stroke)
        tvMarkContentStroke.text = item.mapContent
        return contentView
    }

    /**
     * Rasterises the vector at its intrinsic size into an ARGB_8888 bitmap. Setting the bounds to
     * the full canvas makes the drawing fill it. The method returns null only when
     * VectorDrawableCompat.create does; a drawable without an intrinsic size makes createBitmap
     * throw.
     */
    private fun createBitmapFromVector(context: Context, @DrawableRes resId: Int): Bitmap? {
        val drawable = VectorDrawableCompat.create(context.resources, resId, null) ?: return null
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * The area marker id uses its own "map_note_area" prefix plus areaId, so it cannot match a
     * note id. Its extras carry type "1" and the center coordinates, with no note id, and its sort
     * and size are both fixed at 1.0.
     */
    fun createAreaMarkIcon(context: Context, noteAreaSummaryBean: NoteAreaSummaryBean): MarkIconOptionModel? {
        val markIconId = "map_note_area_unique_tag_" + noteAreaSummaryBean.areaId
        val markIconContentView = createAreaMarkView(context, noteAreaSummaryBean)
        // The elvis operator returns early on a failed snapshot, so the builder below only ever
        // receives a non-null bitmap despite the nullable type.
        val markIconBitmap: Bitmap? = ViewSnapshot.captureWithShadow(context, markIconContentView) ?: return null
        val markIconExtra = HashMap<String, Any>(4)
        markIconExtra["mark_icon_type"] = "1"
        markIconExtra["mark_icon_lng"] = noteAreaSummaryBean.centerLongitude
        markIconExtra["mark_icon_lat"] = noteAreaSummaryBean.centerLatitude
        val markIcon = MarkIconOptionModel.Builder(markIconId)
            .withBitmap(markIconBitmap)
            .withExtras(markIconExtra)
            .withLatLng(
                LngLatModel(
                    CoordinateConverter.toDouble(noteAreaSummaryBean.centerLongitude),
                    CoordinateConverter.toDouble(noteAreaSummaryBean.centerLatitude)
                )
            )
            .withSort(1.0)
            .withIconSize(1.0)
            .build()
        return markIcon
    }

    fun createLocationAnchorIcon(
        context: Context,
        lngLatModel: LngLatModel,
        offsetUpDown: Double
    ): MarkIconOptionModel? {
        // A random UUID gives every call a new marker id, so repeated anchors never share an id.
        val markIconId = UUID.randomUUID().toString()
        val markIconBitmap = createBitmapFromVector(
            AppHelper.getAppContext(),
            DrawableIds.ic_map_location_anchor
        ) ?: return null
        val markIcon = MarkIconOptionModel.Builder(markIconId)
            .withBitmap(markIconBitmap)
            .withLatLng(
                LngLatModel(
                    CoordinateConverter.toDouble(lngLatModel.lng),
                    CoordinateConverter.toDouble(lngLatModel.lat)
                )
            )
            .withIconOffsetWithUpDown(offsetUpDown)
            .build()
        return markIcon
    }

    /**
     * The public note marker draws the inflated layout through ViewBitmapRenderer and returns null
     * if rendering fails. It uses the same id scheme and type "3" as createMyNoteMarkIcon, and the
     * caller supplies the size.
     */
    fun createNoteMarkIcon(context: Context, mapNoteMarkItem: MapNoteMarkItemBean, iconSize: Double): MarkIconOptionModel? {
        val markIconId = "map_note_unique_tag_" + mapNoteMarkItem.noteId
        val itemView = createPublicMarkView(context, mapNoteMarkItem)
        val markIconBitmap = ViewBitmapRenderer.render(itemView) ?: return null
        val markIconExtra = HashMap<String, Any>(4)
        markIconExtra["mark_note_id"] = mapNoteMarkItem.noteId.toString()
        markIconExtra["mark_icon_type"] = "3"
        markIconExtra["mark_icon_lng"] = mapNoteMarkItem.longitude
        markIconExtra["mark_icon_lat"] = mapNoteMarkItem.latitude
        val markIcon = MarkIconOptionModel.Builder(markIconId)
            .withBitmap(markIconBitmap)
            .withExtras(markIconExtra)
            .withLatLng(
                LngLatModel(
                    CoordinateConverter.toDouble(mapNoteMarkItem.longitude),
                    CoordinateConverter.toDouble(mapNoteMarkItem.latitude)
                )
            )
            .withSort(1.0)
            .withIconSize(iconSize)
            .build()
        return markIcon
    }

    /**
     * A null list yields an empty list. Items whose rendering fails are dropped, so the result can
     * be shorter than the input while keeping its order.
     */
    fun createNoteMarkIcons(
        context: Context,
        noteList: List<MapNoteMarkItemBean>?,
        iconSize: Double
    ): List<MarkIconOptionModel> {
        val resultList = ArrayList<MarkIconOptionModel>()
        noteList ?: return resultList
        for (item in noteList) {
            val result = createNoteMarkIcon(context, item, iconSize)
            if (result != null) {
                resultList.add(result)
            }
        }
        return resultList
    }

    /**
     * Areas whose snapshot fails are skipped, and each marker that is built goes to
     * removeMarkIcon.
     */
    fun addAreaMarks(mapView: MapBoxMapView, areaList: List<NoteAreaSummaryBean>?) {
        areaList ?: return
        for (area in areaList) {
            val markIcon = createAreaMarkIcon(mapView.context, area) ?: continue
            mapView.removeMarkIcon(markIcon)
        }
    }

    /**
     * Own notes whose icon cannot be built are skipped, and each built marker goes to
     * removeMarkIcon.
     */
    fun addMyNoteMarks(mapView: MapBoxMapView, myNoteList: List<MapNoteMarkItemBean>?) {
        myNoteList ?: return
        for (note in myNoteList) {
            val markIcon = createMyNoteMarkIcon(note) ?: continue
            mapView.removeMarkIcon(markIcon)
        }
    }

    /**
     * Same loop as addMyNoteMarks, but using the type "2" marker.
     */
    fun addSecondaryNoteMarks(mapView: MapBoxMapView, secondaryNoteList: List<MapNoteMarkItemBean>?) {
        secondaryNoteList ?: return
        for (note in secondaryNoteList) {
            val markIcon = createSecondaryNoteMarkIcon(note) ?: continue
            mapView.removeMarkIcon(markIcon)
        }
    }

    /**
     * Public-note variant that takes the view's context and the given icon size for each marker.
     */
    fun addNoteMarksSized(mapView: MapBoxMapView, noteList: List<MapNoteMarkItemBean>?, iconSize: Double) {
        noteList ?: return
        for (note in noteList) {
            val markIcon = createNoteMarkIcon(mapView.context, note, iconSize) ?: continue
            mapView.removeMarkIcon(markIcon)
        }
    }

    // Builds the note mark icons off the main thread and posts the result
    fun loadNoteMarksAsync(
        context: Context,
        noteList: List<MapNoteMarkItemBean>?,
        iconSize: Double = 1.0
    ): MutableLiveData<List<MarkIconOptionModel>> {
        // The LiveData starts empty; observers get the whole list in a single postValue once the
        // worker finishes.
        val liveData = MutableLiveData<List<MarkIconOptionModel>>()
        // Each call creates its own single-thread executor. Calling shutdown right after execute
        // still lets the queued task run, and the thread then ends.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            // The layout inflation and bitmap rendering for every note run on the worker thread,
            // using the context passed in.
            val markList = createNoteMarkIcons(context, noteList, iconSize)
            liveData.postValue(markList)
        }
        executor.shutdown()
        return liveData
    }

    /**
     * Maps a location-type key to a marker icon; a null or unknown key falls back to the customize
     * icon, the same one used for "MAP_NOTE_LOCATION_TYPE_TEXT".
     */
    @DrawableRes
    fun getMarkIconRes(key: String?): Int {
        @DrawableRes var iconRes = DrawableIds.ic_map_mark_customize
        when (key) {
            "MAP_NOTE_LOCATION_TYPE_ENTRANCE" -> iconRes = DrawableIds.ic_map_mark_entrance
            "MAP_NOTE_LOCATION_TYPE_TAKEOUT_COLLECTION_POINT" -> iconRes = DrawableIds.ic_map_mark_storage_point
            "MAP_NOTE_LOCATION_TYPE_BUILDING_NUMBER" -> iconRes = DrawableIds.ic_map_mark_building_num
            "MAP_NOTE_LOCATION_TYPE_SHOP" -> iconRes = DrawableIds.ic_map_mark_merchant
            "MAP_NOTE_LOCATION_TYPE_TEXT" -> iconRes = DrawableIds.ic_map_mark_customize
            "MAP_NOTE_LOCATION_TYPE_TRAFFIC" -> iconRes = DrawableIds.ic_map_mark_road_condition
        }
        return iconRes
    }

    /**
     * Uses the same key mapping and fallback as getMarkIconRes, but returns the ic_note_type
     * drawables.
     */
    @DrawableRes
    fun getNoteIconRes(key: String?): Int {
        @DrawableRes var iconRes = DrawableIds.ic_note_type_customize
        when (key) {
            "MAP_NOTE_LOCATION_TYPE_ENTRANCE" -> iconRes = DrawableIds.ic_note_type_entrance
            "MAP_NOTE_LOCATION_TYPE_TAKEOUT_COLLECTION_POINT" -> iconRes =
                DrawableIds.ic_note_type_storage_point
            "MAP_NOTE_LOCATION_TYPE_BUILDING_NUMBER" -> iconRes = DrawableIds.ic_note_type_building_num
            "MAP_NOTE_LOCATION_TYPE_SHOP" -> iconRes = DrawableIds.ic_note_type_merchant
            "MAP_NOTE_LOCATION_TYPE_TEXT" -> iconRes = DrawableIds.ic_note_type_customize
            "MAP_NOTE_LOCATION_TYPE_TRAFFIC" -> iconRes = DrawableIds.ic_note_type_road_condition
        }
        return iconRes
    }

    /**
     * Uses the same keys and fallback again, returning the small ic_note_type variants.
     */
    @DrawableRes
    fun getSmallNoteIconRes(key: String?): Int {
        @DrawableRes var iconRes = DrawableIds.ic_note_type_customize_small
        when (key) {
            "MAP_NOTE_LOCATION_TYPE_ENTRANCE" -> iconRes = DrawableIds.ic_note_type_entrance_small
            "MAP_NOTE_LOCATION_TYPE_TAKEOUT_COLLECTION_POINT" -> iconRes =
                DrawableIds.ic_note_type_storage_point_small
            "MAP_NOTE_LOCATION_TYPE_BUILDING_NUMBER" -> iconRes = DrawableIds.ic_note_type_building_num_small
            "MAP_NOTE_LOCATION_TYPE_SHOP" -> iconRes = DrawableIds.ic_note_type_merchant_small
            "MAP_NOTE_LOCATION_TYPE_TEXT" -> iconRes = DrawableIds.ic_note_type_customize_small
            "MAP_NOTE_LOCATION_TYPE_TRAFFIC" -> iconRes = DrawableIds.ic_note_type_road_condition_small
        }
        return iconRes
    }
}

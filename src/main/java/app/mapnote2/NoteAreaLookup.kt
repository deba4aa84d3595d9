/*
 * Finds which note-area polygon contains a point. Each area's lngLatResp vertices are copied into
 * an ArrayList of LngLatModel and tested with PolygonHitTest.contains. The first area that matches
 * supplies its areaId, and 0 means no area matched.
 */
package app.mapnote2

import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.NoteAreaSummaryBean
import map.directions.PolygonHitTest

class NoteAreaLookup {
    private fun containsPoint(pointLngLat: LngLatModel?, polygonPoints: List<LngLatModel>?): Boolean {
        // The cast needs an ArrayList, which findAreaIdAt always provides.
        return PolygonHitTest.contains(pointLngLat, polygonPoints as ArrayList<LngLatModel>)
    }

    fun findAreaIdAt(pointLngLat: LngLatModel, areaList: List<NoteAreaSummaryBean>?): Long {
        if (areaList == null) return 0
        for (area in areaList) {
            // Areas with no vertices are skipped rather than tested.
            if (ListUtils.isEmpty(area.lngLatResp)) continue
            val polygonPoints = ArrayList<LngLatModel>()
            for (c in area.lngLatResp) {
                polygonPoints.add(LngLatModel(c.lng, c.lat))
            }
            // With overlapping areas, the one that comes first in the list wins.
            if (containsPoint(pointLngLat, polygonPoints)) {
                return area.areaId
            }
        }
        return 0
    }
}

/*
 * Builds map requests: the address for a map-note point, and a route plan for an order. Both
 * resolve their path with ApiUrl.build and end with withPostBody. The first sends coordinates as
 * separate fields plus a flag, while the second sends a whole parameters object through withBody.
 */
package app.remote

import app.request.DataRequest
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.requestparams.OrderRoutePlanRequestParams
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.routeplan.OrderMapRouteRespBean
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.MapAddressRespBean
import api.ApiUrl

interface MapApi {

    companion object {
        /**
         * 获取地图标注的地址
         */
        fun getMapNoteAddress(longitude: String, latitude: String, flag: String): DataRequest<MapAddressRespBean> {
            // Longitude and latitude are strings passed as given with no parsing or range check.
            // The flag goes through withFlag, not withField.
            val request = DataRequest(ApiUrl.build("/api/delivery/app/map/note/mapNoteAddress"),
                MapAddressRespBean::class.java)
                .withField("longitude", longitude)
                .withField("latitude", latitude)
                .withFlag(flag)
                .withPostBody()
            return request
        }

        /**
         * 规划路线
         */
        fun planRoute(params: OrderRoutePlanRequestParams): DataRequest<OrderMapRouteRespBean> {
            // The whole OrderRoutePlanRequestParams object is attached with withBody before
            // withPostBody.
            val request = DataRequest(ApiUrl.build("/api/delivery/app/map/route/plan"),
                OrderMapRouteRespBean::class.java)
                .withBody(params)
                .withPostBody()
            return request
        }

    }
}

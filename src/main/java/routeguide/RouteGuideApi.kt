/*
 * Returns a DataRequest for the navigation guideInfo endpoint, typed to RouteGuideInfoBean, with
 * an optional order package filter.
 */
package routeguide

import app.request.DataRequest
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.RouteGuideInfoBean
import api.ApiUrl

object RouteGuideApi {
    fun fetchGuideInfo(orderPackageId: String = ""): DataRequest<RouteGuideInfoBean?> {
        val request: DataRequest<RouteGuideInfoBean?> = DataRequest<RouteGuideInfoBean?>(
            ApiUrl.build("/api/delivery/app/navigation/guideInfo"),
            RouteGuideInfoBean::class.java
        )
        // The field is attached only when StringUtils.hasContent accepts the id; otherwise the
        // request carries no orderPackageId.
        if (StringUtils.hasContent(orderPackageId)) {
            request.withField("orderPackageId", orderPackageId)
        }
        return request
    }
}

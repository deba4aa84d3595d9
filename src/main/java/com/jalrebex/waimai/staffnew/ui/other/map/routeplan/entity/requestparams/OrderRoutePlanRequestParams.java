/*
 * Request body holding the list of order legs to plan routes for; each element carries one order's
 * start and end points.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.requestparams;

import java.util.List;

public class OrderRoutePlanRequestParams {
    private List<RoutePlanPointRequestParams> point;

    public List<RoutePlanPointRequestParams> getPoint() {
        return point;
    }

    public void setPoint(List<RoutePlanPointRequestParams> point) {
        this.point = point;
    }
}

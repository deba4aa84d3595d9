/*
 * Hosts the order heat map as its own page. The activity shows its binding root and uses the plain
 * ActivityViewModel. bindData adds the fragment built from the order heat map route into the
 * fl_heat_map container, passing the separate-page type.
 */
package com.jalrebex.waimai.staffnew.ui.account.map

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.ui.home.heatmap.entity.OrderHeatMapViewParams
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.ActivityViewModel
import app.res.ViewIds

@Route(path = "/app/ui/account/map/HeatMapActivity")
class HeatMapActivity :
    BaseAnalyticsActivity<BaseViewParams, ActivityViewModel>() {
    override fun createContentView(): View {
        return binding.root
    }

    override fun getViewModelClass(): Class<ActivityViewModel> {
        return ActivityViewModel::class.java
    }

    override fun bindData(argsBundle: Bundle) {
        // commitAllowingStateLoss lets the add proceed even after state has been saved, accepting
        // that the transaction may be lost on restore.
        obtainFragmentManager().beginTransaction()
            .add(
                ViewIds.fl_heat_map,
                navi.buildFragment(
                    "/app/ui/home/heatmap/OrderHeatMapFragment",
                    OrderHeatMapViewParams(OrderHeatMapViewParams.PAGE_TYPE_SEPARATE)
                )
            )
            .commitAllowingStateLoss()
    }

    companion object {
    }

    override fun getScreenName(): String? {
        return "单量热力图页"
    }

    override fun getViewCode(): Int {
        return 20093
    }
}

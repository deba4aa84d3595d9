/*
 * Binds city food rows of the route mission plan: a one-based sort number, the shop name, the
 * first order's abbreviated number and a list of stall rows rebuilt on each bind. Tapping the
 * order label opens that order's detail screen through the current BaseView and then records the
 * click for analytics. An empty order number skips the navigation.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.adapter.provider

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.valdavel.framework.base.BaseView
import app.res.LayoutIds
import app.res.ViewIds
import stack.ActivityStack
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailViewParams
import com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.entity.RouteMissionPlanningBean
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class RouteMissionCityFoodProvider : BaseItemProvider<RouteMissionPlanningBean>() {

    /**
     * Matches the value getItemType returns for type 1 with shopType 2.
     */
    override val itemViewType: Int = 2

    override val layoutId: Int = LayoutIds.item_recycler_route_mission_planning_city_food

    override fun convert(
        holder: BaseViewHolder,
        item: RouteMissionPlanningBean
    ) {
        // Position 0 shows "1"; with no adapter attached, the recycled view keeps its old number.
        getAdapter()?.getItemPosition(item)?.let {
            holder.setText(ViewIds.tv_mission_sort, (it + 1).toString())
        }
        holder.setText(ViewIds.tv_food_city_name, item.shopName)
        // Only the first entry of orderSnList is shown; an empty list passes empty strings, which
        // blanks the label.
        if (ListUtils.isNotEmpty(item.orderSnList)) {
            val orderSn = item.orderSnList[0].orderSn
            val orderSnAbbreviation = item.orderSnList[0].orderSnAbbreviation
            bindOrderSn(holder, orderSn, orderSnAbbreviation)
        } else {
            bindOrderSn(holder, "", "")
        }

        addStallViews(holder, item)
    }

    private fun addStallViews(holder: BaseViewHolder, bean: RouteMissionPlanningBean) {
        val llStallShopContainer = holder.getView<LinearLayout>(ViewIds.ll_stall_shop_container)
        // Rows are recycled, so clearing first keeps stalls from an earlier item from piling up.
        llStallShopContainer.removeAllViews()
        if (ListUtils.isNotEmpty(bean.stallInfoList)) {
            bean.stallInfoList.forEach {
                val stallName = it.stallName
                val stallAddress = it.stallAddress
                llStallShopContainer.addView(createStallView(stallName, stallAddress))
            }
        }
    }

    private fun createStallView(stallName: String, stallAddress: String): View {
        // Inflated without a parent, so the container supplies layout params when the view is
        // added.
        val view = View.inflate(context, LayoutIds.layout_route_mission_stall, null)
        view.findViewById<TextView>(ViewIds.tv_mission_shop_name).text = stallName
        view.findViewById<TextView>(ViewIds.tv_mission_shop_address).text = stallAddress
        return view
    }

    private fun bindOrderSn(holder: BaseViewHolder, orderSn: String, orderSnAbbreviation: String) {
        // The abbreviation shows only when the full number is non-empty, so an abbreviation
        // without a number displays nothing.
        holder.setText(ViewIds.tv_route_mission_order_sn, if (StringUtils.isNotEmpty(orderSn)) orderSnAbbreviation else "")
        // Re-set on every bind so a recycled label opens this item's order, not a previous one.
        holder.getView<TextView>(ViewIds.tv_route_mission_order_sn).setOnClickListener {
            onOrderSnClick(orderSn, it)
        }
    }

    @SensorsDataInstrumented
    private fun onOrderSnClick(orderSn: String, view: View) {
        if (StringUtils.isEmpty(orderSn)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        ActivityStack.getInstance().getCurrentBaseView().ifPresent { baseView: BaseView<*> ->
            baseView.navi.navigate(
                "/app/ui/order/main/detail/NewOrderDetailActivity",
                NewOrderDetailViewParams(orderSn),
            )
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

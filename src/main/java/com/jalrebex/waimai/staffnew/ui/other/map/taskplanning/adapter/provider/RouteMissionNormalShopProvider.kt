/*
 * Binds normal shop rows: a one-based sort number, the shop name and address, and below them a
 * divider followed by one tappable row per order, rebuilt each time the row is bound. A tap
 * navigates to that order's detail screen through the current BaseView on the activity stack and
 * then reports the click for analytics.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.adapter.provider

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.valdavel.framework.base.BaseView
import app.res.LayoutIds
import app.res.ViewIds
import stack.ActivityStack
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailViewParams
import com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.entity.RouteMissionOrderBean
import com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.entity.RouteMissionPlanningBean
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class RouteMissionNormalShopProvider : BaseItemProvider<RouteMissionPlanningBean>() {

    /**
     * Also the fallback: getItemType returns 1 for type 1 with a shopType other than 2 and for any
     * unknown type.
     */
    override val itemViewType: Int = 1

    override val layoutId: Int = LayoutIds.item_recycler_route_mission_planning_normal_shop

    override fun convert(
        holder: BaseViewHolder,
        item: RouteMissionPlanningBean
    ) {
        getAdapter()?.getItemPosition(item)?.let {
            // Adds 1 to the adapter position, so the third row shows "3".
            holder.setText(ViewIds.tv_mission_sort, (it + 1).toString())
        }
        holder.setText(ViewIds.tv_mission_shop_name, item.shopName)
        holder.setText(ViewIds.tv_mission_shop_address, item.shopAddress)
        addOrderSnViews(holder, item)
    }

    private fun addOrderSnViews(holder: BaseViewHolder, bean: RouteMissionPlanningBean) {
        val llOrderSnContainer = holder.getView<LinearLayout>(ViewIds.ll_order_sn_container)
        // Needed because holders are reused; without it, order rows would accumulate across binds.
        llOrderSnContainer.removeAllViews()
        if (ListUtils.isNotEmpty(bean.orderSnList)) {
            val divider = View(context)
            // 66dp wide and 1dp tall, converted to pixels for the current density.
            divider.layoutParams = ViewGroup.LayoutParams(DensityUtils.dpToPx(66f), DensityUtils.dpToPx(1f))
            llOrderSnContainer.addView(divider)
            bean.orderSnList.forEach {
                llOrderSnContainer.addView(createOrderSnView(it))
            }
        }
    }

    private fun createOrderSnView(bean: RouteMissionOrderBean): View {
        val view = View.inflate(context, LayoutIds.layout_route_mission_planning_order_sn, null)
        // Only the abbreviation is shown; the full orderSn is kept for navigation.
        view.findViewById<TextView>(ViewIds.tv_route_mission_order_sn).text = bean.orderSnAbbreviation
        view.setOnClickListener {
            onOrderSnClick(bean, it)
        }
        return view
    }

    @SensorsDataInstrumented
    private fun onOrderSnClick(orderBean: RouteMissionOrderBean, view: View) {
        // If the stack reports no current BaseView, the tap opens nothing.
        ActivityStack.getInstance().getCurrentBaseView().ifPresent { baseView: BaseView<*> ->
            baseView.navi.navigate(
                "/app/ui/order/main/detail/NewOrderDetailActivity",
                NewOrderDetailViewParams(orderBean.orderSn),
            )
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

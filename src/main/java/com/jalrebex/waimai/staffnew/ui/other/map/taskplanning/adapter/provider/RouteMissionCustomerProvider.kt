/*
 * Binds customer delivery rows: a one-based sort number, the customer's name and consignee
 * address, then a divider and one clickable row per order, all rebuilt on each bind. Tapping an
 * order row opens its detail screen through the current BaseView, if one is present, and then
 * records the click for analytics.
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

class RouteMissionCustomerProvider : BaseItemProvider<RouteMissionPlanningBean>() {

    /**
     * Matches the value getItemType returns for any bean of type 2, whatever its shopType.
     */
    override val itemViewType: Int = 3

    override val layoutId: Int = LayoutIds.item_recycler_route_mission_planning_customer

    override fun convert(
        holder: BaseViewHolder,
        item: RouteMissionPlanningBean
    ) {
        getAdapter()?.getItemPosition(item)?.let {
            holder.setText(ViewIds.tv_mission_sort, (it + 1).toString())
        }
        holder.setText(ViewIds.tv_mission_customer_name, item.userName)
        holder.setText(ViewIds.tv_mission_customer_address, item.consigneeAddress)
        addOrderSnViews(holder, item)
    }

    private fun addOrderSnViews(holder: BaseViewHolder, bean: RouteMissionPlanningBean) {
        val llOrderSnContainer = holder.getView<LinearLayout>(ViewIds.ll_order_sn_container)
        // Clearing first stops recycled holders from keeping order rows of a previously bound
        // item.
        llOrderSnContainer.removeAllViews()
        if (ListUtils.isNotEmpty(bean.orderSnList)) {
            // The divider appears only when there are orders; a new 66dp by 1dp view is made on
            // each bind and sits above the order rows.
            val divider = View(context)
            divider.layoutParams = ViewGroup.LayoutParams(DensityUtils.dpToPx(66f), DensityUtils.dpToPx(1f))
            llOrderSnContainer.addView(divider)
            bean.orderSnList.forEach {
                llOrderSnContainer.addView(createOrderSnView(it))
            }
        }
    }

    private fun createOrderSnView(bean: RouteMissionOrderBean): View {
        // Each row is inflated fresh with no parent; the container gives it layout params on
        // addView.
        val view = View.inflate(context, LayoutIds.layout_route_mission_planning_order_sn, null)
        view.findViewById<TextView>(ViewIds.tv_route_mission_order_sn).text = bean.orderSnAbbreviation
        // The listener captures this bean, so each row opens its own order number.
        view.setOnClickListener {
            onOrderSnClick(bean, it)
        }
        return view
    }

    @SensorsDataInstrumented
    private fun onOrderSnClick(orderBean: RouteMissionOrderBean, view: View) {
        ActivityStack.getInstance().getCurrentBaseView().ifPresent { baseView: BaseView<*> ->
            baseView.navi.navigate(
                "/app/ui/order/main/detail/NewOrderDetailActivity",
                NewOrderDetailViewParams(orderBean.orderSn),
            )
        }
        // Tracking runs even when no current BaseView exists and nothing is opened.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

/*
 * Renders each route-plan stop as a row with a shop or customer icon and name, a sequence number,
 * one tappable order number per order at that stop, and timeline connectors. The order-number
 * views are rebuilt on every bind. Tapping one opens the order detail screen through the top
 * activity's navigator and then reports the click to analytics. Whether the connectors show
 * depends on the row's place in the whole data list.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan.adapter.otherorder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailViewParams
import com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.entity.RouteMissionOrderBean
import com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.entity.RouteMissionPlanningBean
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.ViewIds
import stack.ActivityStack
class OtherRouteOrderAdapter :
    BaseQuickAdapter<RouteMissionPlanningBean, BaseViewHolder>(LayoutIds.item_recycler_other_route_order) {

    override fun convert(holder: BaseViewHolder, item: RouteMissionPlanningBean) {
        bindRoleAndName(holder, item)
        // The shown number is the item's index plus 2, so the first row reads 2 and the third
        // reads 4.
        holder.setText(ViewIds.tv_route_num, "${getItemPosition(item) + 2}")
        bindOrderSns(holder, item)
        updateTimelineDots(holder, item)
    }

    /** @description : 绑定角色图标和名称。*/
    private fun bindRoleAndName(holder: BaseViewHolder, routeMissionPlanning: RouteMissionPlanningBean) {
        // Type 1 is shown as a shop with shopName; every other type value, including an
        // unrecognised one, falls to the customer icon and userName.
        if (routeMissionPlanning.type == 1) {
            holder.getView<ImageView>(ViewIds.iv_role).setImageResource(DrawableIds.ic_route_order_shop)
            holder.setText(ViewIds.tv_name, routeMissionPlanning.shopName)
        } else {
            holder.getView<ImageView>(ViewIds.iv_role).setImageResource(DrawableIds.ic_route_order_customer)
            holder.setText(ViewIds.tv_name, routeMissionPlanning.userName)
        }
    }

    /** @description : 绑定订单编号列表到容器中。*/
    private fun bindOrderSns(holder: BaseViewHolder, routeMissionPlanning: RouteMissionPlanningBean) {
        val orderSnContainer = holder.getView<LinearLayout>(ViewIds.ll_order_sn_container)
        // Recycled rows can still hold views from a previous item, so clearing first stops order
        // numbers piling up; a null orderSnList leaves the container empty.
        orderSnContainer.removeAllViews()
        routeMissionPlanning.orderSnList?.forEach { orderSnBean ->
            orderSnContainer.addView(createOrderSnView(orderSnBean))
        }
    }

    /** @description : 创建单个订单编号视图并设置点击事件。*/
    private fun createOrderSnView(orderSn: RouteMissionOrderBean): View {
        val snView = View.inflate(context, LayoutIds.layout_route_order_sn, null)
        snView.findViewById<TextView>(ViewIds.tv_order_sn).apply {
            text = orderSn.orderSnAbbreviation
            setOnClickListener { onOrderSnClick(orderSn, it) }
        }
        return snView
    }

    @SensorsDataInstrumented
    private fun onOrderSnClick(routeMissionOrder: RouteMissionOrderBean, view: View?) {
        // With no top activity or no navigator the navigation is skipped silently, but the click
        // is still tracked below.
        ActivityStack.getInstance().getTopMvvmActivity()?.navi?.navigateWithParams(
            "/app/ui/order/main/detail/NewOrderDetailActivity",
            NewOrderDetailViewParams(routeMissionOrder.orderSn)
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /** @description : 更新时间轴上下线/点的显示状态。*/
    private fun updateTimelineDots(holder: BaseViewHolder, routeMissionPlanning: RouteMissionPlanningBean) {
        // Line and dot are hidden when the list holds exactly one item or this row is last; with
        // three items, rows 0 and 1 show them and row 2 does not. INVISIBLE keeps their space.
        val hasMultipleItems = ListUtils.sizeOf(this.data) != 1
        val isLastItem = getItemPosition(routeMissionPlanning) == (this.data.size - 1)
        val showDots = hasMultipleItems && !isLastItem
        val visibility = if (showDots) View.VISIBLE else View.INVISIBLE
        ViewUtils.setVisibility(visibility, holder.getView(ViewIds.v_bottom_line))
        ViewUtils.setVisibility(visibility, holder.getView(ViewIds.v_top_dot))
    }
}

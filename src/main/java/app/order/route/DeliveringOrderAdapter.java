/*
 * Specializes the arrive-user order provider for the delivering route map screen. It supplies its
 * own row layout and overrides the arrival-time binding hook.
 */
package app.order.route;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryStatusTextBinder;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean;

import order.delivering.provider.ArriveUserOrderProvider;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * 派送中 到达用户地图页面 订单adapter
 */
public class DeliveringOrderAdapter extends ArriveUserOrderProvider {

	@Override
	protected void bindArrivalTime(BaseViewHolder helper, DeliveringOrderItemBean entity) {
		// Fills the expected-arrival-time view through the shared delivery status binder, passing
		// null as the last argument.
		DeliveryStatusTextBinder.bindDeliveryStatus((TextView) helper.getView(ViewIds.tv_order_expected_arrival_time), entity, null);
	}

	@Override
	public int getLayoutId() {
		return LayoutIds.item_recycler_arrive_user_order_route_map;
	}
}

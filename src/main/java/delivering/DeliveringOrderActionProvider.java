/*
 * Order-list item provider that reuses the group-meal provider's binding with the arrive-at-user
 * route-map layout. It shows the delivery status text in the expected-arrival field instead of an
 * arrival time.
 */
package delivering;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryStatusTextBinder;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.DeliveringOrderItemBean;

import app.delivering.DeliveringOrderGroupMealProvider;
import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * 派送中 到达用户地图页面 团餐订单（类型 7），绑定同 DeliveringOrderGroupMealProvider，布局用地图页的
 */
public class DeliveringOrderActionProvider extends DeliveringOrderGroupMealProvider {

    /**
     * Like DeliveringOrderAdapter, the expected-arrival view shows the delivery status text.
     */
    @Override
    protected void bindArrivalTime(BaseViewHolder helper, DeliveringOrderItemBean entity) {
        // The cast expects the view with this id to be a TextView in the route-map layout.
        DeliveryStatusTextBinder.bindDeliveryStatus((TextView) helper.getView(ViewIds.tv_order_expected_arrival_time), entity, null);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_recycler_arrive_user_order_route_map;
    }
}

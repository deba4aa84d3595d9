/*
 * Keeps the parent provider's item behaviour and only supplies the arrive-shop route map row
 * layout.
 */
package app.order.route;

import app.res.LayoutIds;

import order.delivering.provider.PickUpMealProvider;

/**
 * 到达商家地图页面 商家订单adapter
 */
public class ArriveShopRouteMapAdapter extends PickUpMealProvider {
	@Override
	public int getLayoutId() {
		return LayoutIds.item_recycler_arrive_shop_route_map;
	}
}

/*
 * Keeps the parent order provider's behaviour but returns the same arrive-shop route map row
 * layout as ArriveShopRouteMapAdapter.
 */
package app.order.route;

import order.delivering.provider.ArriveShopOrderProvider;

import app.res.LayoutIds;

/**
 * 到店取餐地图页面 取餐订单列表adapter
 */
public class ArriveShopRouteMapLiteAdapter extends ArriveShopOrderProvider {

	@Override
	public int getLayoutId() {
		return LayoutIds.item_recycler_arrive_shop_route_map;
	}
}

/*
 * Reuses the type 5 provider's binding unchanged and returns the same arrive-at-shop route-map
 * layout as the card provider.
 */
package delivering;

import app.delivering.DeliveringOrderType5Provider;
import app.res.LayoutIds;

/**
 * 到达商家地图页面 团餐订单（类型 5），绑定同 DeliveringOrderType5Provider，布局用地图页的
 */
public class DeliveringOrderDetailProvider extends DeliveringOrderType5Provider {

    @Override
    public int getLayoutId() {
        return LayoutIds.item_recycler_arrive_shop_route_map;
    }
}

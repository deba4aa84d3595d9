/*
 * Reuses the type 3 provider's binding unchanged and only swaps in the arrive-at-shop route-map
 * item layout.
 */
package delivering;

import app.delivering.DeliveringOrderType3Provider;
import app.res.LayoutIds;

/**
 * 到店取餐地图页面 团餐订单卡片（类型 3），绑定同 DeliveringOrderType3Provider，布局用地图页的
 */
public class DeliveringOrderCardProvider extends DeliveringOrderType3Provider {

    @Override
    public int getLayoutId() {
        return LayoutIds.item_recycler_arrive_shop_route_map;
    }
}

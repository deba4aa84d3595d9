/*
 * Binds the shop-name row that heads each shop's goods in the order detail goods list, setting
 * only the name text.
 */
package orderdetail;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.OrderDishesInfoShopNameBinderModel;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * 商品列表中每个店铺的店名
 */
public class DishesShopNameBinder extends QuickItemBinder<OrderDishesInfoShopNameBinderModel> {

    @Override
    public int getLayoutId() {
        return LayoutIds.item_order_dishes_info_shop_name;
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDishesInfoShopNameBinderModel item) {
        // The name is written as given, with no fallback for an empty value.
        helper.setText(ViewIds.tv_shop_name, item.getShopName());
    }
}

/*
 * Binds one product row of the order detail goods list from its model, writing the name, count and
 * total into three text views of its layout.
 */
package orderdetail;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.OrderDishesInfoProductBinderModel;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * 商品列表中的一个商品：名称、数量（如 x2）和总价
 */
public class DishesProductBinder extends QuickItemBinder<OrderDishesInfoProductBinderModel> {

    @Override
    public int getLayoutId() {
        return LayoutIds.item_order_dishes_info_product;
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDishesInfoProductBinderModel item) {
        helper.setText(ViewIds.tv_product_name, item.getSkuName());
        // The count gets an x prefix, so a num of 2 shows as x2.
        helper.setText(ViewIds.tv_product_num, "x" + item.getNum());
        helper.setText(ViewIds.tv_product_money, item.getProductTotalStr());
    }
}

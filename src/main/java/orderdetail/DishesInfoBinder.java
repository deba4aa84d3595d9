/*
 * Binds the dishes info row of the order detail list to its layout; convert leaves the inflated
 * views untouched, so the row shows only what the layout defines.
 */
package orderdetail;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.NewOrderDetailDishesInfoBinderModel;

import app.res.LayoutIds;

public class DishesInfoBinder extends QuickItemBinder<NewOrderDetailDishesInfoBinderModel> {

    @Override
    public int getLayoutId() {
        return LayoutIds.item_new_order_detail_dishes_info;
    }

    @Override
    public void convert(BaseViewHolder helper, NewOrderDetailDishesInfoBinderModel item) {

    }
}

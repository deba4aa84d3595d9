package orderdetail;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.OrderDishesInfoDiverBinderModel;

import app.res.LayoutIds;

/**
 * 商品列表中店铺之间的分隔线
 */
public class DishesDividerBinder extends QuickItemBinder<OrderDishesInfoDiverBinderModel> {

    @Override
    public int getLayoutId() {
        return LayoutIds.item_order_dishes_info_diver;
    }

    /**
     * The row is only the divider from its layout, so nothing is bound.
     */
    @Override
    public void convert(BaseViewHolder helper, OrderDishesInfoDiverBinderModel item) {

    }
}

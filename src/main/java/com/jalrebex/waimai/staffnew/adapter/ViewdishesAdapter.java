/*
 * Shows the dishes of an order, one row each, with the product name and its count written as "x"
 * followed by the number.
 */
package com.jalrebex.waimai.staffnew.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.TakeoutOrderDetailModel;

public class ViewdishesAdapter extends BaseQuickAdapter<TakeoutOrderDetailModel.OrderDetailBean, BaseViewHolder> {

    public ViewdishesAdapter() {
        super(R.layout.item_view_dishes);
    }

    @Override
    protected void convert(BaseViewHolder holder, TakeoutOrderDetailModel.OrderDetailBean model) {
        bindDish(holder, model);
    }

    protected void bindDish(BaseViewHolder holder, TakeoutOrderDetailModel.OrderDetailBean orderDetailModel) {
        // Skips a null model, leaving the recycled row unchanged.
        if (orderDetailModel != null) {
            holder.setText(R.id.tv_pro_name, orderDetailModel.getProductName());
            holder.setText(R.id.tv_pro_num, "x" + orderDetailModel.getProductCount());
        }
    }

}

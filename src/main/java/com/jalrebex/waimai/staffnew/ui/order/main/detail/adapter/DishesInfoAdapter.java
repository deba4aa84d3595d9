/*
 * Lists an order's dishes through a BaseBinderAdapter, which picks the binder for each row by the
 * row model's class. The constructor's type argument decides which model classes get a binder, so
 * callers must fill the list with models that match the type they passed.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.OrderDishesInfoDiverBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.OrderDishesInfoProductBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.OrderDishesInfoShopNameBinderModel;

import orderdetail.DishesDividerBinder;
import orderdetail.DishesProductBinder;
import orderdetail.DishesShopNameBinder;

public class DishesInfoAdapter extends BaseBinderAdapter {

    public DishesInfoAdapter(int type) {
        // type 2 additionally shows dividers and shop names between the products
        if (type == 2) {
            addItemBinder(OrderDishesInfoDiverBinderModel.class, new DishesDividerBinder());
            addItemBinder(OrderDishesInfoShopNameBinderModel.class, new DishesShopNameBinder());
        }
        // The product binder is registered for every type. A list for any type other than 2 should
        // therefore hold only product models, because divider and shop-name models would have no
        // binder.
        addItemBinder(OrderDishesInfoProductBinderModel.class, new DishesProductBinder());
    }
}

/*
 * Builds the adapter for the order detail screen. Each section's model class is mapped to the
 * binder that draws it, so the data list alone decides which sections appear and in what order.
 * The caller's listener is handed only to the top status binder. The child view ids registered at
 * the end make taps on those views reach the adapter's item child click listener, which is
 * separate from that listener.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.CombinedOrderInfoBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.NewOrderDetailDishesInfoBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.NewOrderDetailOrderIncomeBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.NewOrderDetailOrderInfoBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.NewOrderDetailOrderProgressBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.NewOrderDetailTopOrderStatusBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.OrderAdvancePaymentBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.OrderDetailCommentBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.OrderDetailDeliveryInfoBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.OrderDetailPickUpGuideBinderModel;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.SeattleOrderIncomeBinderModel;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import orderdetail.CombinedOrderInfoBinder;
import orderdetail.DishesInfoBinder;
import orderdetail.OrderAdvancePaymentBinder;
import orderdetail.OrderDetailCommentBinder;
import orderdetail.OrderDetailDeliveryInfoBinder;
import orderdetail.OrderDetailPickUpGuideBinder;
import orderdetail.OrderIncomeBinder;
import orderdetail.OrderInfoBinder;
import orderdetail.OrderProgressBinder;
import orderdetail.SeattleOrderIncomeBinder;
import orderdetail.TopOrderStatusBinder;
import app.res.ViewIds;

public class NewOrderDetailAdapter extends BaseBinderAdapter {

    /**
     * The listener must be non-null. It is not set as this adapter's own item child click listener
     * here; only TopOrderStatusBinder receives it.
     */
    public NewOrderDetailAdapter(@NonNull OnItemChildClickListener actionListener) {
        // A row can be drawn only if its model class is registered below, so each new section
        // needs both a model class and a binder entry in this list.
        addItemBinder(NewOrderDetailTopOrderStatusBinderModel.class,
                new TopOrderStatusBinder(actionListener));
        addItemBinder(OrderDetailPickUpGuideBinderModel.class, new OrderDetailPickUpGuideBinder());
        addItemBinder(NewOrderDetailDishesInfoBinderModel.class, new DishesInfoBinder());
        addItemBinder(NewOrderDetailOrderInfoBinderModel.class, new OrderInfoBinder());
        addItemBinder(NewOrderDetailOrderIncomeBinderModel.class, new OrderIncomeBinder());
        addItemBinder(NewOrderDetailOrderProgressBinderModel.class, new OrderProgressBinder());
        addItemBinder(OrderAdvancePaymentBinderModel.class, new OrderAdvancePaymentBinder());
        addItemBinder(OrderDetailCommentBinderModel.class, new OrderDetailCommentBinder());
        addItemBinder(OrderDetailDeliveryInfoBinderModel.class, new OrderDetailDeliveryInfoBinder());
        addItemBinder(CombinedOrderInfoBinderModel.class, new CombinedOrderInfoBinder());
        addItemBinder(SeattleOrderIncomeBinderModel.class, new SeattleOrderIncomeBinder());
        // Only views with these ids forward taps to the item child click listener. A new clickable
        // view inside any binder's layout needs its id added here.
        addChildClickViewIds(ViewIds.tv_advance_payment_check, ViewIds.iv_order_praise, ViewIds.iv_order_bad_review,
                ViewIds.tv_group_meal_order_num_desc, ViewIds.iv_photo_placement, ViewIds.iv_delivery_voucher);
    }
}

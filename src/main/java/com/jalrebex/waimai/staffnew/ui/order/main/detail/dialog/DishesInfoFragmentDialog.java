/*
 * Shows an order's dishes in a bottom dialog, with a list built from the view params, the total
 * price, and a confirm button that closes it. The base class drives the init hooks. initVariable
 * must run before initAdapter and initView because they read viewParams and dishesHelper. initView
 * must also run before initAdapter, which uses the RecyclerView that initView finds.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.adapter.DishesInfoAdapter;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.DishesInfoViewParams;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.helper.OrderDishesInfoFactory;
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Registered under this ARouter path so it can be opened by path.
 */
@Route(path = "/app/ui/order/main/detail/dialog/DishesInfoFragmentDialog")
public class DishesInfoFragmentDialog extends BaseBottomDialogFragment<DishesInfoViewParams, DishesInfoDialogViewModel>{

    RecyclerView dishesRecyclerView;
    TextView totalPriceText;
    TextView confirmText;
    private DishesInfoViewParams viewParams;

    private OrderDishesInfoFactory dishesHelper;
    private DishesInfoAdapter dishesAdapter;

    @Override
    public int getContentViewResId() {
        return LayoutIds.fragment_dialog_order_dishes_info;
    }

    @Override
    protected Class<DishesInfoDialogViewModel> getViewModelClass() {
        return DishesInfoDialogViewModel.class;
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        // Passing the params' type makes the adapter register binders for the kinds of models the
        // factory builds for that same type.
        dishesAdapter = new DishesInfoAdapter(viewParams.getType());
        dishesAdapter.setList(dishesHelper.createDishesModels(viewParams));
        dishesRecyclerView.setAdapter(dishesAdapter);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        ViewUtils.setOnClickListeners(this, confirmText);
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        viewParams = getViewParams();
        dishesHelper = new OrderDishesInfoFactory();
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        dishesRecyclerView = findView(ViewIds.rv_dishes_info);
        totalPriceText = findView(ViewIds.tv_totalPrice);
        confirmText = findView(ViewIds.tv_confirm);

        // Reads the total through getOrderDishesInfoBean, so the params must carry that bean
        // whenever the view is built.
        ViewUtils.setTextOrRes(totalPriceText,
                viewParams.getOrderDishesInfoBean().getTotalPrice());
    }

    @Override
    public void onViewClick(View view) {
        // Only confirmText is given this listener in initListener, so only confirm clicks are
        // handled.
        if (view.getId() == ViewIds.tv_confirm) {
            dismiss();
        }
    }

}

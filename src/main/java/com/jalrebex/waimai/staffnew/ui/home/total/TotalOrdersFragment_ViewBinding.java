/*
 * Connects the fragment's annotated view fields to views looked up by id in the inflated layout,
 * and wires the income label's click to onViewClicked. unbind reverses all of it and may be called
 * only once.
 */
package com.jalrebex.waimai.staffnew.ui.home.total;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TotalOrdersFragment_ViewBinding implements Unbinder {
    private TotalOrdersFragment target;

    /**
     * This view is kept so unbind can remove its click listener.
     */
    private View clickView;

    public TotalOrdersFragment_ViewBinding(final TotalOrdersFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the layout or the view
        // has the wrong type.
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
        target.mTvAverageTime = Utils.findRequiredViewAsType(source, R.id.tv_average_time, "field 'mTvAverageTime'", TextView.class);
        target.mTvTotalOrders = Utils.findRequiredViewAsType(source, R.id.tv_total_orders, "field 'mTvTotalOrders'", TextView.class);
        target.mTvTotalRefuse = Utils.findRequiredViewAsType(source, R.id.tv_total_refuse, "field 'mTvTotalRefuse'", TextView.class);

        clickView = Utils.findRequiredView(source, R.id.tv_order_income, "method 'onViewClicked'");
        // ButterKnife's debouncing listener drops clicks that follow too quickly after an earlier
        // one.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TotalOrdersFragment target = this.target;
        // A second unbind throws because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerview = null;
        target.mSmartRefresh = null;
        target.mTvTotalMoney = null;
        target.mTvAverageTime = null;
        target.mTvTotalOrders = null;
        target.mTvTotalRefuse = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}

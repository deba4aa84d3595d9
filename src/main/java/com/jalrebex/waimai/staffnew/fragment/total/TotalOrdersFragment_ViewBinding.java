/*
 * Connects TotalOrdersFragment to its layout. The constructor finds each required view in the
 * source layout, stores it in the matching fragment field, and routes taps on tv_order_income to
 * onViewClicked. unbind reverses this by clearing the fields and the click listener.
 */
package com.jalrebex.waimai.staffnew.fragment.total;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TotalOrdersFragment_ViewBinding implements Unbinder {
    private TotalOrdersFragment target;
    /**
     * Kept so that unbind can detach the click listener from this view.
     */
    private View viewOrderIncome;

    public TotalOrdersFragment_ViewBinding(final TotalOrdersFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup carries a description naming its field, which appears in the error raised
        // when the ID is missing or the view has another type.
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
        target.mTvAverageTime = Utils.findRequiredViewAsType(source, R.id.tv_average_time, "field 'mTvAverageTime'", TextView.class);
        target.mTvTotalOrders = Utils.findRequiredViewAsType(source, R.id.tv_total_orders, "field 'mTvTotalOrders'", TextView.class);
        target.mTvTotalRefuse = Utils.findRequiredViewAsType(source, R.id.tv_total_refuse, "field 'mTvTotalRefuse'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_order_income, "method 'onViewClicked'");
        viewOrderIncome = view;
        // DebouncingOnClickListener forwards a tap to doClick only when no other tap has just been
        // handled, so a quick double tap opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TotalOrdersFragment target = this.target;
        // target is cleared first, so a second unbind call throws here instead of clearing the
        // views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerview = null;
        target.mSmartRefresh = null;
        target.mTvTotalMoney = null;
        target.mTvAverageTime = null;
        target.mTvTotalOrders = null;
        target.mTvTotalRefuse = null;

        // Removing the listener drops the view's reference to this binding and, through it, to the
        // fragment.
        viewOrderIncome.setOnClickListener(null);
        viewOrderIncome = null;
    }
}

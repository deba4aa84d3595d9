/*
 * Binds NewOrdersFragment's six view fields from the inflated layout and connects taps on the
 * new-order banner to onViewClicked. unbind later clears those fields and the listener, and
 * refuses to run twice.
 */
package com.jalrebex.waimai.staffnew.fragment.takeout.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valdavel.framework.widget.MarqueeTextView;

public class NewOrdersFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a second unbind call is detected.
     */
    private NewOrdersFragment target;

    /**
     * Kept so unbind can detach the click listener from the same banner view that received it.
     */
    private View clNewOrderView;

    public NewOrdersFragment_ViewBinding(final NewOrdersFragment target, View source) {
        this.target = target;

        target.mRecyclerview = Utils.a(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.a(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvExplain = Utils.a(source, R.id.tv_explain, "field 'tvExplain'", MarqueeTextView.class);
        target.llExplain = Utils.a(source, R.id.ll_explain, "field 'llExplain'", LinearLayout.class);
        // The banner view is looked up once and then serves both as the clNewOrder field and as
        // the click source.
        View view1 = Utils.findRequiredView(source, R.id.cl_new_order, "field 'clNewOrder' and method 'onViewClicked'");
        target.clNewOrder = Utils.b(view1, R.id.cl_new_order, "field 'clNewOrder'", ConstraintLayout.class);
        clNewOrderView = view1;
        // ButterKnife's debouncing listener ignores taps that come too close together, so a quick
        // double tap does not call onViewClicked twice.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.ivRefreshTop = Utils.a(source, R.id.iv_refresh_top, "field 'ivRefreshTop'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewOrdersFragment target = this.target;
        // A second unbind call throws IllegalStateException instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mRecyclerview = null;
            target.refreshLayout = null;
            target.tvExplain = null;
            target.llExplain = null;
            target.clNewOrder = null;
            target.ivRefreshTop = null;

            // The listener is detached here because it holds the fragment through the captured
            // target.
            clNewOrderView.setOnClickListener(null);
            clNewOrderView = null;
        }
    }
}

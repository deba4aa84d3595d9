/*
 * Assigns OrdersCompletedFragment's recycler view and refresh layout from the inflated view, and
 * sets up no click handling. unbind clears both fields.
 */
package com.jalrebex.waimai.staffnew.fragment.takeout.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrdersCompletedFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second call can be detected.
     */
    private OrdersCompletedFragment target;

    public OrdersCompletedFragment_ViewBinding(OrdersCompletedFragment target, View source) {
        this.target = target;

        target.mRecyclerview = Utils.a(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.a(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OrdersCompletedFragment target = this.target;
        // A repeated unbind throws IllegalStateException rather than clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mRecyclerview = null;
            target.refreshLayout = null;
        }
    }
}

/*
 * Connects OrderTomorrowFragment's two view fields to the inflated layout and clears them again on
 * unbind.
 */
package com.jalrebex.waimai.staffnew.ui.order.point.tomorrow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderTomorrowFragment_ViewBinding implements Unbinder {
    private OrderTomorrowFragment target;

    public OrderTomorrowFragment_ViewBinding(OrderTomorrowFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // mismatched layout fails here at bind time.
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OrderTomorrowFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerview = null;
        target.mSmartRefresh = null;
    }
}

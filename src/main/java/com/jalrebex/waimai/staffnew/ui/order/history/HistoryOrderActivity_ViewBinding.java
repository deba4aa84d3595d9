/*
 * Binds the history activity's three view fields to views found by id under the given root, and
 * clears them again on unbind. Each lookup throws if the id is missing or the view has the wrong
 * type, and the error names the field.
 */
package com.jalrebex.waimai.staffnew.ui.order.history;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;

public class HistoryOrderActivity_ViewBinding implements Unbinder {
    private HistoryOrderActivity target;

    public HistoryOrderActivity_ViewBinding(HistoryOrderActivity target, View source) {
        this.target = target;

        target.stlHistoryOrder = Utils.findRequiredViewAsType(source, R.id.stl_history_order, "field 'stlHistoryOrder'", SlidingTabLayout.class);
        target.vpHistoryOrder = Utils.findRequiredViewAsType(source, R.id.vp_history_order, "field 'vpHistoryOrder'", ViewPager.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", TopbarLayout.class);
    }

    @Override
    public void unbind() {
        HistoryOrderActivity target = this.target;
        // A second unbind fails fast, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stlHistoryOrder = null;
        target.vpHistoryOrder = null;
        target.topBar = null;
    }
}

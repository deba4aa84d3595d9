/*
 * Binds IncomeDetailsActivity's top bar, refresh layout and order list to views in the inflated
 * layout by id, and releases them on unbind. Each lookup fails at once if the view is missing or
 * is of the wrong type. unbind clears the fields and the target, so only the first call succeeds.
 */
package com.jalrebex.waimai.staffnew.activity.income;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class IncomeDetailsActivity_ViewBinding implements Unbinder {
    private IncomeDetailsActivity target;

    public IncomeDetailsActivity_ViewBinding(IncomeDetailsActivity target, View source) {
        this.target = target;

        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopbarLayout.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mRvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'mRvDetails'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IncomeDetailsActivity target = this.target;
        // A second unbind hits this check, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopbar = null;
        target.mSmartRefresh = null;
        target.mRvDetails = null;
    }
}

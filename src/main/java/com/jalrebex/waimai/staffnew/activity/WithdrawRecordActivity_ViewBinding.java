/*
 * Connects WithdrawRecordActivity's three view fields to views in its inflated layout and clears
 * them again. The constructor looks up each view by id and checks its type. unbind sets the fields
 * and the stored target to null, so the second call throws.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class WithdrawRecordActivity_ViewBinding implements Unbinder {
    private WithdrawRecordActivity target;

    public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target, View source) {
        this.target = target;

        // The field description passed here is what the lookup reports if the id is missing or has
        // the wrong type.
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopbarLayout.class);
        target.mPaymentsRecyclerview = Utils.findRequiredViewAsType(source, R.id.payments_recyclerview, "field 'mPaymentsRecyclerview'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WithdrawRecordActivity target = this.target;
        // Because target is cleared below, this guard makes a repeated unbind fail loudly instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopbar = null;
        target.mPaymentsRecyclerview = null;
        target.mSmartRefresh = null;
    }
}

/*
 * Connects WithdrawRecordActivity's two @BindView fields to views found by id under the given root
 * view, and unbind releases them again. findRequiredViewAsType throws if a view is missing or has
 * another type, so the layout ids and view classes must match these fields.
 */
package com.jalrebex.waimai.staffnew.ui.earning.withdraw.record;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalrebex.waimai.staffnew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class WithdrawRecordActivity_ViewBinding implements Unbinder {
    private WithdrawRecordActivity target;

    @UiThread
    public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target, View source) {
        this.target = target;

        target.rvRecordPayments = Utils.findRequiredViewAsType(source, R.id.rv_record_payments, "field 'rvRecordPayments'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawRecordActivity target = this.target;
        // A second unbind call fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecordPayments = null;
        target.refreshLayout = null;
    }
}

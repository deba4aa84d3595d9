/*
 * Binds the normal-order fragment's list and refresh layout to views found by id under the given
 * root. A lookup throws, naming the field, if a view is missing or has the wrong type. unbind
 * nulls both fields and the stored target.
 */
package com.jalrebex.waimai.staffnew.ui.order.history.normal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HistoryNormalOrderFragment_ViewBinding implements Unbinder {
    private HistoryNormalOrderFragment target;

    public HistoryNormalOrderFragment_ViewBinding(HistoryNormalOrderFragment target, View source) {
        this.target = target;

        target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
        target.srlOrderList = Utils.findRequiredViewAsType(source, R.id.srl_order_list, "field 'srlOrderList'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HistoryNormalOrderFragment target = this.target;
        // A second unbind fails, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvOrderList = null;
        target.srlOrderList = null;
    }
}

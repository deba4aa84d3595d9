/*
 * Binds the loading overlay, order list, refresh layout and refresh text of a
 * NewOrdersListFragment from its inflated view, and unbind drops them. Both methods depend on the
 * target field: the constructor sets it, and unbind checks and clears it, so each binding can be
 * unbound once.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.grab;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewOrdersListFragment_ViewBinding implements Unbinder {
  private NewOrdersListFragment target;

  @UiThread
  public NewOrdersListFragment_ViewBinding(NewOrdersListFragment target, View source) {
    this.target = target;

    target.flLoading = Utils.findRequiredViewAsType(source, R.id.flLoading, "field 'flLoading'", FrameLayout.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rvOrderList, "field 'rvOrderList'", RecyclerView.class);
    target.srlOrderList = Utils.findRequiredViewAsType(source, R.id.srlOrderList, "field 'srlOrderList'", SmartRefreshLayout.class);
    target.tvNewOrderRefresh = Utils.findRequiredViewAsType(source, R.id.tvNewOrderRefresh, "field 'tvNewOrderRefresh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOrdersListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a later unbind call hits the null check and throws
    // rather than repeating the work.
    this.target = null;

    target.flLoading = null;
    target.rvOrderList = null;
    target.srlOrderList = null;
    target.tvNewOrderRefresh = null;
  }
}

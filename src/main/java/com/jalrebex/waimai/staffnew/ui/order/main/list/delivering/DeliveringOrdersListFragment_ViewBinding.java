/*
 * Binds the loading overlay, order list, refresh layout and sort view of a
 * DeliveringOrdersListFragment from its inflated view, and unbind releases them. The constructor
 * sets the target field and unbind reads and nulls it, so unbind works only once per binding.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.view.SortView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DeliveringOrdersListFragment_ViewBinding implements Unbinder {
  private DeliveringOrdersListFragment target;

  @UiThread
  public DeliveringOrdersListFragment_ViewBinding(DeliveringOrdersListFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw IllegalStateException, so the
    // layout must contain all four ids with these types.
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.flLoading, "field 'flLoading'", FrameLayout.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rvOrderList, "field 'rvOrderList'", RecyclerView.class);
    target.srlOrderList = Utils.findRequiredViewAsType(source, R.id.srlOrderList, "field 'srlOrderList'", SmartRefreshLayout.class);
    target.svOrderSort = Utils.findRequiredViewAsType(source, R.id.svOrderSort, "field 'svOrderSort'", SortView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveringOrdersListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flLoading = null;
    target.rvOrderList = null;
    target.srlOrderList = null;
    target.svOrderSort = null;
  }
}

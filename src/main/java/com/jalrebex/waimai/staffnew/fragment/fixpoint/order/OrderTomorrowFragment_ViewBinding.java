/*
 * Binds OrderTomorrowFragment's recycler view and refresh layout fields to views found in the
 * inflated layout, and clears both on unbind. Either lookup fails when its id is missing or holds
 * another view type. Unbind may be called only once, because a second call throws
 * IllegalStateException.
 */
package com.jalrebex.waimai.staffnew.fragment.fixpoint.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderTomorrowFragment_ViewBinding implements Unbinder {
  private OrderTomorrowFragment target;

  public OrderTomorrowFragment_ViewBinding(OrderTomorrowFragment target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderTomorrowFragment target = this.target;
    // target is cleared before the fields, so this check is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mSmartRefresh = null;
  }
}

/*
 * Binds OrderTodayFragment's recycler view and refresh layout fields to views in the inflated
 * layout and clears them on unbind. Each lookup fails if its id is missing or the view has another
 * type. Unbind works once; target is cleared first, so a second call throws IllegalStateException.
 */
package com.jalrebex.waimai.staffnew.fragment.fixpoint.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderTodayFragment_ViewBinding implements Unbinder {
  private OrderTodayFragment target;

  public OrderTodayFragment_ViewBinding(OrderTodayFragment target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderTodayFragment target = this.target;
    // Because target was already set to null by the first unbind, this check rejects a second one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mSmartRefresh = null;
  }
}

/*
 * Connects an OrderCompletedFragment to its layout. The constructor looks up the list view and the
 * refresh layout by id and stores them in the fragment's fields, and it fails if either is missing
 * or has the wrong type. unbind nulls both fields; calling it again throws IllegalStateException.
 */
package com.jalrebex.waimai.staffnew.ui.order.point.complete;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderCompletedFragment_ViewBinding implements Unbinder {
  private OrderCompletedFragment target;

  public OrderCompletedFragment_ViewBinding(OrderCompletedFragment target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderCompletedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mSmartRefresh = null;
  }
}

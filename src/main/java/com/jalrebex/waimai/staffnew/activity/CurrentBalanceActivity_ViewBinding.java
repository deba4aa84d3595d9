/*
 * Binds the activity's three annotated view fields from the given root view and clears them on
 * unbind. Each lookup is required, so a view that is missing or of the wrong type fails at bind
 * time, with the field name in the message. unbind may run only once: it nulls its target first,
 * so a second call throws.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class CurrentBalanceActivity_ViewBinding implements Unbinder {
  private CurrentBalanceActivity target;

  public CurrentBalanceActivity_ViewBinding(CurrentBalanceActivity target, View source) {
    this.target = target;

    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopbarLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRvBalanceDetails = Utils.findRequiredViewAsType(source, R.id.rv_balance_details, "field 'mRvBalanceDetails'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CurrentBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopbar = null;
    target.mRefreshLayout = null;
    target.mRvBalanceDetails = null;
  }
}

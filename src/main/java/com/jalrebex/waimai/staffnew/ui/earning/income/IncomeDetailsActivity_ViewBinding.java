/*
 * Looks up the income details activity's toolbar, loading view, refresh layout and list in an
 * inflated view and assigns them to its fields, then clears those fields again on unbind.
 */
package com.jalrebex.waimai.staffnew.ui.earning.income;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.jalrebex.waimai.staffnew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IncomeDetailsActivity_ViewBinding implements Unbinder {
  private IncomeDetailsActivity target;

  @UiThread
  public IncomeDetailsActivity_ViewBinding(IncomeDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or, for the typed lookups, if the
    // found view has another type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", ToolbarExt.class);
    target.vLoading = Utils.findRequiredView(source, R.id.v_loading, "field 'vLoading'");
    target.srlIncomeDetail = Utils.findRequiredViewAsType(source, R.id.srl_income_detail, "field 'srlIncomeDetail'", SmartRefreshLayout.class);
    target.rvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'rvDetails'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailsActivity target = this.target;
    // A second unbind fails here because target was set to null on the first call; the fields are
    // then nulled so the activity no longer references the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.vLoading = null;
    target.srlIncomeDetail = null;
    target.rvDetails = null;
  }
}

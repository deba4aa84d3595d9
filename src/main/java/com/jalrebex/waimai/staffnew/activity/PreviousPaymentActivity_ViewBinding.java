/*
 * Binds PreviousPaymentActivity's top bar, payments list and refresh container from the inflated
 * root view into the activity's fields, and clears them again in unbind. The constructor must run
 * against a layout that has all three ids, and unbind can run only once.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valdavel.framework.widget.layout.TopbarLayout;

/**
 * 以往收入
 */
public class PreviousPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear its fields; it becomes null in unbind, which is how a second
   * unbind is detected.
   */
  private PreviousPaymentActivity target;

  public PreviousPaymentActivity_ViewBinding(PreviousPaymentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopbarLayout.class);
    target.mPaymentsRecyclerview = Utils.findRequiredViewAsType(source, R.id.payments_recyclerview, "field 'mPaymentsRecyclerview'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PreviousPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopbar = null;
    target.mPaymentsRecyclerview = null;
    target.mSmartRefresh = null;
  }
}

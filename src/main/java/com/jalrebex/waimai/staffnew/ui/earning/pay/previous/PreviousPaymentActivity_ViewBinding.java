/*
 * Binds PreviousPaymentActivity's two annotated view fields from the inflated layout and clears
 * them again on unbind.
 */
package com.jalrebex.waimai.staffnew.ui.earning.pay.previous;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PreviousPaymentActivity_ViewBinding implements Unbinder {
  private PreviousPaymentActivity target;

  @UiThread
  public PreviousPaymentActivity_ViewBinding(PreviousPaymentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name is used in that error.
    target.rvRecordPayments = Utils.findRequiredViewAsType(source, R.id.rv_record_payments, "field 'rvRecordPayments'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviousPaymentActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecordPayments = null;
    target.smartRefreshLayout = null;
  }
}

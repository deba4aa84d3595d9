/*
 * Assigns the five view fields of a WithdrawDetailsActivity from source using ButterKnife's
 * Utils.findRequiredViewAsType, which throws if an id is missing from the layout or has the wrong
 * view type, and nulls them again in unbind.
 */
package com.jalrebex.waimai.staffnew.ui.earning.withdraw.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalrebex.waimai.staffnew.R;

import butterknife.internal.Utils;

public class WithdrawDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind nulls it before clearing the fields.
   */
  private WithdrawDetailsActivity target;

  @UiThread
  public WithdrawDetailsActivity_ViewBinding(WithdrawDetailsActivity target, View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvStatisticPeriod = Utils.findRequiredViewAsType(source, R.id.tv_statistic_period, "field 'tvStatisticPeriod'", TextView.class);
    target.rvProcessTimeline = Utils.findRequiredViewAsType(source, R.id.rv_process_timeline, "field 'rvProcessTimeline'", RecyclerView.class);
    target.tvCallCustomService = Utils.findRequiredViewAsType(source, R.id.tv_call_custom_service, "field 'tvCallCustomService'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDetailsActivity target = this.target;
    // Guards against a second unbind: target is already null by then, so the call throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvTotalAmount = null;
    target.tvStatisticPeriod = null;
    target.rvProcessTimeline = null;
    target.tvCallCustomService = null;
  }
}

/*
 * Assigns WithdrawDetailsActivity's view fields by id and sends clicks on the customer-service
 * phone view to onViewClicked through ButterKnife's DebouncingOnClickListener, which ignores rapid
 * repeat clicks. unbind clears every field and removes that click listener, and throws if called
 * twice.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class WithdrawDetailsActivity_ViewBinding implements Unbinder {
  private WithdrawDetailsActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View callCustomServiceView;

  public WithdrawDetailsActivity_ViewBinding(final WithdrawDetailsActivity target, View source) {
    this.target = target;

    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopbarLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", TextView.class);
    target.mTvStatisticPeriod = Utils.findRequiredViewAsType(source, R.id.tv_statistic_period, "field 'mTvStatisticPeriod'", TextView.class);
    target.mProcessTimeline = Utils.findRequiredViewAsType(source, R.id.rv_process_timeline, "field 'mProcessTimeline'", RecyclerView.class);
    View view;
    // Looked up once as a plain View so it serves both as the typed field and as the click target;
    // the description names both uses in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_call_custom_service_phone, "field 'mTvCallCustomService' and method 'onViewClicked'");
    target.mTvCallCustomService = Utils.castView(view, R.id.tv_call_custom_service_phone, "field 'mTvCallCustomService'", TextView.class);
    callCustomServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view on, and onViewClicked checks its id before dialing.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopbar = null;
    target.mTvStatus = null;
    target.mTvTotalAmount = null;
    target.mTvStatisticPeriod = null;
    target.mProcessTimeline = null;
    target.mTvCallCustomService = null;

    // The anonymous listener holds target, so removing it stops the view from keeping the activity
    // reachable.
    callCustomServiceView.setOnClickListener(null);
    callCustomServiceView = null;
  }
}

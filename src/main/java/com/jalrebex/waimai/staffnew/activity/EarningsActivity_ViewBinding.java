/*
 * Connects EarningsActivity to its layout. The constructor finds each required view by id, stores
 * it in the matching activity field, and gives the four tappable views a debouncing listener that
 * forwards to onViewClick. Those tappable views are also kept in this object so unbind can remove
 * their listeners after clearing the activity's fields. Binding fails if the layout lacks any of
 * these ids.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class EarningsActivity_ViewBinding implements Unbinder {
  private EarningsActivity target;

  /**
   * The four View fields hold the clickable views only so unbind can detach their listeners;
   * rl_total_earnings and rl_previous_payments have no field on the activity at all.
   */
  private View statisticsView;

  private View previousPaymentsView;

  private View currentBalanceView;

  private View totalEarningsView;

  public EarningsActivity_ViewBinding(final EarningsActivity target, View source) {
    this.target = target;

    View view;
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopbarLayout.class);
    // Found once as a plain View and then cast, so the same lookup serves both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_statistics, "field 'mTvStatistics' and method 'onViewClick'");
    target.mTvStatistics = Utils.castView(view, R.id.tv_statistics, "field 'mTvStatistics'", TextView.class);
    statisticsView = view;
    // DebouncingOnClickListener drops a click that follows a handled click too closely, so a fast
    // double tap opens the page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.mTvBalanceNum = Utils.findRequiredViewAsType(source, R.id.tv_balance_num, "field 'mTvBalanceNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_current_balance, "field 'mRlCurrentBalance' and method 'onViewClick'");
    target.mRlCurrentBalance = Utils.castView(view, R.id.rl_current_balance, "field 'mRlCurrentBalance'", RelativeLayout.class);
    currentBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvTotalEarn = Utils.findRequiredViewAsType(source, R.id.tv_total_earn, "field 'mTvTotalEarn'", TextView.class);
    target.mTvTotalEarnLabel = Utils.findRequiredViewAsType(source, R.id.tv_total_earn_label, "field 'mTvTotalEarnLabel'", TextView.class);
    target.mTvPreviousPayments = Utils.findRequiredViewAsType(source, R.id.tv_previous_payments, "field 'mTvPreviousPayments'", TextView.class);
    target.mTvPreviousPaymentslabel = Utils.findRequiredViewAsType(source, R.id.tv_previous_paymentslabel, "field 'mTvPreviousPaymentslabel'", TextView.class);
    target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvLabel'", TextView.class);
    target.mIncomeRecycleview = Utils.findRequiredViewAsType(source, R.id.income_recycleview, "field 'mIncomeRecycleview'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    // This view has no activity field; it is looked up only to attach the click listener and kept
    // in totalEarningsView for unbind.
    view = Utils.findRequiredView(source, R.id.rl_total_earnings, "method 'onViewClick'");
    totalEarningsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_previous_payments, "method 'onViewClick'");
    previousPaymentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EarningsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws above instead of clearing twice.
    this.target = null;

    target.mTopbar = null;
    target.mTvStatistics = null;
    target.mTvBalance = null;
    target.mTvBalanceNum = null;
    target.mRlCurrentBalance = null;
    target.mTvTotalEarn = null;
    target.mTvTotalEarnLabel = null;
    target.mTvPreviousPayments = null;
    target.mTvPreviousPaymentslabel = null;
    target.mTvLabel = null;
    target.mIncomeRecycleview = null;
    target.mSmartRefresh = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable after unbind.
    statisticsView.setOnClickListener(null);
    statisticsView = null;
    currentBalanceView.setOnClickListener(null);
    currentBalanceView = null;
    totalEarningsView.setOnClickListener(null);
    totalEarningsView = null;
    previousPaymentsView.setOnClickListener(null);
    previousPaymentsView = null;
  }
}

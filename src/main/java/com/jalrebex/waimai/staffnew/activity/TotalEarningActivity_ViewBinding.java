/*
 * Assigns TotalEarningActivity's bound view fields from the given source view by id, where
 * Utils.findRequiredViewAsType throws if a view is missing or of the wrong type, and clears them
 * again in unbind.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class TotalEarningActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind sets it to null.
   */
  private TotalEarningActivity target;

  public TotalEarningActivity_ViewBinding(TotalEarningActivity target, View source) {
    this.target = target;

    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopbarLayout.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.mTvBalanceNum = Utils.findRequiredViewAsType(source, R.id.tv_balance_num, "field 'mTvBalanceNum'", TextView.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    target.mTvDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_date_label, "field 'mTvDateLabel'", TextView.class);
    target.mIncomeRecycleview = Utils.findRequiredViewAsType(source, R.id.income_recycleview, "field 'mIncomeRecycleview'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TotalEarningActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared so the activity no longer references the views.
    target.mTopbar = null;
    target.mTvBalance = null;
    target.mTvBalanceNum = null;
    target.mLlTop = null;
    target.mTvDateLabel = null;
    target.mIncomeRecycleview = null;
    target.mSmartRefresh = null;
  }
}

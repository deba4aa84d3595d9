/*
 * Fills eight view fields of a TotalEarningActivity from views found in source by resource id, and
 * nulls every one of them in unbind. The fields are a loading view, the income record list and its
 * refresh layout, date and total labels, a background layout and two icons. The activity reference
 * is kept only until the first unbind.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalrebex.waimai.staffnew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import f.c;

public class TotalEarningActivity_ViewBinding implements Unbinder {
  private TotalEarningActivity target;

  @UiThread
  public TotalEarningActivity_ViewBinding(TotalEarningActivity target, View source) {
    this.target = target;

    // vLoading is the only field assigned through c.b, which is passed no view class, unlike the
    // c.c calls below.
    target.vLoading = c.b(source, R.id.rll_loading, "field 'vLoading'");
    target.rvIncomeRecord = c.c(source, R.id.rv_income_record, "field 'rvIncomeRecord'", RecyclerView.class);
    target.srlEarningRecord = c.c(source, R.id.srl_earning_record, "field 'srlEarningRecord'", SmartRefreshLayout.class);
    target.tvDateLabel = c.c(source, R.id.tv_date_label, "field 'tvDateLabel'", TextView.class);
    target.tvTotalIncome = c.c(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
    target.clBgTotalPrice = c.c(source, R.id.cl_bg_total_price, "field 'clBgTotalPrice'", ConstraintLayout.class);
    target.ivEarningCalendar = c.c(source, R.id.iv_earning_calendar, "field 'ivEarningCalendar'", ImageView.class);
    target.ivIncomeDescEnter = c.c(source, R.id.ic_income_desc_enter, "field 'ivIncomeDescEnter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalEarningActivity target = this.target;
    // Throws on a repeated unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity no longer holds any of the views bound in the constructor.
    target.vLoading = null;
    target.rvIncomeRecord = null;
    target.srlEarningRecord = null;
    target.tvDateLabel = null;
    target.tvTotalIncome = null;
    target.clBgTotalPrice = null;
    target.ivEarningCalendar = null;
    target.ivIncomeDescEnter = null;
  }
}

/*
 * Connects PlanningActivity's fourteen annotated fields to views inside a given root view and
 * sends clicks on seven of them to onViewClicked. The constructor does every lookup once. unbind
 * later clears the fields and removes the seven click listeners, and it may run only once per
 * instance.
 */
package com.jalrebex.waimai.staffnew.activity.planning;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class PlanningActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and checked there to detect a second call.
   */
  private PlanningActivity target;

  /**
   * Each click view is kept here so that unbind can detach its listener after the activity's own
   * fields are already nulled.
   */
  private View viewTvWeek;

  private View viewTvNextWeek;

  private View viewTvBook;

  private View viewTvView;

  private View viewTvAgree;

  private View viewTvRefuse;

  private View viewTvSureDeliveryPlan;

  public PlanningActivity_ViewBinding(final PlanningActivity target, View source) {
    this.target = target;

    // Reused for each clickable view across the lookup, the cast and the listener setup.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopbarLayout.class);
    // For clickable views the lookup and the cast are split so that the uncast View can also carry
    // the listener; the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    viewTvWeek = view;
    // DebouncingOnClickListener ignores rapid repeat clicks until it is re-enabled on the main
    // thread, then passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_week, "field 'tvNextWeek' and method 'onViewClicked'");
    target.tvNextWeek = Utils.castView(view, R.id.tv_next_week, "field 'tvNextWeek'", TextView.class);
    viewTvNextWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling need only the typed lookup.
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_book, "field 'tvBook' and method 'onViewClicked'");
    target.tvBook = Utils.castView(view, R.id.tv_book, "field 'tvBook'", TextView.class);
    viewTvBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBook = Utils.findRequiredViewAsType(source, R.id.ll_book, "field 'llBook'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_view, "field 'tvView' and method 'onViewClicked'");
    target.tvView = Utils.castView(view, R.id.tv_view, "field 'tvView'", TextView.class);
    viewTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    viewTvAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    viewTvRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure_delivery_plan, "field 'tvSureDeliveryPlan' and method 'onViewClicked'");
    target.tvSureDeliveryPlan = Utils.castView(view, R.id.tv_sure_delivery_plan, "field 'tvSureDeliveryPlan'", TextView.class);
    viewTvSureDeliveryPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlAgreeBook is bound last; a missing id anywhere above stops the constructor with an
    // exception before the later fields are set.
    target.rlAgreeBook = Utils.findRequiredViewAsType(source, R.id.rl_agree_book, "field 'rlAgreeBook'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PlanningActivity target = this.target;
    // A second unbind finds target null and throws instead of touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.topbar = null;
    target.tvWeek = null;
    target.tvNextWeek = null;
    target.tvExplain = null;
    target.tvBook = null;
    target.llBook = null;
    target.tvView = null;
    target.llView = null;
    target.recyclerView = null;
    target.scrollLayout = null;
    target.tvAgree = null;
    target.tvRefuse = null;
    target.tvSureDeliveryPlan = null;
    target.rlAgreeBook = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    viewTvWeek.setOnClickListener(null);
    viewTvWeek = null;
    viewTvNextWeek.setOnClickListener(null);
    viewTvNextWeek = null;
    viewTvBook.setOnClickListener(null);
    viewTvBook = null;
    viewTvView.setOnClickListener(null);
    viewTvView = null;
    viewTvAgree.setOnClickListener(null);
    viewTvAgree = null;
    viewTvRefuse.setOnClickListener(null);
    viewTvRefuse = null;
    viewTvSureDeliveryPlan.setOnClickListener(null);
    viewTvSureDeliveryPlan = null;
  }
}

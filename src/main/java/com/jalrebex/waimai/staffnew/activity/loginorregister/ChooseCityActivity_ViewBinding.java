/*
 * Connects ChooseCityActivity's views to its fields and sends clicks on five views to
 * onViewClicked. Each clickable view is also kept here so unbind can detach its listener.
 * layout_country is clickable but has no field on the activity.
 */
package com.jalrebex.waimai.staffnew.activity.loginorregister;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class ChooseCityActivity_ViewBinding implements Unbinder {
  private ChooseCityActivity target;

  private View tvCityView;

  private View layoutCityView;

  private View nextView;

  private View tvCountryView;

  private View layoutCountryView;

  /**
   * Every lookup is required: a missing id throws immediately, and castView throws if the view has
   * the wrong type. The quoted text names the field or method in the error.
   */
  public ChooseCityActivity_ViewBinding(ChooseCityActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same method, which tells the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_city, "field 'layoutCity' and method 'onViewClicked'");
    target.layoutCity = Utils.castView(view, R.id.layout_city, "field 'layoutCity'", LinearLayout.class);
    layoutCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The top bar is only bound to a field and gets no listener.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopbarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'tvCountry' and method 'onViewClicked'");
    target.tvCountry = Utils.castView(view, R.id.tv_country, "field 'tvCountry'", TextView.class);
    tvCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_country, "method 'onViewClicked'");
    layoutCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseCityActivity target = this.target;
    // Calling unbind a second time throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.layoutCity = null;
    target.next = null;
    target.topbar = null;
    target.tvCountry = null;

    // Listeners are removed before the stored views are dropped, so the views stop forwarding
    // clicks to the activity after unbinding.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    layoutCityView.setOnClickListener(null);
    layoutCityView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    tvCountryView.setOnClickListener(null);
    tvCountryView = null;
    layoutCountryView.setOnClickListener(null);
    layoutCountryView = null;
  }
}

/*
 * Binds the activity's view fields to views found in its layout and clears them again on unbind.
 * The constructor looks up each of the five views by id and type. unbind nulls those fields and
 * the target, so a second unbind throws.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.choose.city;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;

public class ChooseCityActivity_ViewBinding implements Unbinder {
  private ChooseCityActivity target;

  public ChooseCityActivity_ViewBinding(ChooseCityActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the view is missing or has another type.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopbarLayout.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseCityActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.llCity = null;
    target.tvNext = null;
    target.topbar = null;
    target.tvCountry = null;
  }
}

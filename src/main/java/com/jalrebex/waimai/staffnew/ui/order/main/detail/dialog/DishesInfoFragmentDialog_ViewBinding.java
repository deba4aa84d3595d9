/*
 * Binds the dish list, total price and confirm views from source into a DishesInfoFragmentDialog,
 * and unbind sets them back to null. Binding must run after the dialog's layout is inflated, and
 * unbind may run only once.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class DishesInfoFragmentDialog_ViewBinding implements Unbinder {
  private DishesInfoFragmentDialog target;

  @UiThread
  public DishesInfoFragmentDialog_ViewBinding(DishesInfoFragmentDialog target, View source) {
    this.target = target;

    target.rvDishesInfo = Utils.findRequiredViewAsType(source, R.id.rvDishesInfo, "field 'rvDishesInfo'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DishesInfoFragmentDialog target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDishesInfo = null;
    target.tvTotalPrice = null;
    target.tvConfirm = null;
  }
}

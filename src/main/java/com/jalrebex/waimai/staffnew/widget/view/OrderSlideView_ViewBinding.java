/*
 * Fills the slide view's three child fields from its own hierarchy and nulls them on unbind. All
 * lookups are required.
 */
package com.jalrebex.waimai.staffnew.widget.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.jalrebex.waimai.staffnew.R;

import butterknife.internal.Utils;

public class OrderSlideView_ViewBinding implements Unbinder {
  private OrderSlideView target;

  @UiThread
  public OrderSlideView_ViewBinding(OrderSlideView target) {
    // The view searches itself for the children it has inflated.
    this(target, target);
  }

  @UiThread
  public OrderSlideView_ViewBinding(OrderSlideView target, View source) {
    this.target = target;

    // Taken as a plain View with no cast, so any widget class is accepted for this id.
    target.vSlide = Utils.findRequiredView(source, R.id.v_slide, "field 'vSlide'");
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.clSlideView = Utils.findRequiredViewAsType(source, R.id.cl_slide_view, "field 'clSlideView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSlideView target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vSlide = null;
    target.tvOrderStatus = null;
    target.clSlideView = null;
  }
}

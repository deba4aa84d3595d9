/*
 * Wires views from an inflated source view into fields of a NewOrderDetailActivity, and later
 * clears them. The constructor looks up each required id under source and assigns it to the
 * matching field, so it must run after the layout exists and before the activity reads those
 * fields. Unbind then nulls the same fields, once. The target field is shared by both methods and
 * also marks whether the bindings are still live.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView;
import com.jalrebex.waimai.staffnew.R;

public class NewOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards means the bindings were already
   * cleared.
   */
  private NewOrderDetailActivity target;

  @UiThread
  public NewOrderDetailActivity_ViewBinding(NewOrderDetailActivity target, View source) {
    this.target = target;

    // Each typed lookup throws IllegalStateException if the id is absent under source or the view
    // is not of the given class; the quoted text names the field in that message.
    target.rvOrderDetail = Utils.findRequiredViewAsType(source, R.id.rvOrderDetail, "field 'rvOrderDetail'", RecyclerView.class);
    target.clTitleView = Utils.findRequiredViewAsType(source, R.id.clTitleView, "field 'clTitleView'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivLocationRefresh = Utils.findRequiredViewAsType(source, R.id.ivLocationRefresh, "field 'ivLocationRefresh'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Only presence is checked here, since the field accepts any View.
    target.vMask = Utils.findRequiredView(source, R.id.vMask, "field 'vMask'");
    target.flOrderStatusBottomView = Utils.findRequiredViewAsType(source, R.id.flOrderStatusBottomView, "field 'flOrderStatusBottomView'", FrameLayout.class);
    target.tvCopyOrder = Utils.findRequiredViewAsType(source, R.id.tvCopyOrder, "field 'tvCopyOrder'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapBoxMapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrderDetail = null;
    target.clTitleView = null;
    target.ivBack = null;
    target.ivLocationRefresh = null;
    target.tvTitle = null;
    target.vMask = null;
    target.flOrderStatusBottomView = null;
    target.tvCopyOrder = null;
    target.mapView = null;
  }
}

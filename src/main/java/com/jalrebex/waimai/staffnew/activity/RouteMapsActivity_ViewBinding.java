/*
 * Fills RouteMapsActivity's list, top bar and no-order card fields from the given root view, and
 * releases them in unbind so the activity keeps no view references after teardown.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class RouteMapsActivity_ViewBinding implements Unbinder {
  private RouteMapsActivity target;

  public RouteMapsActivity_ViewBinding(RouteMapsActivity target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks this id or the view found is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopbarLayout.class);
    target.cvNoOrder = Utils.findRequiredViewAsType(source, R.id.cv_no_order, "field 'cvNoOrder'", CardView.class);
  }

  @Override
  public void unbind() {
    RouteMapsActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here and does not pass
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.topbar = null;
    target.cvNoOrder = null;
  }
}

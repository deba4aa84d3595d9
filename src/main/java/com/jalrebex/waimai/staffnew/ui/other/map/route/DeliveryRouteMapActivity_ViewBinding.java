/*
 * Finds the eight views of the delivery-route map screen under a root view and stores them in the
 * activity's fields, then nulls those fields again on unbind. Each lookup is required, so the
 * constructor must run only after the activity's layout is in place.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.route;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView;
import com.jalrebex.waimai.staffnew.R;

import butterknife.internal.Utils;

public class DeliveryRouteMapActivity_ViewBinding implements Unbinder {
  private DeliveryRouteMapActivity target;

  @UiThread
  public DeliveryRouteMapActivity_ViewBinding(DeliveryRouteMapActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class. The quoted text
    // only labels that failure message, so it need not match the Java field name.
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.controlOrderButton = Utils.findRequiredViewAsType(source, R.id.tv_control_order, "field 'tvControlOrder'", TextView.class);
    target.noOrderCard = Utils.findRequiredViewAsType(source, R.id.cv_no_order, "field 'cvNoOrder'", CardView.class);
    target.orderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapBoxMapView.class);
    target.orderIndicator = Utils.findRequiredViewAsType(source, R.id.tv_order_indicator, "field 'tvOrderIndicator'", TextView.class);
    target.routeTipsView = Utils.findRequiredViewAsType(source, R.id.tv_route_map_tips, "field 'tvRouteMapTips'", TextView.class);
    target.missionPlanButton = Utils.findRequiredViewAsType(source, R.id.tv_delivery_mission_planning, "field 'tvDeliveryMissionPlanning'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryRouteMapActivity target = this.target;
    // A second unbind finds null here and throws, so each binding may be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even while the activity object lives
    // on. The activity must not read the fields after this point.
    target.backIcon = null;
    target.controlOrderButton = null;
    target.noOrderCard = null;
    target.orderList = null;
    target.mapView = null;
    target.orderIndicator = null;
    target.routeTipsView = null;
    target.missionPlanButton = null;
  }
}

/*
 * Binds eighteen views of a DeliveryOrderContainerFragment from its inflated layout. They are the
 * title bar, the tab strip and pager, the marquee text with its group, the action icons, the
 * online status, the activity entry, the newcomer view, a loading view, and a location-request
 * block with its open and close controls. The constructor assigns every field from source, and
 * unbind nulls the same set. The shared target field tracks whether the binding is live, so unbind
 * works once, and the fields are non-null only between construction and unbind.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.view.HorizontalMarqueeView;
import com.jalrebex.waimai.staffnew.widget.view.NewComerWelfareView;

public class DeliveryOrderContainerFragment_ViewBinding implements Unbinder {
  private DeliveryOrderContainerFragment target;

  @UiThread
  public DeliveryOrderContainerFragment_ViewBinding(DeliveryOrderContainerFragment target, View source) {
    this.target = target;

    // Each typed lookup throws IllegalStateException if the id is missing under source or the view
    // is not an instance of the given class, naming the field in the message.
    target.clOrderTitleBar = Utils.findRequiredViewAsType(source, R.id.clOrderTitleBar, "field 'clOrderTitleBar'", ConstraintLayout.class);
    target.tlDeliveryOrder = Utils.findRequiredViewAsType(source, R.id.tlDeliveryOrder, "field 'tlDeliveryOrder'", TabLayout.class);
    target.vpDeliveryOrder = Utils.findRequiredViewAsType(source, R.id.vpDeliveryOrder, "field 'vpDeliveryOrder'", ViewPager.class);
    target.hmvExplain = Utils.findRequiredViewAsType(source, R.id.hmvExplain, "field 'hmvExplain'", HorizontalMarqueeView.class);
    target.groupMarquee = Utils.findRequiredViewAsType(source, R.id.groupMarquee, "field 'groupMarquee'", Group.class);
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.ivMap, "field 'ivMap'", ImageView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.ivScan, "field 'ivScan'", ImageView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    target.tvOnlineStatus = Utils.findRequiredViewAsType(source, R.id.tvOnlineStatus, "field 'tvOnlineStatus'", TextView.class);
    // This lookup is untyped, so only presence is checked and any View subclass is accepted for
    // this id.
    target.vGuideFlag = Utils.findRequiredView(source, R.id.vGuideFlag, "field 'vGuideFlag'");
    target.flActivityIconContainer = Utils.findRequiredViewAsType(source, R.id.flActivityIconContainer, "field 'flActivityIconContainer'", FrameLayout.class);
    target.ivHomeActivityEnter = Utils.findRequiredViewAsType(source, R.id.ivHomeActivityEnter, "field 'ivHomeActivityEnter'", ImageView.class);
    target.ncwvNewcomerWelfare = Utils.findRequiredViewAsType(source, R.id.ncwvNewcomerWelfare, "field 'ncwvNewcomerWelfare'", NewComerWelfareView.class);
    // The loading and location-request views are likewise kept as plain View, with only their
    // presence checked.
    target.vLoading = Utils.findRequiredView(source, R.id.vLoading, "field 'vLoading'");
    target.layoutRequestLocation = Utils.findRequiredView(source, R.id.layoutRequestLocation, "field 'layoutRequestLocation'");
    target.tvOpenLocation = Utils.findRequiredViewAsType(source, R.id.tvOpenLocation, "field 'tvOpenLocation'", TextView.class);
    target.ivLocationClose = Utils.findRequiredViewAsType(source, R.id.ivLocationClose, "field 'ivLocationClose'", ImageView.class);
    target.ivHeatMap = Utils.findRequiredViewAsType(source, R.id.ivHeatMap, "field 'ivHeatMap'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryOrderContainerFragment target = this.target;
    // Guards against a second unbind: the first call nulls target, so a repeat call throws rather
    // than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound. Adding a view means adding a line to
    // both the constructor and this method; otherwise the new field would still hold its view
    // after unbind.
    target.clOrderTitleBar = null;
    target.tlDeliveryOrder = null;
    target.vpDeliveryOrder = null;
    target.hmvExplain = null;
    target.groupMarquee = null;
    target.ivMap = null;
    target.ivScan = null;
    target.ivMenu = null;
    target.tvOnlineStatus = null;
    target.vGuideFlag = null;
    target.flActivityIconContainer = null;
    target.ivHomeActivityEnter = null;
    target.ncwvNewcomerWelfare = null;
    target.vLoading = null;
    target.layoutRequestLocation = null;
    target.tvOpenLocation = null;
    target.ivLocationClose = null;
    target.ivHeatMap = null;
  }
}

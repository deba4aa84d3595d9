/*
 * Binds the activity_route_mission_plan layout, whose root is a CoordinatorLayout, to typed fields
 * for its map, order list, order pager and control views. inflate creates the tree from that
 * layout and passes its root to bind. bind looks up each required child in a fixed order, wraps
 * the layout_no_network child in its own LayoutLoadingFailBinding, and calls the private
 * constructor only when nothing is missing. A missing child ends binding with a
 * NullPointerException that names its resource ID.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Use the {@link ActivityRouteMissionPlanBinding#inflate} static method to create an instance of
 * this class.
 */
public final class ActivityRouteMissionPlanBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a CoordinatorLayout; because of bind's cast, any other
   * root class fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomEndBtn;

  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final ConstraintLayout clTopOperation;

  @NonNull
  public final ConstraintLayout clViewpagerOrder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivRouteMapTips;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view; it wraps the subtree
   * found at layout_no_network, so its own fields reach the views inside that included layout.
   */
  @NonNull
  public final LayoutLoadingFailBinding layoutNoNetwork;

  /**
   * Declared as the library's MapBoxMapView class, so the view at mapview_route must be of that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final MapBoxMapView mapviewRoute;

  @NonNull
  public final NestedScrollView nsvOrderContainer;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView tvCurrentRouteIndicator;

  @NonNull
  public final TextView tvHideOrder;

  @NonNull
  public final TextView tvNoOrder;

  @NonNull
  public final TextView tvRePlanRoute;

  @NonNull
  public final TextView tvUseSelfPlanning;

  /**
   * The five plain View fields accept any view class at their IDs; only their presence is checked.
   */
  @NonNull
  public final View vCenterBg;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vMask;

  @NonNull
  public final View vOrderContainerBottom;

  @NonNull
  public final View vSelfPlanningLine;

  @NonNull
  public final ViewPager2 vpOrderContainer;

  /**
   * Argument order must match the call at the end of bind. Four ConstraintLayouts, four
   * ImageViews, five TextViews and five Views share types, so a swapped pair would still compile.
   */
  private ActivityRouteMissionPlanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clBottomEndBtn, @NonNull ConstraintLayout clTitleView,
      @NonNull ConstraintLayout clTopOperation, @NonNull ConstraintLayout clViewpagerOrder,
      @NonNull ImageView ivBack, @NonNull ImageView ivFeedback, @NonNull ImageView ivLocation,
      @NonNull ImageView ivRouteMapTips, @NonNull LayoutLoadingFailBinding layoutNoNetwork,
      @NonNull MapBoxMapView mapviewRoute, @NonNull NestedScrollView nsvOrderContainer,
      @NonNull RecyclerView rvOrder, @NonNull TextView tvCurrentRouteIndicator,
      @NonNull TextView tvHideOrder, @NonNull TextView tvNoOrder, @NonNull TextView tvRePlanRoute,
      @NonNull TextView tvUseSelfPlanning, @NonNull View vCenterBg, @NonNull View vLine,
      @NonNull View vMask, @NonNull View vOrderContainerBottom, @NonNull View vSelfPlanningLine,
      @NonNull ViewPager2 vpOrderContainer) {
    this.rootView = rootView;
    this.clBottomEndBtn = clBottomEndBtn;
    this.clTitleView = clTitleView;
    this.clTopOperation = clTopOperation;
    this.clViewpagerOrder = clViewpagerOrder;
    this.ivBack = ivBack;
    this.ivFeedback = ivFeedback;
    this.ivLocation = ivLocation;
    this.ivRouteMapTips = ivRouteMapTips;
    this.layoutNoNetwork = layoutNoNetwork;
    this.mapviewRoute = mapviewRoute;
    this.nsvOrderContainer = nsvOrderContainer;
    this.rvOrder = rvOrder;
    this.tvCurrentRouteIndicator = tvCurrentRouteIndicator;
    this.tvHideOrder = tvHideOrder;
    this.tvNoOrder = tvNoOrder;
    this.tvRePlanRoute = tvRePlanRoute;
    this.tvUseSelfPlanning = tvUseSelfPlanning;
    this.vCenterBg = vCenterBg;
    this.vLine = vLine;
    this.vMask = vMask;
    this.vOrderContainerBottom = vOrderContainerBottom;
    this.vSelfPlanningLine = vSelfPlanningLine;
    this.vpOrderContainer = vpOrderContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView dereferences
   * it.
   */
  @NonNull
  public static ActivityRouteMissionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root rather than parent, which
    // bind needs; parent still shapes the root's layout params.
    View root = inflater.inflate(LayoutIds.activity_route_mission_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 23 lookups in field order and returns a binding only if each one is found; the root must
   * be a CoordinatorLayout for the final cast.
   */
  @NonNull
  public static ActivityRouteMissionPlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // For example, if the four ConstraintLayouts and four ImageViews are found but
    // layout_no_network is not, id equals ViewIds.layout_no_network at the break, and no nested
    // binding is ever created.
    missingId: {
      id = ViewIds.cl_bottom_end_btn;
      ConstraintLayout clBottomEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBottomEndBtn == null) {
        break missingId;
      }

      id = ViewIds.cl_title_view;
      ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTitleView == null) {
        break missingId;
      }

      id = ViewIds.cl_top_operation;
      ConstraintLayout clTopOperation = ViewBindings.findChildViewById(rootView, id);
      if (clTopOperation == null) {
        break missingId;
      }

      id = ViewIds.cl_viewpager_order;
      ConstraintLayout clViewpagerOrder = ViewBindings.findChildViewById(rootView, id);
      if (clViewpagerOrder == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = ViewIds.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = ViewIds.iv_route_map_tips;
      ImageView ivRouteMapTips = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteMapTips == null) {
        break missingId;
      }

      id = ViewIds.layout_no_network;
      // Looked up as a plain View because it is the root of an included layout; the null check
      // must come before the nested bind below, which needs a real subtree to search.
      View layoutNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // Delegates to LayoutLoadingFailBinding.bind, so any exception from inside the included
      // layout propagates from here before the remaining lookups run.
      LayoutLoadingFailBinding binding_layoutNoNetwork = LayoutLoadingFailBinding.bind(layoutNoNetwork);

      id = ViewIds.mapview_route;
      MapBoxMapView mapviewRoute = ViewBindings.findChildViewById(rootView, id);
      if (mapviewRoute == null) {
        break missingId;
      }

      id = ViewIds.nsv_order_container;
      NestedScrollView nsvOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvOrderContainer == null) {
        break missingId;
      }

      id = ViewIds.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = ViewIds.tv_current_route_indicator;
      TextView tvCurrentRouteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRouteIndicator == null) {
        break missingId;
      }

      id = ViewIds.tv_hide_order;
      TextView tvHideOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvHideOrder == null) {
        break missingId;
      }

      id = ViewIds.tv_no_order;
      TextView tvNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOrder == null) {
        break missingId;
      }

      id = ViewIds.tv_re_plan_route;
      TextView tvRePlanRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRePlanRoute == null) {
        break missingId;
      }

      id = ViewIds.tv_use_self_planning;
      TextView tvUseSelfPlanning = ViewBindings.findChildViewById(rootView, id);
      if (tvUseSelfPlanning == null) {
        break missingId;
      }

      id = ViewIds.v_center_bg;
      View vCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (vCenterBg == null) {
        break missingId;
      }

      id = ViewIds.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = ViewIds.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = ViewIds.v_order_container_bottom;
      View vOrderContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (vOrderContainerBottom == null) {
        break missingId;
      }

      id = ViewIds.v_self_planning_line;
      View vSelfPlanningLine = ViewBindings.findChildViewById(rootView, id);
      if (vSelfPlanningLine == null) {
        break missingId;
      }

      id = ViewIds.vp_order_container;
      ViewPager2 vpOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpOrderContainer == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw layoutNoNetwork view.
      return new ActivityRouteMissionPlanBinding((CoordinatorLayout) rootView, clBottomEndBtn,
          clTitleView, clTopOperation, clViewpagerOrder, ivBack, ivFeedback, ivLocation,
          ivRouteMapTips, binding_layoutNoNetwork, mapviewRoute, nsvOrderContainer, rvOrder,
          tvCurrentRouteIndicator, tvHideOrder, tvNoOrder, tvRePlanRoute, tvUseSelfPlanning,
          vCenterBg, vLine, vMask, vOrderContainerBottom, vSelfPlanningLine, vpOrderContainer);
    }
    // Reached only through a break; turns the stored numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the order heat map layout. inflate builds
 * LayoutIds.fragment_order_heat_map, optionally adds it to a parent, and hands the root to bind.
 * bind looks up forty-seven child views by id in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that id's resource. When every lookup
 * succeeds it casts the root to ConstraintLayout and passes all views to the private constructor.
 * As a result, an instance only exists with every field filled.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView;
import com.jalrebex.waimai.staffnew.widget.view.LoadingTextView;
import com.jalrebex.waimai.staffnew.widget.view.MaxHeightRecyclerView;
import com.jalrebex.waimai.staffnew.widget.view.NewComerWelfareView;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Cannot change after construction: every field is final and is set exactly once by the private
 * constructor, which only bind calls.
 */
public final class FragmentOrderHeatMapBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached only through getRoot; bind fills it by casting
   * the view it is given.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * A ConstraintLayout Barrier takes no space of its own and positions itself at the edge of the
   * views it references; bind still requires it to be found like any visible child.
   */
  @NonNull
  public final Barrier barrierBottomBtn;

  @NonNull
  public final Barrier barrierMapInfoCard;

  /**
   * The ConstraintLayout containers below are looked up by id like every other field, so each must
   * exist in the inflated layout or bind throws.
   */
  @NonNull
  public final ConstraintLayout clHeatMapExplain;

  @NonNull
  public final ConstraintLayout clHoneycombCard;

  @NonNull
  public final ConstraintLayout clHoneycombHeatMapIndicator;

  @NonNull
  public final ConstraintLayout clMapCard;

  @NonNull
  public final ConstraintLayout clOrderHeatMapIndicator;

  @NonNull
  public final ConstraintLayout clRewardContent;

  @NonNull
  public final FrameLayout flActivityIconContainer;

  @NonNull
  public final FrameLayout flBackGeneralMap;

  @NonNull
  public final FrameLayout flGoOnline;

  @NonNull
  public final FrameLayout flSingleHeatActivityBack;

  @NonNull
  public final FrameLayout flToggleHeatMapGuide;

  @NonNull
  public final FrameLayout flWaitingOrder;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCloseHeatMapExplain;

  @NonNull
  public final ImageView ivHeatIndicatorBottom;

  @NonNull
  public final ImageView ivHeatIndicatorMiddle;

  @NonNull
  public final ImageView ivHeatIndicatorTop;

  @NonNull
  public final ImageView ivHeatMapIndicator;

  @NonNull
  public final ImageView ivHomeActivityEnter;

  @NonNull
  public final ImageView ivQuestions;

  @NonNull
  public final ImageView ivRefreshLocation;

  @NonNull
  public final ImageView ivRefreshMap;

  @NonNull
  public final ImageView ivRewardListClose;

  @NonNull
  public final ImageView ivToggleHeatMap;

  /**
   * These hold the Lottie animation views only; starting, stopping or loading an animation into
   * them is left to the code that uses the binding.
   */
  @NonNull
  public final LottieAnimationView lavGoOnline;

  @NonNull
  public final LottieAnimationView lavOnlineAvatarRipple;

  @NonNull
  public final MapBoxMapView mapView;

  /**
   * Typed ConstraintLayout despite its ml prefix, so bind's assignment checks the found view
   * against that class.
   */
  @NonNull
  public final ConstraintLayout mlOfflineBottom;

  @NonNull
  public final NewComerWelfareView ncwvNewcomerWelfare;

  @NonNull
  public final MaxHeightRecyclerView rvReward;

  @NonNull
  public final TextView tvGoOnline;

  @NonNull
  public final TextView tvHeatMapExplain;

  @NonNull
  public final TextView tvHeatMapIndicatorHigh;

  @NonNull
  public final TextView tvHeatMapIndicatorLow;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOrderHeatMapIndicatorHigh;

  @NonNull
  public final TextView tvOrderHeatMapIndicatorLow;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvSoulSoup;

  @NonNull
  public final TextView tvTodayPlan;

  @NonNull
  public final TextView tvToggleHeatMapGuide;

  /**
   * Declared as LoadingTextView, so a plain TextView carrying the tv_waiting_order id would fail
   * the type check in bind rather than the missing-id check.
   */
  @NonNull
  public final LoadingTextView tvWaitingOrder;

  /**
   * Kept as plain View, so any view class under v_divider is accepted here; the same holds for
   * vMapInfoCardBg and onlineLoading.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View vMapInfoCardBg;

  @NonNull
  public final View onlineLoading;

  private FragmentOrderHeatMapBinding(@NonNull ConstraintLayout root,
      @NonNull Barrier barrierBottomBtn, @NonNull Barrier barrierMapInfoCard,
      @NonNull ConstraintLayout clHeatMapExplain, @NonNull ConstraintLayout clHoneycombCard,
      @NonNull ConstraintLayout clHoneycombHeatMapIndicator, @NonNull ConstraintLayout clMapCard,
      @NonNull ConstraintLayout clOrderHeatMapIndicator, @NonNull ConstraintLayout clRewardContent,
      @NonNull FrameLayout flActivityIconContainer, @NonNull FrameLayout flBackGeneralMap,
      @NonNull FrameLayout flGoOnline, @NonNull FrameLayout flSingleHeatActivityBack,
      @NonNull FrameLayout flToggleHeatMapGuide, @NonNull FrameLayout flWaitingOrder,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCloseHeatMapExplain,
      @NonNull ImageView ivHeatIndicatorBottom, @NonNull ImageView ivHeatIndicatorMiddle,
      @NonNull ImageView ivHeatIndicatorTop, @NonNull ImageView ivHeatMapIndicator,
      @NonNull ImageView ivHomeActivityEnter, @NonNull ImageView ivQuestions,
      @NonNull ImageView ivRefreshLocation, @NonNull ImageView ivRefreshMap,
      @NonNull ImageView ivRewardListClose, @NonNull ImageView ivToggleHeatMap,
      @NonNull LottieAnimationView lavGoOnline, @NonNull LottieAnimationView lavOnlineAvatarRipple,
      @NonNull MapBoxMapView mapView, @NonNull ConstraintLayout mlOfflineBottom,
      @NonNull NewComerWelfareView ncwvNewcomerWelfare, @NonNull MaxHeightRecyclerView rvReward,
      @NonNull TextView tvGoOnline, @NonNull TextView tvHeatMapExplain,
      @NonNull TextView tvHeatMapIndicatorHigh, @NonNull TextView tvHeatMapIndicatorLow,
      @NonNull TextView tvNickName, @NonNull TextView tvOrderHeatMapIndicatorHigh,
      @NonNull TextView tvOrderHeatMapIndicatorLow, @NonNull TextView tvRewardTitle,
      @NonNull TextView tvSoulSoup, @NonNull TextView tvTodayPlan,
      @NonNull TextView tvToggleHeatMapGuide, @NonNull LoadingTextView tvWaitingOrder,
      @NonNull View divider, @NonNull View vMapInfoCardBg, @NonNull View onlineLoading) {
    // Each assignment stores the reference to the view inside the inflated layout, so changes made
    // through a field show on screen.
    this.root = root;
    this.barrierBottomBtn = barrierBottomBtn;
    this.barrierMapInfoCard = barrierMapInfoCard;
    this.clHeatMapExplain = clHeatMapExplain;
    this.clHoneycombCard = clHoneycombCard;
    this.clHoneycombHeatMapIndicator = clHoneycombHeatMapIndicator;
    this.clMapCard = clMapCard;
    this.clOrderHeatMapIndicator = clOrderHeatMapIndicator;
    this.clRewardContent = clRewardContent;
    this.flActivityIconContainer = flActivityIconContainer;
    this.flBackGeneralMap = flBackGeneralMap;
    this.flGoOnline = flGoOnline;
    this.flSingleHeatActivityBack = flSingleHeatActivityBack;
    this.flToggleHeatMapGuide = flToggleHeatMapGuide;
    this.flWaitingOrder = flWaitingOrder;
    this.ivAvatar = ivAvatar;
    this.ivCloseHeatMapExplain = ivCloseHeatMapExplain;
    this.ivHeatIndicatorBottom = ivHeatIndicatorBottom;
    this.ivHeatIndicatorMiddle = ivHeatIndicatorMiddle;
    this.ivHeatIndicatorTop = ivHeatIndicatorTop;
    this.ivHeatMapIndicator = ivHeatMapIndicator;
    this.ivHomeActivityEnter = ivHomeActivityEnter;
    this.ivQuestions = ivQuestions;
    this.ivRefreshLocation = ivRefreshLocation;
    this.ivRefreshMap = ivRefreshMap;
    this.ivRewardListClose = ivRewardListClose;
    this.ivToggleHeatMap = ivToggleHeatMap;
    this.lavGoOnline = lavGoOnline;
    this.lavOnlineAvatarRipple = lavOnlineAvatarRipple;
    this.mapView = mapView;
    this.mlOfflineBottom = mlOfflineBottom;
    this.ncwvNewcomerWelfare = ncwvNewcomerWelfare;
    this.rvReward = rvReward;
    this.tvGoOnline = tvGoOnline;
    this.tvHeatMapExplain = tvHeatMapExplain;
    this.tvHeatMapIndicatorHigh = tvHeatMapIndicatorHigh;
    this.tvHeatMapIndicatorLow = tvHeatMapIndicatorLow;
    this.tvNickName = tvNickName;
    this.tvOrderHeatMapIndicatorHigh = tvOrderHeatMapIndicatorHigh;
    this.tvOrderHeatMapIndicatorLow = tvOrderHeatMapIndicatorLow;
    this.tvRewardTitle = tvRewardTitle;
    this.tvSoulSoup = tvSoulSoup;
    this.tvTodayPlan = tvTodayPlan;
    this.tvToggleHeatMapGuide = tvToggleHeatMapGuide;
    this.tvWaitingOrder = tvWaitingOrder;
    this.divider = divider;
    this.vMapInfoCardBg = vMapInfoCardBg;
    this.onlineLoading = onlineLoading;
  }

  /**
   * Returns the same object bind received, narrowed from View to ConstraintLayout through a
   * covariant return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Builds the layout and returns its binding. When attachToParent is true, parent must be
   * non-null, because the root is added to it by hand.
   */
  @NonNull
  public static FragmentOrderHeatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the inflater build layout params for the root
    // from parent's type without adding it yet; parent may be null on this path.
    View root = inflater.inflate(LayoutIds.fragment_order_heat_map, parent, false);
    // Adding by hand after inflating keeps a single path into bind. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. If it then throws, an attached root stays
    // inside parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that holds every listed id. It returns a complete
   * binding or throws; it never returns null.
   */
  @NonNull
  public static FragmentOrderHeatMapBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each check repeats three steps: set id, look up, break on null. Breaking out of this label
    // skips the constructor call and falls through to the throw below.
    missingId: {
      id = ViewIds.barrier_bottom_btn;
      // findChildViewById returns a generic type, so a view that has this id but a different class
      // raises ClassCastException on this assignment rather than the missing-id error.
      Barrier barrierBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomBtn == null) {
        break missingId;
      }

      id = ViewIds.barrier_map_info_card;
      Barrier barrierMapInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (barrierMapInfoCard == null) {
        break missingId;
      }

      id = ViewIds.cl_heat_map_explain;
      ConstraintLayout clHeatMapExplain = ViewBindings.findChildViewById(rootView, id);
      if (clHeatMapExplain == null) {
        break missingId;
      }

      id = ViewIds.cl_honeycomb_card;
      ConstraintLayout clHoneycombCard = ViewBindings.findChildViewById(rootView, id);
      if (clHoneycombCard == null) {
        break missingId;
      }

      id = ViewIds.cl_honeycomb_heat_map_indicator;
      ConstraintLayout clHoneycombHeatMapIndicator = ViewBindings.findChildViewById(rootView, id);
      if (clHoneycombHeatMapIndicator == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If both cl_map_card and iv_avatar were absent, the
      // exception would name cl_map_card, the earlier of the two.
      id = ViewIds.cl_map_card;
      ConstraintLayout clMapCard = ViewBindings.findChildViewById(rootView, id);
      if (clMapCard == null) {
        break missingId;
      }

      id = ViewIds.cl_order_heat_map_indicator;
      ConstraintLayout clOrderHeatMapIndicator = ViewBindings.findChildViewById(rootView, id);
      if (clOrderHeatMapIndicator == null) {
        break missingId;
      }

      id = ViewIds.cl_reward_content;
      ConstraintLayout clRewardContent = ViewBindings.findChildViewById(rootView, id);
      if (clRewardContent == null) {
        break missingId;
      }

      id = ViewIds.fl_activity_icon_container;
      FrameLayout flActivityIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (flActivityIconContainer == null) {
        break missingId;
      }

      id = ViewIds.fl_back_general_map;
      FrameLayout flBackGeneralMap = ViewBindings.findChildViewById(rootView, id);
      if (flBackGeneralMap == null) {
        break missingId;
      }

      id = ViewIds.fl_go_online;
      FrameLayout flGoOnline = ViewBindings.findChildViewById(rootView, id);
      if (flGoOnline == null) {
        break missingId;
      }

      id = ViewIds.fl_single_heat_activity_back;
      FrameLayout flSingleHeatActivityBack = ViewBindings.findChildViewById(rootView, id);
      if (flSingleHeatActivityBack == null) {
        break missingId;
      }

      id = ViewIds.fl_toggle_heat_map_guide;
      FrameLayout flToggleHeatMapGuide = ViewBindings.findChildViewById(rootView, id);
      if (flToggleHeatMapGuide == null) {
        break missingId;
      }

      id = ViewIds.fl_waiting_order;
      FrameLayout flWaitingOrder = ViewBindings.findChildViewById(rootView, id);
      if (flWaitingOrder == null) {
        break missingId;
      }

      // From here the ImageView lookups follow; like the others, they pass only if the found view
      // is an ImageView or a subclass of it.
      id = ViewIds.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ViewIds.iv_close_heat_map_explain;
      ImageView ivCloseHeatMapExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseHeatMapExplain == null) {
        break missingId;
      }

      id = ViewIds.iv_heat_indicator_bottom;
      ImageView ivHeatIndicatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivHeatIndicatorBottom == null) {
        break missingId;
      }

      id = ViewIds.iv_heat_indicator_middle;
      ImageView ivHeatIndicatorMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivHeatIndicatorMiddle == null) {
        break missingId;
      }

      id = ViewIds.iv_heat_indicator_top;
      ImageView ivHeatIndicatorTop = ViewBindings.findChildViewById(rootView, id);
      if (ivHeatIndicatorTop == null) {
        break missingId;
      }

      id = ViewIds.iv_heat_map_indicator;
      ImageView ivHeatMapIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivHeatMapIndicator == null) {
        break missingId;
      }

      id = ViewIds.iv_home_activity_enter;
      ImageView ivHomeActivityEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeActivityEnter == null) {
        break missingId;
      }

      id = ViewIds.iv_questions;
      ImageView ivQuestions = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestions == null) {
        break missingId;
      }

      id = ViewIds.iv_refresh_location;
      ImageView ivRefreshLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshLocation == null) {
        break missingId;
      }

      id = ViewIds.iv_refresh_map;
      ImageView ivRefreshMap = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshMap == null) {
        break missingId;
      }

      id = ViewIds.iv_reward_list_close;
      ImageView ivRewardListClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardListClose == null) {
        break missingId;
      }

      id = ViewIds.iv_toggle_heat_map;
      ImageView ivToggleHeatMap = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleHeatMap == null) {
        break missingId;
      }

      id = ViewIds.lav_go_online;
      LottieAnimationView lavGoOnline = ViewBindings.findChildViewById(rootView, id);
      if (lavGoOnline == null) {
        break missingId;
      }

      id = ViewIds.lav_online_avatar_ripple;
      LottieAnimationView lavOnlineAvatarRipple = ViewBindings.findChildViewById(rootView, id);
      if (lavOnlineAvatarRipple == null) {
        break missingId;
      }

      // This id is named in camel case, unlike the snake case ids around it, so the field and the
      // id share one spelling.
      id = ViewIds.mapView;
      MapBoxMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = ViewIds.ml_offline_bottom;
      ConstraintLayout mlOfflineBottom = ViewBindings.findChildViewById(rootView, id);
      if (mlOfflineBottom == null) {
        break missingId;
      }

      id = ViewIds.ncwv_newcomer_welfare;
      NewComerWelfareView ncwvNewcomerWelfare = ViewBindings.findChildViewById(rootView, id);
      if (ncwvNewcomerWelfare == null) {
        break missingId;
      }

      // MaxHeightRecyclerView is a widget from the app's widget package; only its class is checked
      // here.
      id = ViewIds.rv_reward;
      MaxHeightRecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = ViewIds.tv_go_online;
      TextView tvGoOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOnline == null) {
        break missingId;
      }

      id = ViewIds.tv_heat_map_explain;
      TextView tvHeatMapExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatMapExplain == null) {
        break missingId;
      }

      id = ViewIds.tv_heat_map_indicator_high;
      TextView tvHeatMapIndicatorHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatMapIndicatorHigh == null) {
        break missingId;
      }

      id = ViewIds.tv_heat_map_indicator_low;
      TextView tvHeatMapIndicatorLow = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatMapIndicatorLow == null) {
        break missingId;
      }

      id = ViewIds.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = ViewIds.tv_order_heat_map_indicator_high;
      TextView tvOrderHeatMapIndicatorHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHeatMapIndicatorHigh == null) {
        break missingId;
      }

      id = ViewIds.tv_order_heat_map_indicator_low;
      TextView tvOrderHeatMapIndicatorLow = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHeatMapIndicatorLow == null) {
        break missingId;
      }

      id = ViewIds.tv_reward_title;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_soul_soup;
      TextView tvSoulSoup = ViewBindings.findChildViewById(rootView, id);
      if (tvSoulSoup == null) {
        break missingId;
      }

      id = ViewIds.tv_today_plan;
      TextView tvTodayPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPlan == null) {
        break missingId;
      }

      id = ViewIds.tv_toggle_heat_map_guide;
      TextView tvToggleHeatMapGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleHeatMapGuide == null) {
        break missingId;
      }

      id = ViewIds.tv_waiting_order;
      LoadingTextView tvWaitingOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingOrder == null) {
        break missingId;
      }

      // From here the field names drop the id's prefix: v_divider becomes divider and
      // v_online_loading becomes onlineLoading, while v_map_info_card_bg keeps it as
      // vMapInfoCardBg.
      id = ViewIds.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.v_map_info_card_bg;
      View vMapInfoCardBg = ViewBindings.findChildViewById(rootView, id);
      if (vMapInfoCardBg == null) {
        break missingId;
      }

      id = ViewIds.v_online_loading;
      View onlineLoading = ViewBindings.findChildViewById(rootView, id);
      if (onlineLoading == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if rootView is
      // not a ConstraintLayout. Arguments must follow the constructor's parameter order exactly;
      // many neighbours share a type, so swapping two ImageViews or TextViews would still compile
      // but bind the wrong views.
      return new FragmentOrderHeatMapBinding((ConstraintLayout) rootView, barrierBottomBtn,
          barrierMapInfoCard, clHeatMapExplain, clHoneycombCard, clHoneycombHeatMapIndicator,
          clMapCard, clOrderHeatMapIndicator, clRewardContent, flActivityIconContainer,
          flBackGeneralMap, flGoOnline, flSingleHeatActivityBack, flToggleHeatMapGuide,
          flWaitingOrder, ivAvatar, ivCloseHeatMapExplain, ivHeatIndicatorBottom,
          ivHeatIndicatorMiddle, ivHeatIndicatorTop, ivHeatMapIndicator, ivHomeActivityEnter,
          ivQuestions, ivRefreshLocation, ivRefreshMap, ivRewardListClose, ivToggleHeatMap,
          lavGoOnline, lavOnlineAvatarRipple, mapView, mlOfflineBottom, ncwvNewcomerWelfare, rvReward,
          tvGoOnline, tvHeatMapExplain, tvHeatMapIndicatorHigh, tvHeatMapIndicatorLow, tvNickName,
          tvOrderHeatMapIndicatorHigh, tvOrderHeatMapIndicatorLow, tvRewardTitle, tvSoulSoup,
          tvTodayPlan, tvToggleHeatMapGuide, tvWaitingOrder, divider, vMapInfoCardBg, onlineLoading);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:type/entry name, for example ending in id/iv_avatar when that view was the first one
    // missing. It throws Resources.NotFoundException instead if the id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.valdavel.framework.databinding.LayoutLoadingBinding;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Typed references to every id-bearing view of the dispatch distance setting layout, resolved once
 * by bind so callers skip repeated lookups.
 */
public final class ActivityDispatchDistanceSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText distanceInput;

  @NonNull
  public final FrameLayout bottomButtonLayout;

  @NonNull
  public final ImageView distanceEnableIcon;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final ToolbarExt toolbar;

  @NonNull
  public final TextView distanceUnitText;

  @NonNull
  public final TextView moreRequireText;

  @NonNull
  public final TextView requireDescText;

  @NonNull
  public final TextView saveSettingText;

  @NonNull
  public final TextView setDispatchDistanceLabel;

  @NonNull
  public final TextView distanceBottomTipText;

  @NonNull
  public final TextView topTipText;

  /**
   * Holds the binding of the included loading layout, not the include's root view itself.
   */
  @NonNull
  public final LayoutLoadingBinding loadingView;

  private ActivityDispatchDistanceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText distanceInput, @NonNull FrameLayout bottomButtonLayout,
      @NonNull ImageView distanceEnableIcon, @NonNull RecyclerView optionList,
      @NonNull ToolbarExt toolbar, @NonNull TextView distanceUnitText,
      @NonNull TextView moreRequireText, @NonNull TextView requireDescText,
      @NonNull TextView saveSettingText, @NonNull TextView setDispatchDistanceLabel,
      @NonNull TextView distanceBottomTipText, @NonNull TextView topTipText,
      @NonNull LayoutLoadingBinding loadingView) {
    this.rootView = rootView;
    this.distanceInput = distanceInput;
    this.bottomButtonLayout = bottomButtonLayout;
    this.distanceEnableIcon = distanceEnableIcon;
    this.optionList = optionList;
    this.toolbar = toolbar;
    this.distanceUnitText = distanceUnitText;
    this.moreRequireText = moreRequireText;
    this.requireDescText = requireDescText;
    this.saveSettingText = saveSettingText;
    this.setDispatchDistanceLabel = setDispatchDistanceLabel;
    this.distanceBottomTipText = distanceBottomTipText;
    this.topTipText = topTipText;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchDistanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from the parent
    // without adding it yet; attaching is done explicitly below.
    View root = inflater.inflate(LayoutIds.activity_dispatch_distance_setting, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchDistanceSettingBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it names the first view not found.
    int id;
    // Lookups run in a fixed order; when several views are absent, only the first one in this
    // order is reported.
    missingId: {
      id = ViewIds.et_distance;
      EditText distanceInput = ViewBindings.findChildViewById(rootView, id);
      if (distanceInput == null) {
        break missingId;
      }

      id = ViewIds.fl_bottom_btn;
      FrameLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = ViewIds.iv_distance_enable_icon;
      ImageView distanceEnableIcon = ViewBindings.findChildViewById(rootView, id);
      if (distanceEnableIcon == null) {
        break missingId;
      }

      id = ViewIds.rv_option;
      RecyclerView optionList = ViewBindings.findChildViewById(rootView, id);
      if (optionList == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_distance_unit;
      TextView distanceUnitText = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnitText == null) {
        break missingId;
      }

      id = ViewIds.tv_more_require;
      TextView moreRequireText = ViewBindings.findChildViewById(rootView, id);
      if (moreRequireText == null) {
        break missingId;
      }

      id = ViewIds.tv_require_desc;
      TextView requireDescText = ViewBindings.findChildViewById(rootView, id);
      if (requireDescText == null) {
        break missingId;
      }

      id = ViewIds.tv_save_setting;
      TextView saveSettingText = ViewBindings.findChildViewById(rootView, id);
      if (saveSettingText == null) {
        break missingId;
      }

      id = ViewIds.tv_set_dispatch_distance_label;
      TextView setDispatchDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (setDispatchDistanceLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_set_distance_bottom_tip;
      TextView distanceBottomTipText = ViewBindings.findChildViewById(rootView, id);
      if (distanceBottomTipText == null) {
        break missingId;
      }

      id = ViewIds.tv_top_tip;
      TextView topTipText = ViewBindings.findChildViewById(rootView, id);
      if (topTipText == null) {
        break missingId;
      }

      id = ViewIds.v_loading;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Reached only once loadingView is non-null, so the nested bind never receives null.
      LayoutLoadingBinding binding_loadingView = LayoutLoadingBinding.bind(loadingView);

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityDispatchDistanceSettingBinding((ConstraintLayout) rootView, distanceInput,
          bottomButtonLayout, distanceEnableIcon, optionList, toolbar, distanceUnitText,
          moreRequireText, requireDescText, saveSettingText, setDispatchDistanceLabel,
          distanceBottomTipText, topTipText, binding_loadingView);
    }
    // Turns the numeric id into its resource name so the error says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

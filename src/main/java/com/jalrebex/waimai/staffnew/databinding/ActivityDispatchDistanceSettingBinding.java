/*
 * Holds typed references to the views of the dispatch distance setting screen, so callers reach
 * them without searching the view tree themselves. inflate creates the layout and hands its root
 * to bind, which looks up each required child by ID in a fixed order and stops at the first one
 * that is absent. The loading area is found as a plain view and then wrapped in its own
 * LayoutLoadingBinding. All fields are final and set once by the private constructor, so an
 * instance only ever comes from bind, directly or through inflate.
 */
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

public final class ActivityDispatchDistanceSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only by getRoot; bind casts the root
   * view to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDistance;

  @NonNull
  public final FrameLayout bottomButtonLayout;

  @NonNull
  public final ImageView ivDistanceEnableIcon;

  @NonNull
  public final RecyclerView rvOption;

  /**
   * Filled from the view with ID toolbar_ext_main_view, so renaming that ID in the layout makes
   * bind fail for this field.
   */
  @NonNull
  public final ToolbarExt toolbar;

  @NonNull
  public final TextView tvDistanceUnit;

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
   * Binding of the included loading layout rather than a View, so that layout's own children are
   * reached through it.
   */
  @NonNull
  public final LayoutLoadingBinding vLoading;

  /**
   * Private so that every instance is built by bind after all required views were found; the
   * argument order in bind must match this parameter list.
   */
  private ActivityDispatchDistanceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDistance, @NonNull FrameLayout bottomButtonLayout,
      @NonNull ImageView ivDistanceEnableIcon, @NonNull RecyclerView rvOption,
      @NonNull ToolbarExt toolbar, @NonNull TextView tvDistanceUnit,
      @NonNull TextView moreRequireText, @NonNull TextView requireDescText,
      @NonNull TextView saveSettingText, @NonNull TextView setDispatchDistanceLabel,
      @NonNull TextView distanceBottomTipText, @NonNull TextView topTipText,
      @NonNull LayoutLoadingBinding vLoading) {
    this.rootView = rootView;
    this.etDistance = etDistance;
    this.bottomButtonLayout = bottomButtonLayout;
    this.ivDistanceEnableIcon = ivDistanceEnableIcon;
    this.rvOption = rvOption;
    this.toolbar = toolbar;
    this.tvDistanceUnit = tvDistanceUnit;
    this.moreRequireText = moreRequireText;
    this.requireDescText = requireDescText;
    this.saveSettingText = saveSettingText;
    this.setDispatchDistanceLabel = setDispatchDistanceLabel;
    this.distanceBottomTipText = distanceBottomTipText;
    this.topTipText = topTipText;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach forced to false so the parent only supplies layout params, then adds the
   * root itself when asked; with attachToParent true the parent must be non-null because addView
   * is called on it.
   */
  @NonNull
  public static ActivityDispatchDistanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_dispatch_distance_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its ID in id before searching, so a break out of the labeled block leaves id
   * naming the view that was missing, and later views are not checked. Example: with et_distance
   * present but fl_bottom_btn absent, control leaves the block after the second lookup with id
   * holding ViewIds.fl_bottom_btn.
   */
  @NonNull
  public static ActivityDispatchDistanceSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.et_distance;
      EditText etDistance = ViewBindings.findChildViewById(rootView, id);
      if (etDistance == null) {
        break missingId;
      }

      id = ViewIds.fl_bottom_btn;
      FrameLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = ViewIds.iv_distance_enable_icon;
      ImageView ivDistanceEnableIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDistanceEnableIcon == null) {
        break missingId;
      }

      id = ViewIds.rv_option;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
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
      View vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }
      // Created only after v_loading was found, so the nested binding never receives null.
      LayoutLoadingBinding binding_loadingView = LayoutLoadingBinding.bind(vLoading);

      // Throws ClassCastException, not the missing-view exception, when the root passed to bind is
      // not a ConstraintLayout.
      return new ActivityDispatchDistanceSettingBinding((ConstraintLayout) rootView, etDistance,
          bottomButtonLayout, ivDistanceEnableIcon, rvOption, toolbar, tvDistanceUnit,
          moreRequireText, requireDescText, saveSettingText, setDispatchDistanceLabel,
          distanceBottomTipText, topTipText, binding_loadingView);
    }
    // Reached only by a break; the numeric ID becomes its resource name so the exception message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

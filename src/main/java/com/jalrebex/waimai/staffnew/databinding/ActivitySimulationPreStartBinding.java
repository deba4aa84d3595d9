/*
 * Turns the activity_simulation_pre_start layout into one immutable object holding a
 * ConstraintLayout root and seven required child views. inflate builds the tree and delegates to
 * bind. bind finds each child by id in the order the fields are declared, and only then calls the
 * private constructor. Callers then use the public final fields and getRoot. The first child that
 * cannot be found aborts bind with a NullPointerException that names it, so later ids are never
 * searched.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ActivitySimulationPreStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPrepare;

  @NonNull
  public final TextView tvContentUnderAvatar;

  @NonNull
  public final TextView tvPrepareContent;

  @NonNull
  public final TextView tvPrepareStar;

  @NonNull
  public final TextView tvStart;

  /**
   * Called only from bind, once all seven lookups have returned non-null views.
   */
  private ActivitySimulationPreStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull RecyclerView rvPrepare,
      @NonNull TextView tvContentUnderAvatar, @NonNull TextView tvPrepareContent,
      @NonNull TextView tvPrepareStar, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.rvPrepare = rvPrepare;
    this.tvContentUnderAvatar = tvContentUnderAvatar;
    this.tvPrepareContent = tvPrepareContent;
    this.tvPrepareStar = tvPrepareStar;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimulationPreStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own top view; attaching through
    // inflate would return parent. addView below then requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_simulation_pre_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimulationPreStartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break jumps past the return to the error path; only a complete set of views reaches the
    // constructor.
    missingId: {
      id = ViewIds.iv_avatar;
      // findChildViewById looks only among descendants of rootView and returns null when none
      // carries the id.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, ViewIds.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, ViewIds.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.rv_prepare;
      RecyclerView rvPrepare = ViewBindings.findChildViewById(rootView, ViewIds.rv_prepare);
      if (rvPrepare == null) {
        break missingId;
      }

      id = ViewIds.tv_content_under_avatar;
      TextView tvContentUnderAvatar = ViewBindings.findChildViewById(rootView, ViewIds.tv_content_under_avatar);
      if (tvContentUnderAvatar == null) {
        break missingId;
      }

      id = ViewIds.tv_prepare_content;
      TextView tvPrepareContent = ViewBindings.findChildViewById(rootView, ViewIds.tv_prepare_content);
      if (tvPrepareContent == null) {
        break missingId;
      }

      id = ViewIds.tv_prepare_star;
      TextView tvPrepareStar = ViewBindings.findChildViewById(rootView, ViewIds.tv_prepare_star);
      if (tvPrepareStar == null) {
        break missingId;
      }

      id = ViewIds.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, ViewIds.tv_start);
      if (tvStart == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivitySimulationPreStartBinding((ConstraintLayout) rootView, ivAvatar, ivBack,
          rvPrepare, tvContentUnderAvatar, tvPrepareContent, tvPrepareStar, tvStart);
    }
    // Example: with tv_prepare_star missing, id was last set to ViewIds.tv_prepare_star, so
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_seattle_income_explanation layout: a scroll view, an income RecyclerView, a
 * ToolbarExt, two TextViews and two sub-layouts. The sub-layouts are found as plain views and then
 * wrapped in their own bindings, LayoutEmptyBinding and LayoutLoadingBinding. inflate builds the
 * tree and hands it to bind. bind looks up each id in order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.valdavel.framework.databinding.LayoutEmptyBinding;
import com.valdavel.framework.databinding.LayoutLoadingBinding;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Generated for res id R.layout.activity_seattle_income_explanation.
 */
public final class ActivitySeattleIncomeExplanationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvIncome;

  @NonNull
  public final ToolbarExt toolbar;

  @NonNull
  public final TextView tvIncomeDescContent;

  /**
   * Unlike the other TextView field, this one is filled from tv_income_title, so the field name
   * and the id differ.
   */
  @NonNull
  public final TextView incomeTitle;

  /**
   * A nested binding built from the view found under v_empty, not the view itself; reach that
   * sub-layout's views through its own fields.
   */
  @NonNull
  public final LayoutEmptyBinding vEmpty;

  @NonNull
  public final LayoutLoadingBinding vLoading;

  private ActivitySeattleIncomeExplanationBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvIncome,
      @NonNull ToolbarExt toolbar, @NonNull TextView tvIncomeDescContent,
      @NonNull TextView incomeTitle, @NonNull LayoutEmptyBinding vEmpty,
      @NonNull LayoutLoadingBinding vLoading) {
    this.rootLayout = rootLayout;
    this.nsvContent = nsvContent;
    this.rvIncome = rvIncome;
    this.toolbar = toolbar;
    this.tvIncomeDescContent = tvIncomeDescContent;
    this.incomeTitle = incomeTitle;
    this.vEmpty = vEmpty;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySeattleIncomeExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching is done by the addView below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(LayoutIds.activity_seattle_income_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivitySeattleIncomeExplanationBinding.bind(root);
  }

  @NonNull
  public static ActivitySeattleIncomeExplanationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = ViewIds.rv_income;
      RecyclerView rvIncome = ViewBindings.findChildViewById(rootView, id);
      if (rvIncome == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_income_desc_content;
      TextView tvIncomeDescContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeDescContent == null) {
        break missingId;
      }

      id = ViewIds.tv_income_title;
      TextView incomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (incomeTitle == null) {
        break missingId;
      }

      id = ViewIds.v_empty;
      // Checked for null before being passed to LayoutEmptyBinding.bind, so a missing v_empty is
      // reported by this method's own message with that id.
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_emptyView = LayoutEmptyBinding.bind(vEmpty);

      id = ViewIds.v_loading;
      View vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }
      // Same two-step pattern as v_empty: find the view, check it for null, then wrap it in
      // LayoutLoadingBinding.
      LayoutLoadingBinding binding_loadingView = LayoutLoadingBinding.bind(vLoading);

      // Casting rootView assumes the layout's root is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivitySeattleIncomeExplanationBinding((ConstraintLayout) rootView, nsvContent,
          rvIncome, toolbar, tvIncomeDescContent, incomeTitle, binding_emptyView,
          binding_loadingView);
    }
    // Reached only by a break; id holds the last id tried, e.g. ViewIds.rv_income when nsv_content
    // was found but rv_income was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

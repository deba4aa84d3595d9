/*
 * Binds the income description layout: a scrollable content area with description and data
 * sections, a RecyclerView, a toolbar, and two included layouts for empty and loading states.
 * inflate creates the root detached, attaches it on request and hands it to bind. bind finds each
 * child by ID in order. The two included roots are found as plain views and then wrapped by their
 * own binding classes' bind methods. Any missing ID ends the lookups with a NullPointerException
 * naming it, so a returned binding always holds all twelve children.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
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

public final class ActivityIncomeDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Layer is a ConstraintLayout helper that groups referenced views; bind requires it like any
   * other child.
   */
  @NonNull
  public final Layer layerDescContent;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final TextView tvDescContent;

  @NonNull
  public final TextView tvDescTitle;

  /**
   * Declared as a plain View, so any view type carrying this ID satisfies bind.
   */
  @NonNull
  public final View vDataTitleLine;

  @NonNull
  public final View vDescTitleLine;

  /**
   * Holds the nested binding for the included empty-state layout rather than its root view; reach
   * the view itself through vEmpty.getRoot().
   */
  @NonNull
  public final LayoutEmptyBinding vEmpty;

  @NonNull
  public final LayoutLoadingBinding vLoading;

  private ActivityIncomeDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull Layer layerDescContent,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvData,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvDataTitle,
      @NonNull TextView tvDescContent, @NonNull TextView tvDescTitle, @NonNull View vDataTitleLine,
      @NonNull View vDescTitleLine, @NonNull LayoutEmptyBinding vEmpty,
      @NonNull LayoutLoadingBinding vLoading) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.layerDescContent = layerDescContent;
    this.nsvContent = nsvContent;
    this.rvData = rvData;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvDataTitle = tvDataTitle;
    this.tvDescContent = tvDescContent;
    this.tvDescTitle = tvDescTitle;
    this.vDataTitleLine = vDataTitleLine;
    this.vDescTitleLine = vDescTitleLine;
    this.vEmpty = vEmpty;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_income_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeDescriptionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report its name.
    int id;
    // Twelve lookups run in field order inside this block; the first null breaks out with id still
    // on that view.
    missingId: {
      id = ViewIds.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds.layer_desc_content;
      Layer layerDescContent = ViewBindings.findChildViewById(rootView, id);
      if (layerDescContent == null) {
        break missingId;
      }

      id = ViewIds.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = ViewIds.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_data_title;
      TextView tvDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_desc_content;
      TextView tvDescContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescContent == null) {
        break missingId;
      }

      id = ViewIds.tv_desc_title;
      TextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = ViewIds.v_data_title_line;
      View vDataTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vDataTitleLine == null) {
        break missingId;
      }

      id = ViewIds.v_desc_title_line;
      View vDescTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vDescTitleLine == null) {
        break missingId;
      }

      id = ViewIds.v_empty;
      // Found as a plain View because the included layout's own bind, not this method, checks the
      // children inside it.
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }
      // Wrapping happens right after this lookup and before v_loading is checked, so the nested
      // binding is created even if the next lookup fails.
      LayoutEmptyBinding binding_vEmpty = LayoutEmptyBinding.bind(vEmpty);

      id = ViewIds.v_loading;
      View vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }
      // Same pattern as vEmpty: find the included root, then wrap it in its own binding.
      LayoutLoadingBinding binding_vLoading = LayoutLoadingBinding.bind(vLoading);

      // Passes the nested bindings, not the raw included views, into the constructor; the root
      // cast requires a ConstraintLayout root.
      return new ActivityIncomeDescriptionBinding((ConstraintLayout) rootView, clContent,
          layerDescContent, nsvContent, rvData, toolbarExtMainView, tvDataTitle, tvDescContent,
          tvDescTitle, vDataTitleLine, vDescTitleLine, binding_vEmpty, binding_vLoading);
    }
    // Example: a layout without layer_desc_content leaves id at ViewIds.layer_desc_content, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

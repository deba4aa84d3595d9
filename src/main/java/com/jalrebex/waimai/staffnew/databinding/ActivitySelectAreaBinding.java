/*
 * Binds the activity_select_area layout: two ImageViews, a MapBoxMapView, a RecyclerView, a
 * ToolbarExt and two TextViews under a ConstraintLayout root. Callers can inflate with or without
 * a parent, and both paths end in bind. bind finds each view by id in order and throws a
 * NullPointerException naming the first id it cannot find.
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

import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Generated for res id R.layout.activity_select_area.
 */
public final class ActivitySelectAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Field names differ from ids in this class: this one comes from iv_select_all, tipIcon from
   * iv_tip, areaList from rv_area_list, confirm from tv_confirm and selectAll from tv_select_all.
   */
  @NonNull
  public final ImageView selectAllIcon;

  @NonNull
  public final ImageView tipIcon;

  /**
   * Found under map_view; the binding only stores the reference.
   */
  @NonNull
  public final MapBoxMapView mapView;

  @NonNull
  public final RecyclerView areaList;

  @NonNull
  public final ToolbarExt toolbar;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView selectAll;

  private ActivitySelectAreaBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView selectAllIcon, @NonNull ImageView tipIcon, @NonNull MapBoxMapView mapView,
      @NonNull RecyclerView areaList, @NonNull ToolbarExt toolbar, @NonNull TextView confirm,
      @NonNull TextView selectAll) {
    this.rootLayout = rootLayout;
    this.selectAllIcon = selectAllIcon;
    this.tipIcon = tipIcon;
    this.mapView = mapView;
    this.areaList = areaList;
    this.toolbar = toolbar;
    this.confirm = confirm;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Short form for inflate(inflater, null, false): with no parent the root gets no parent-based
   * layout params and is left unattached.
   */
  @NonNull
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment is the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivitySelectAreaBinding.bind(root);
  }

  @NonNull
  public static ActivitySelectAreaBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name the view that was missing.
    int id;
    missingId: {
      id = ViewIds.iv_select_all;
      ImageView selectAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectAllIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_tip;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = ViewIds.map_view;
      MapBoxMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = ViewIds.rv_area_list;
      RecyclerView areaList = ViewBindings.findChildViewById(rootView, id);
      if (areaList == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = ViewIds.tv_select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivitySelectAreaBinding((ConstraintLayout) rootView, selectAllIcon, tipIcon,
          mapView, areaList, toolbar, confirm, selectAll);
    }
    // Example: if map_view is absent, the two ImageViews were found but id is ViewIds.map_view,
    // and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

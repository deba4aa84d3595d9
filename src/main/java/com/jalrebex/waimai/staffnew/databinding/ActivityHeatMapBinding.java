/*
 * Binds the heat-map activity layout: inflate builds the view tree from the layout resource and
 * hands it to bind, which finds the single required FrameLayout child and wraps it together with
 * the root. If that child is absent, bind throws a NullPointerException naming the resource, so
 * callers get either a complete binding or none.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ActivityHeatMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHeatMap;

  private ActivityHeatMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHeatMap) {
    this.rootView = rootView;
    this.flHeatMap = flHeatMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand afterwards. When attachToParent
    // is true, parent must be non-null despite its annotation, or addView fails.
    View root = inflater.inflate(LayoutIds.activity_heat_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeatMapBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
      id = ViewIds.fl_heat_map;
      FrameLayout flHeatMap = ViewBindings.findChildViewById(rootView, id);
      if (flHeatMap == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes this
      // throw ClassCastException.
      return new ActivityHeatMapBinding((ConstraintLayout) rootView, flHeatMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_available_booking_schedule layout, which needs one RecyclerView child under a
 * ConstraintLayout root. inflate creates the root unattached, adds it to parent on request, and
 * passes it to bind. bind either returns a binding holding both views or throws
 * NullPointerException naming rv_area_time's resource when that child is absent.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class FragmentAvailableBookingScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAreaTime;

  private FragmentAvailableBookingScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAreaTime) {
    this.rootView = rootView;
    this.rvAreaTime = rvAreaTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because addView is called on it
   * without a check.
   */
  @NonNull
  public static FragmentAvailableBookingScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_available_booking_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableBookingScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.rv_area_time;
      RecyclerView rvAreaTime = ViewBindings.findChildViewById(rootView, id);
      if (rvAreaTime == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentAvailableBookingScheduleBinding((ConstraintLayout) rootView, rvAreaTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

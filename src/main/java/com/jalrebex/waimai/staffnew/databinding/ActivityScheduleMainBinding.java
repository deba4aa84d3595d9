/*
 * Binds the activity_schedule_main layout to typed fields. inflate builds the view tree, then bind
 * looks up the one required child, a FragmentContainerView. It returns a binding that holds that
 * child and the ConstraintLayout root. If the child is absent, bind throws with the resource name
 * of the missing id.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Generated for res id R.layout.activity_schedule_main.
 */
public final class ActivityScheduleMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FragmentContainerView flSchedule;

  private ActivityScheduleMainBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FragmentContainerView flSchedule) {
    this.rootLayout = rootLayout;
    this.flSchedule = flSchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityScheduleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root parent-based
    // layout params. Attaching is then done by hand below, and a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(LayoutIds.activity_schedule_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityScheduleMainBinding.bind(root);
  }

  @NonNull
  public static ActivityScheduleMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.fl_schedule;
      FragmentContainerView flSchedule = ViewBindings.findChildViewById(rootView, id);
      if (flSchedule == null) {
        break missingId;
      }

      return new ActivityScheduleMainBinding((ConstraintLayout) rootView, flSchedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

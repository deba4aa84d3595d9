/*
 * Binds the dispatcher review progress screen, whose layout must contain a review progress
 * RecyclerView and a toolbar under a ConstraintLayout root. inflate builds the view tree and
 * passes its root to bind, which looks up both children and builds the binding, or throws naming
 * the first ID it could not find.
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

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ActivityDispatcherReviewProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvReviewProgress;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  /**
   * Private; reached only from bind once both children were found.
   */
  private ActivityDispatcherReviewProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvReviewProgress, @NonNull ToolbarExt toolbarExtMainView) {
    this.rootView = rootView;
    this.rvReviewProgress = rvReviewProgress;
    this.toolbarExtMainView = toolbarExtMainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatcherReviewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params; the root is added explicitly
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_dispatcher_review_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatcherReviewProgressBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was not found;
    // rv_review_progress is checked before the toolbar.
    int id;
    missingId: {
      id = ViewIds.rv_review_progress;
      RecyclerView rvReviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewProgress == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      return new ActivityDispatcherReviewProgressBinding((ConstraintLayout) rootView,
          rvReviewProgress, toolbarExtMainView);
    }
    // Example: if the RecyclerView is missing, the resource name of rv_review_progress goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the CoordinatorLayout root of this screen's view binding through getRoot, which returns
 * the rootView field as it stands.
 */
package com.jalrebex.waimai.staffnew.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityDispatchOrderBinding implements ViewBinding {
  @NonNull
  private CoordinatorLayout rootView;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}

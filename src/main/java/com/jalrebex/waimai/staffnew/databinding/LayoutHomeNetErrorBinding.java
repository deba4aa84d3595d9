/*
 * Implements ViewBinding for a layout rooted in a ConstraintLayout, exposing only that root
 * through getRoot and no child views.
 */
package com.jalrebex.waimai.staffnew.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutHomeNetErrorBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}

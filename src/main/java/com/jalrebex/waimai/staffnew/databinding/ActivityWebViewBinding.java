/*
 * Wraps a ConstraintLayout root view and returns it from getRoot, meeting the ViewBinding
 * interface for this layout.
 */
package com.jalrebex.waimai.staffnew.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

/*
 * Exposes a ConstraintLayout as the binding's root view through getRoot, the single method
 * required by the ViewBinding interface.
 */
package com.jalrebex.waimai.staffnew.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityCertificationInfoBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

/*
 * Wraps a FrameLayout root view and returns it from getRoot, meeting the ViewBinding interface for
 * this layout.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityElneVexBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}

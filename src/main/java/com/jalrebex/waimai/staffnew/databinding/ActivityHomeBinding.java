/*
 * Implements ViewBinding for a layout whose root is a FrameLayout, returning the rootView field
 * from getRoot.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}

/*
 * Implements ViewBinding for a layout rooted at a FrameLayout, and getRoot returns the stored
 * rootView field directly.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutCertificationComponentInputSingleTextBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}

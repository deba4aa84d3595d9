/*
 * Implements ViewBinding over a FrameLayout root, and getRoot returns the rootView field typed as
 * FrameLayout.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRvStatisticsBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}

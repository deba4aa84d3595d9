/*
 * Implements ViewBinding for a layout with a FrameLayout root, exposing only that root through
 * getRoot.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogAuthoritySettingTipBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}

/*
 * Implements ViewBinding for a layout whose root is a plain View, exposing only that root through
 * getRoot.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutLocationPuckViewBinding implements ViewBinding {
  @NonNull
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}

/*
 * Holds a RelativeLayout root in its single field and returns it from getRoot; no child views are
 * bound.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogOnAndOffBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

/*
 * Exposes the LinearLayout root of a view binding through getRoot, returning the rootView field.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityEarningsBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

/*
 * Wraps a RelativeLayout root view and returns it from getRoot, meeting the ViewBinding interface
 * for this layout.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommonTopbarViewBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

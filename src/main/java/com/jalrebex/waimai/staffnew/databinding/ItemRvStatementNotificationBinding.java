/*
 * Implements ViewBinding over a LinearLayout root, and getRoot returns the rootView field with its
 * narrowed LinearLayout type.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRvStatementNotificationBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}

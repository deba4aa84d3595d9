/*
 * Holds a LinearLayout as this ViewBinding's root, which getRoot returns unchanged.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityInvoiceDetailsBinding implements ViewBinding {
  @NonNull
  private LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}

/*
 * Implements ViewBinding with only a root LinearLayout field; getRoot returns it as stored, and
 * there are no child view fields.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAuthoritySettingBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}

/*
 * View binding whose root is a plain View, exposed through getRoot with no child view fields.
 */
package com.valdavel.framework.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutMessageNotifyTipBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

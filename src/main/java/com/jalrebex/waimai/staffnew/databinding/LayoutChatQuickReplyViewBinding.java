/*
 * Implements ViewBinding with a plain View root, and getRoot returns the rootView field exactly as
 * stored.
 */
package com.jalrebex.waimai.staffnew.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutChatQuickReplyViewBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}

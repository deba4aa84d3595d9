/*
 * View binding for a layout whose root FrameLayout also serves as its content layout, so bind
 * needs no child lookup.
 */
package com.valdavel.framework.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MBaseLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  private MBaseLoadingDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MBaseLoadingDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentLayout and rootView are the same object, and a root of any other type fails here with
    // ClassCastException.
    FrameLayout contentLayout = (FrameLayout) rootView;

    return new MBaseLoadingDialogBinding((FrameLayout) rootView, contentLayout);
  }
}

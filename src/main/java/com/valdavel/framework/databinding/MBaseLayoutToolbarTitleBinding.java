/*
 * View binding whose root view is itself the Toolbar, returned by getRoot, with no child view
 * fields.
 */
package com.valdavel.framework.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class MBaseLayoutToolbarTitleBinding implements ViewBinding {
  @NonNull
  private Toolbar rootView;

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }
}

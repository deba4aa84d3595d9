/*
 * Attaches click handling to two required views of the start screen, forwarding both to the
 * activity's onViewClick. It keeps those two views so unbind can detach the listeners again. No
 * activity fields are set, so unbind only clears listeners and its own references.
 */
package com.jalrebex.waimai.staffnew.ui.other.splash;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalrebex.waimai.staffnew.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity activity;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View firstClickableView;

  private View secondClickableView;

  @UiThread
  public StartActivity_ViewBinding(StartActivity activity, View source) {
    this.activity = activity;

    View view;
    view = Utils.findRequiredView(source, R.id.tvLogin, "method 'onViewClicked'");
    firstClickableView = view;
    // The debouncing listener drops a quick repeat tap instead of passing it to the activity
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both views send clicks to the same method, so onViewClick must tell them apart by the
        // clicked view. The listener captures the constructor parameter, not the field, so nulling
        // the field in unbind does not detach it.
        activity.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSetting, "method 'onViewClicked'");
    secondClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    // Removing the listeners is what breaks the link from these views back to the activity.
    firstClickableView.setOnClickListener(null);
    firstClickableView = null;
    secondClickableView.setOnClickListener(null);
    secondClickableView = null;
  }
}

/*
 * Attaches click listeners that forward the StartActivity buttons to its onViewClicked, and
 * removes them on unbind, which may run only once after the constructor.
 */
package com.jalrebex.waimai.staffnew.activity.loginorregister;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class StartActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and checked there to tell whether the binding is already cleared.
   */
  private StartActivity target;

  private View loginView;

  private View signUpView;

  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming this binding in the message, if the layout lacks the login view, so the
    // layout must contain both ids.
    view = Utils.findRequiredView(source, R.id.login, "method 'onViewClicked'");
    loginView = view;
    // The listener debounces repeated clicks, then passes the clicked view itself so onViewClicked
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up, "method 'onViewClicked'");
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed so the views stop referencing the activity.
    loginView.setOnClickListener(null);
    loginView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
  }
}

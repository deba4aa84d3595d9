/*
 * Binds the splash screen's network-error views to the activity and releases them on unbind. All
 * three ids are required, so the layout must always contain the error views, even when they are
 * hidden.
 */
package com.jalrebex.waimai.staffnew.ui.other.splash;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalrebex.waimai.staffnew.R;

import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // findRequiredView does no cast, so this field holds the view as a plain View, whatever class
    // the layout declares.
    target.networkErrorView = Utils.findRequiredView(source, R.id.v_net_error, "field 'vNetError'");
    target.errorTipView = Utils.findRequiredViewAsType(source, R.id.tv_network_error_tip, "field 'tvNetworkErrorTip'", TextView.class);
    target.retryView = Utils.findRequiredViewAsType(source, R.id.tv_network_retry, "field 'tvNetworkRetry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.networkErrorView = null;
    target.errorTipView = null;
    target.retryView = null;
  }
}

/*
 * Assigns four view fields of a SubmitResultActivity from views found in source by resource id,
 * and nulls them again in unbind.
 */
package com.jalrebex.waimai.staffnew.ui.earning.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;

import f.c;

public class SubmitResultActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and the first unbind; null afterwards marks the binding as
   * cleared.
   */
  private SubmitResultActivity target;

  @UiThread
  public SubmitResultActivity_ViewBinding(SubmitResultActivity target, View source) {
    this.target = target;

    target.topbarLayout = c.c(source, R.id.topbar_layout, "field 'topbarLayout'", TopbarLayout.class);
    target.ivIcon = c.c(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvResult = c.c(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvBtn = c.c(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitResultActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarLayout = null;
    target.ivIcon = null;
    target.tvResult = null;
    target.tvBtn = null;
  }
}

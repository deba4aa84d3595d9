/*
 * Binds a compound title row's four child views (title, right-hand description, arrow and badge)
 * into the layout's own fields, and nulls them on unbind.
 */
package com.jalrebex.waimai.staffnew.widget.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalrebex.waimai.staffnew.R;

import butterknife.internal.Utils;

public class CommonTitleDescLayout_ViewBinding implements Unbinder {
  private CommonTitleDescLayout target;

  @UiThread
  public CommonTitleDescLayout_ViewBinding(CommonTitleDescLayout target) {
    // For a view that inflated its own children: the same object is both the one whose fields are
    // set and the root that is searched.
    this(target, target);
  }

  @UiThread
  public CommonTitleDescLayout_ViewBinding(CommonTitleDescLayout target, View source) {
    this.target = target;

    // The ids are resolved inside the given root only, so each row instance finds its own children
    // even when several rows share these ids on one screen.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightDesc = Utils.findRequiredViewAsType(source, R.id.tv_right_desc, "field 'tvRightDesc'", TextView.class);
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    target.ivBadge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'ivBadge'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTitleDescLayout target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRightDesc = null;
    target.ivRightArrow = null;
    target.ivBadge = null;
  }
}

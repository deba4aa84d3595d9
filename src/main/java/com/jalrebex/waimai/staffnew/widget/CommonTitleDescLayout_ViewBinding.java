/*
 * Binding class for CommonTitleDescLayout: the constructor fills its four child view fields from
 * source by id, and unbind nulls them and the target so the bindings clear only once.
 */
package com.jalrebex.waimai.staffnew.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class CommonTitleDescLayout_ViewBinding implements Unbinder {
  private CommonTitleDescLayout target;

  public CommonTitleDescLayout_ViewBinding(CommonTitleDescLayout target, View source) {
    this.target = target;

    target.tvTitle = Utils.a(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightDesc = Utils.a(source, R.id.tv_right_desc, "field 'tvRightDesc'", TextView.class);
    target.ivRightArrow = Utils.a(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    target.ivBadge = Utils.a(source, R.id.iv_badge, "field 'ivBadge'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommonTitleDescLayout target = this.target;
    // A repeated unbind throws; the layout's detach callback checks and clears its unbinder, so it
    // calls this once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRightDesc = null;
    target.ivRightArrow = null;
    target.ivBadge = null;
  }
}

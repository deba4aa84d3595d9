/*
 * Assigns the four annotated views of the certification screen from the given root. Each lookup is
 * required and fails with the field name when the view is absent or of another type. unbind may
 * run once: it clears its target reference first, throws on a repeat call, then nulls the four
 * fields.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class DriverCertificationActivity_ViewBinding implements Unbinder {
  private DriverCertificationActivity target;

  public DriverCertificationActivity_ViewBinding(DriverCertificationActivity target,
      View source) {
    this.target = target;

    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_certification_tip, "field 'tvTip'", TextView.class);
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_certification_title, "field 'tlTitle'", TopbarLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_certification_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_certification_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.tlTitle = null;
    target.ivIcon = null;
    target.tvTitle = null;
  }
}

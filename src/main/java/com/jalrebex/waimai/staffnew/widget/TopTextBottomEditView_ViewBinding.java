/*
 * Binding class for TopTextBottomEditView: the constructor fills the title, input, arrow and
 * divider fields from source by id, and unbind nulls them and the target, throwing if called
 * twice.
 */
package com.jalrebex.waimai.staffnew.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.edittext.EnableTouchEditText;

public class TopTextBottomEditView_ViewBinding implements Unbinder {
  private TopTextBottomEditView target;

  public TopTextBottomEditView_ViewBinding(TopTextBottomEditView target, View source) {
    this.target = target;

    target.mTvTitle = Utils.a(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtInput = Utils.a(source, R.id.et_input, "field 'mEtInput'", EnableTouchEditText.class);
    target.mIvArrow = Utils.a(source, R.id.iv_arrow_down, "field 'mIvArrow'", ImageView.class);
    // The divider field is a plain View, so it is looked up without a type; findRequiredView still
    // throws if the id is missing.
    target.mDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'mDivider'");
  }

  @Override
  public void unbind() {
    TopTextBottomEditView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtInput = null;
    target.mIvArrow = null;
    target.mDivider = null;
  }
}

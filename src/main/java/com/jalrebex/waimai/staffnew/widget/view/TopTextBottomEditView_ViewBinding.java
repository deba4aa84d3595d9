/*
 * Binds a labelled input row's title, text field, arrow and divider into the view's own fields,
 * and nulls them on unbind. Every id must exist under the given root.
 */
package com.jalrebex.waimai.staffnew.widget.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.edittext.EnableTouchEditText;

import butterknife.internal.Utils;

public class TopTextBottomEditView_ViewBinding implements Unbinder {
  private TopTextBottomEditView target;

  @UiThread
  public TopTextBottomEditView_ViewBinding(TopTextBottomEditView target) {
    // The view searches its own hierarchy for the children it has inflated.
    this(target, target);
  }

  @UiThread
  public TopTextBottomEditView_ViewBinding(TopTextBottomEditView target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The input is typed as EnableTouchEditText, so the layout must use that class for et_input,
    // not a plain EditText.
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EnableTouchEditText.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    // The divider is taken as a plain View with no cast.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TopTextBottomEditView target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtInput = null;
    target.mIvArrow = null;
    target.mDivider = null;
  }
}

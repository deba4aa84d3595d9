/*
 * Looks up the title and answer text views in the given root and assigns them to the activity's
 * fields, failing with the field name if either is missing or is not a TextView. unbind nulls both
 * fields and throws if it is called a second time.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;

public class DocumentActivity_ViewBinding implements Unbinder {
  private DocumentActivity target;

  public DocumentActivity_ViewBinding(DocumentActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    DocumentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvAnswer = null;
  }
}

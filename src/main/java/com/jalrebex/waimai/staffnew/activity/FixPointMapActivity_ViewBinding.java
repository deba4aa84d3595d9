/*
 * Binds FixPointMapActivity's slideView to R.id.slide_view in the given root view, failing if it
 * is missing or not a SlideRightView; unbind clears it and throws if called a second time.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.SlideRightView;

public class FixPointMapActivity_ViewBinding implements Unbinder {
  private FixPointMapActivity target;

  public FixPointMapActivity_ViewBinding(FixPointMapActivity target, View source) {
    this.target = target;

    target.slideView = Utils.findRequiredViewAsType(source, R.id.slide_view, "field 'slideView'", SlideRightView.class);
  }

  @Override
  public void unbind() {
    FixPointMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slideView = null;
  }
}

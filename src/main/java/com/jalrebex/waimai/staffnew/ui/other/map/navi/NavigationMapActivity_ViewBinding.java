package com.jalrebex.waimai.staffnew.ui.other.map.navi;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.view.SlideRightView;

/**
 * Binds slideView. findRequiredViewAsType throws if R.id.slide_view is missing or is not a
 * SlideRightView.
 */
public class NavigationMapActivity_ViewBinding implements Unbinder {
  private NavigationMapActivity target;

  public NavigationMapActivity_ViewBinding(NavigationMapActivity target, View source) {
    this.target = target;

    target.slideView = Utils.findRequiredViewAsType(source, R.id.slide_view, "field 'slideView'", SlideRightView.class);
  }

  @Override
  public void unbind() {
    NavigationMapActivity target = this.target;
    // Unbinding is allowed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slideView = null;
  }
}

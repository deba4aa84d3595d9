/*
 * Connects TakeoutFragment's tab strip and pager fields to views in its layout, and clears them on
 * unbind. Lookups throw if an id is missing or mistyped.
 */
package com.jalrebex.waimai.staffnew.fragment.takeout;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalrebex.waimai.staffnew.R;

public class TakeoutFragment_ViewBinding implements Unbinder {
  private TakeoutFragment target;

  public TakeoutFragment_ViewBinding(TakeoutFragment target, View source) {
    this.target = target;

    target.slideTab = Utils.findRequiredViewAsType(source, R.id.segment_tab, "field 'slideTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TakeoutFragment target = this.target;
    // Guard so a binding is released only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the fragment's references to the destroyed views.
    target.slideTab = null;
    target.viewPager = null;
  }
}

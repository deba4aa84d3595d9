/*
 * Binds FixPointFragment's tab strip and pager fields to views from the inflated layout, and
 * clears them again on unbind. The constructor looks up both ids in source and fails if either
 * view is missing or has another type. Unbind works once; a second call throws.
 */
package com.jalrebex.waimai.staffnew.fragment.fixpoint;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalrebex.waimai.staffnew.R;

public class FixPointFragment_ViewBinding implements Unbinder {
  private FixPointFragment target;

  public FixPointFragment_ViewBinding(FixPointFragment target, View source) {
    this.target = target;

    target.mSegmentTab = Utils.findRequiredViewAsType(source, R.id.segment_tab, "field 'mSegmentTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FixPointFragment target = this.target;
    // target is set to null before the fields are cleared, so this check makes a repeated unbind
    // throw instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSegmentTab = null;
    target.mViewPager = null;
  }
}

/*
 * Connects a FixPointFragment to its layout. The constructor finds the tab strip and the pager by
 * id and stores them in the fragment's fields, and it fails if either view is missing or has the
 * wrong type. unbind clears both fields and refuses a second call.
 */
package com.jalrebex.waimai.staffnew.ui.order.point;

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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSegmentTab = null;
    target.mViewPager = null;
  }
}

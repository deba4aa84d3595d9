/*
 * Fills HistoryOrderActivity's three view fields from the inflated layout and clears them on
 * unbind. A missing or mistyped id fails at bind time, and a second unbind throws.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class HistoryOrderActivity_ViewBinding implements Unbinder {
  private HistoryOrderActivity target;

  /**
   * No click listeners are registered, so the only work is the three required lookups.
   */
  public HistoryOrderActivity_ViewBinding(HistoryOrderActivity target, View source) {
    this.target = target;

    target.mSegmentTab = Utils.findRequiredViewAsType(source, R.id.segment_tab, "field 'mSegmentTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopbarLayout.class);
  }

  @Override
  public void unbind() {
    HistoryOrderActivity target = this.target;
    // The null target marks bindings already cleared, so repeated unbind calls throw.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mSegmentTab = null;
    target.mViewPager = null;
    target.mTopbar = null;
  }
}

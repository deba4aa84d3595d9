/*
 * Connects InProgressOrdersFragment's list and refresh layout fields to views in its layout and
 * clears them on unbind. Each lookup throws if the id is missing or the view type differs; unbind
 * throws when called a second time.
 */
package com.jalrebex.waimai.staffnew.fragment.takeout.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InProgressOrdersFragment_ViewBinding implements Unbinder {
  private InProgressOrdersFragment target;

  public InProgressOrdersFragment_ViewBinding(InProgressOrdersFragment target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    // refresh_layout is also the id the fragment returns from getRefreshLayoutId.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InProgressOrdersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the fragment's references to the views it no longer uses.
    target.mRecyclerview = null;
    target.refreshLayout = null;
  }
}

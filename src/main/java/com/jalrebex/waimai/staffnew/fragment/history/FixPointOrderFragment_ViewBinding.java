/*
 * Connects FixPointOrderFragment to its layout: the constructor finds the recycler view and
 * refresh layout by id and stores them in the fragment's fields, and unbind clears them again.
 * Both lookups are required, so a layout lacking either id fails during binding, and the quoted
 * field name is used in that failure message.
 */
package com.jalrebex.waimai.staffnew.fragment.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FixPointOrderFragment_ViewBinding implements Unbinder {
  private FixPointOrderFragment target;

  public FixPointOrderFragment_ViewBinding(FixPointOrderFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FixPointOrderFragment target = this.target;
    // A second unbind call finds target already null and throws, so unbinding happens once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefresh = null;
  }
}

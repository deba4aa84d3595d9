/*
 * Finds the top bar, RecyclerView and refresh layout in the given root view, assigns them to the
 * activity's fields, and clears those fields on unbind. The constructor has to run before the
 * activity's init, which uses all three views.
 */
package com.jalrebex.waimai.staffnew.activity.message.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class CommonNotificationActivity_ViewBinding implements Unbinder {
  private CommonNotificationActivity target;

  public CommonNotificationActivity_ViewBinding(CommonNotificationActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopbarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be cleared after this.target is nulled; a second
    // unbind throws.
    CommonNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopbar = null;
    target.mRecyclerView = null;
    target.mSmartRefresh = null;
  }
}

/*
 * Binds a BaseNotificationActivity's rvView and smartRefreshLayout fields from the source view
 * through calls on c, each given a layout id, a field label and the expected class, and unbind
 * nulls both again.
 */
package com.jalrebex.waimai.staffnew.ui.account.message.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalrebex.waimai.staffnew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import f.c;

public class BaseNotificationActivity_ViewBinding implements Unbinder {
  private BaseNotificationActivity target;

  @UiThread
  public BaseNotificationActivity_ViewBinding(BaseNotificationActivity target, View source) {
    this.target = target;

    target.rvView = c.c(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.smartRefreshLayout = c.c(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target first makes a second unbind throw IllegalStateException instead of
    // running again.
    BaseNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.smartRefreshLayout = null;
  }
}

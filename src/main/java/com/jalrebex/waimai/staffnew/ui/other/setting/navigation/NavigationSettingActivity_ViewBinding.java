/*
 * Looks up the navigation-settings list, its set-default button and its title bar under a root
 * view into the activity, and clears them on unbind. All three ids must be present with matching
 * classes.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.navigation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;

import butterknife.internal.Utils;

public class NavigationSettingActivity_ViewBinding implements Unbinder {
  private NavigationSettingActivity target;

  @UiThread
  public NavigationSettingActivity_ViewBinding(NavigationSettingActivity target, View source) {
    this.target = target;

    // The list is only located here; its adapter and layout manager are not set by this class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_navigation_app, "field 'rvNavigationApp'", RecyclerView.class);
    target.setDefaultButton = Utils.findRequiredViewAsType(source, R.id.tv_set_default, "field 'tvSetDefault'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.tl_title_view, "field 'tlTitleView'", TopbarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationSettingActivity target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.setDefaultButton = null;
    target.topBar = null;
  }
}

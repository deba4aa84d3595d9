/*
 * Fetches the six views of the delivery-authority setting screen from a root view into the
 * activity's fields and clears them on unbind. The constructor needs the full layout already
 * present, because every lookup is required.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;

import butterknife.internal.Utils;

public class DeliveryAuthoritySettingActivity_ViewBinding implements Unbinder {
  private DeliveryAuthoritySettingActivity target;

  @UiThread
  public DeliveryAuthoritySettingActivity_ViewBinding(DeliveryAuthoritySettingActivity target,
      View source) {
    this.target = target;

    // TopbarLayout is a custom view of this app. Like the rest, it must exist under the source
    // view with this id, or construction throws.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopbarLayout.class);
    target.batteryOptimizationText = Utils.findRequiredViewAsType(source, R.id.tv_close_battery, "field 'mTvCloseBattery'", TextView.class);
    target.backgroundProtectionText = Utils.findRequiredViewAsType(source, R.id.tv_open_bg_protection, "field 'mTvOpenBgProtection'", TextView.class);
    target.powerSavingText = Utils.findRequiredViewAsType(source, R.id.tv_open_power_setting, "field 'mTvOpenPowerSetting'", TextView.class);
    target.optContainer = Utils.findRequiredViewAsType(source, R.id.opt_container, "field 'mOptContainer'", LinearLayout.class);
    // The distance row is typed as a RelativeLayout, so the layout must declare that class or the
    // cast check fails.
    target.dispatchDistanceSettingRow = Utils.findRequiredViewAsType(source, R.id.rl_distance_setting, "field 'rlDistanceSetting'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryAuthoritySettingActivity target = this.target;
    // Unbinding twice reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were set. After this, any access from the activity sees
    // null.
    target.topbar = null;
    target.batteryOptimizationText = null;
    target.backgroundProtectionText = null;
    target.powerSavingText = null;
    target.optContainer = null;
    target.dispatchDistanceSettingRow = null;
  }
}

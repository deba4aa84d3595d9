/*
 * Binds the activity's five view fields from a root view and sends clicks on the three text
 * actions to the activity's onClick. Each clickable view is also kept in its own field so that
 * unbind can remove its listener later. The listeners extend DebouncingOnClickListener, so a click
 * that arrives right after another is ignored. unbind clears the target first, so a second call
 * throws; it then nulls the activity's fields and detaches the three listeners.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class DeliveryAuthoritySettingActivity_ViewBinding implements Unbinder {
    private DeliveryAuthoritySettingActivity target;

    /**
     * Kept only for unbind, which clears this view's listener.
     */
    private View viewBatteryOptimizationClose;

    private View viewOpenBackgroundProtection;

    private View viewOpenPowerSaving;

    public DeliveryAuthoritySettingActivity_ViewBinding(final DeliveryAuthoritySettingActivity target, View source) {
        this.target = target;

        View view;
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopbarLayout.class);
        // The same view serves as both the field and the click source; the description string
        // names both, for the message shown if the lookup fails.
        view = Utils.findRequiredView(source, R.id.tv_battery_optimization_close, "field 'mTvCloseBattery' and method 'onClick'");
        target.mTvCloseBattery = Utils.castView(view, R.id.tv_battery_optimization_close, "field 'mTvCloseBattery'", TextView.class);
        viewBatteryOptimizationClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on, so onClick can switch on its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_open_background_protection_settings, "field 'mTvOpenBgProtection' and method 'onClick'");
        target.mTvOpenBgProtection = Utils.castView(view, R.id.tv_open_background_protection_settings, "field 'mTvOpenBgProtection'", TextView.class);
        viewOpenBackgroundProtection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_open_power_saving_mode_settings, "field 'mTvOpenPowerSetting' and method 'onClick'");
        target.mTvOpenPowerSetting = Utils.castView(view, R.id.tv_open_power_saving_mode_settings, "field 'mTvOpenPowerSetting'", TextView.class);
        viewOpenPowerSaving = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mOptContainer = Utils.findRequiredViewAsType(source, R.id.ll_opt_container, "field 'mOptContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DeliveryAuthoritySettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopbar = null;
        target.mTvCloseBattery = null;
        target.mTvOpenBgProtection = null;
        target.mTvOpenPowerSetting = null;
        target.mOptContainer = null;

        // Detaching each listener drops the reference it holds to the activity.
        viewBatteryOptimizationClose.setOnClickListener(null);
        viewBatteryOptimizationClose = null;
        viewOpenBackgroundProtection.setOnClickListener(null);
        viewOpenBackgroundProtection = null;
        viewOpenPowerSaving.setOnClickListener(null);
        viewOpenPowerSaving = null;
    }
}

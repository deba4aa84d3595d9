/*
 * Shows a delivery permission settings screen: rows that open the system battery-optimization,
 * background-protection and power-saving settings, a horizontal strip of example images, and a row
 * leading to the dispatch-distance screen. initView finds the views and adds the images,
 * initListener sends clicks on the four rows to onViewClick, and bindData subscribes to the view
 * model's button info. Each onResume rechecks the battery-optimization state for its label and
 * asks the view model to fetch the button info again; the result shows or hides the
 * dispatch-distance row.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.jalrebex.waimai.staffnew.common.tool.PowerSettingsUtils;
import com.jalrebex.waimai.staffnew.ui.other.setting.main.entity.SettingButtonInfoBean;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

import app.tracking.UserSession;

import app.res.ViewIds;
import app.res.LayoutIds;
import app.res.DrawableRes2;
import app.res.StringResources;

@Route(path = "/app/ui/other/setting/main/DeliveryAuthoritySettingActivity")
public class DeliveryAuthoritySettingActivity extends BaseAnalyticsActivity<BaseViewParams, DeliveryAuthorSettingViewModel> {

    /**
     * Drawables are added in array order, one ImageView each, so adding an entry here adds one
     * more image to the strip.
     */
    private int[] optIconResIds = {
            DrawableRes2.ic_opt_huawei_1,
            DrawableRes2.ic_opt_huawei_2,
    };

    TopbarLayout topbar;
    TextView batteryOptimizationText;
    TextView backgroundProtectionText;
    TextView powerSavingText;
    LinearLayout optContainer;
    RelativeLayout dispatchDistanceSettingRow;

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        topbar = (TopbarLayout) findView(ViewIds.topbar);
        batteryOptimizationText = (TextView) findView(ViewIds.tv_battery_optimization_close);
        backgroundProtectionText = (TextView) findView(ViewIds.tv_open_background_protection_settings);
        powerSavingText = (TextView) findView(ViewIds.tv_open_power_saving_mode_settings);
        optContainer = (LinearLayout) findView(ViewIds.ll_opt_container);
        dispatchDistanceSettingRow = (RelativeLayout) findView(ViewIds.rl_dispatch_distance_setting);

        // Runs only from initView, so the images are added once per view setup rather than on
        // every resume.
        addOptIcons();
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        setClickListeners(batteryOptimizationText, backgroundProtectionText, powerSavingText, dispatchDistanceSettingRow);
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // Observing with this activity as owner ties updates to its lifecycle; each value fetched
        // in onResume reaches updateDispatchSetting.
        getViewModel().getButtonInfoLive().observe(this, this::updateDispatchSetting);
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        topbar.setTitle(getString(StringResources.string_distribution_permission_settings));
    }

    @Override
    protected void onResume() {
        // Rechecking on every resume keeps the label current after the user returns from the
        // system settings screens this activity opens.
        super.onResume();
        refreshBatteryOptimizationText();
        getViewModel().fetchButtonInfo();
    }

    private void refreshBatteryOptimizationText() {
        int res = PowerSettingsUtils.isBatteryOptimizationIgnored(this) ? StringResources.string_battery_optimization_closed : StringResources.string_battery_optimization_is_turned_on;
        batteryOptimizationText.setText(res);
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_authority_setting;
    }

    @Override
    public int getViewCode() {
        // Fixed code this screen reports to the analytics base activity.
        return 20013;
    }

    @Override
    protected Class<DeliveryAuthorSettingViewModel> getViewModelClass() {
        return DeliveryAuthorSettingViewModel.class;
    }

    private ImageView createIconView(int imgResId) {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(imgResId);

        // Each image is 150 dp wide and 350 dp tall, converted to pixels for the current screen
        // density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                DensityUtils.dpToPx(150.0F),
                DensityUtils.dpToPx(350.0F)
        );
        // The 10 dp right margin spaces neighbouring images; the last image also keeps it.
        layoutParams.setMargins(0, 0, DensityUtils.dpToPx(10.0F), 0);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    private void addOptIcons() {
        for (int i = 0; i < optIconResIds.length; i++) {
            optContainer.addView(createIconView(optIconResIds[i]));
        }
    }

    private void updateDispatchSetting(SettingButtonInfoBean button) {
        // The row shows only when the value is exactly 1; 0 or any other value hides it and frees
        // its space.
        ViewUtils.setVisibleOrGone(button.getDispatchOrderDistanceSetting() == 1, dispatchDistanceSettingRow);
    }

    @Override
    public void onViewClick(View v) {
        int ViewId = v.getId();
        if (ViewId == ViewIds.tv_battery_optimization_close) {
            // When the optimization is already ignored, only a message is shown, so the system
            // request is not raised again.
            if (PowerSettingsUtils.isBatteryOptimizationIgnored(this)) {
                getMsgBox().showMsg(StringResources.string_battery_optimization_closed);
            } else {
                PowerSettingsUtils.requestIgnoreBatteryOptimization(this);
            }
        } else if (ViewId == ViewIds.tv_open_background_protection_settings) {
            PowerSettingsUtils.openBackgroundProtectionSettings(this);
            // Only this row writes to UserSession, storing false together with the current time
            // once the background-protection settings have been opened.
            UserSession.setAuthorityTipState(false, System.currentTimeMillis());
        } else if (ViewId == ViewIds.tv_open_power_saving_mode_settings) {
            PowerSettingsUtils.openPowerSavingModeSettings(this);
        } else if (ViewId == ViewIds.rl_dispatch_distance_setting) {
            // Navigates by route path with empty default params, so the dispatch-distance screen
            // gets no data from here.
            getNavi().navigateWithParams("/app/ui/other/setting/dispatch/DispatchDistanceSettingActivity", new DefaultViewParams());
        }
    }

    @Override
    public String getScreenName() {
        return "配送权限设置页";
    }
}

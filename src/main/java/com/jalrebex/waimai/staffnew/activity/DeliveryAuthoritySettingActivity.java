/*
 * Shows a settings screen with three actions, for battery optimization, background protection and
 * power-saving mode, plus a row of guide images. init sets the title and adds one fixed-size
 * ImageView per icon resource. onResume refreshes the battery-optimization label every time the
 * screen comes back, so the label reflects a change made in a system screen the user has just
 * left. Clicks on the three text views all arrive through the single onClick handler.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.utils.BatteryUtils;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.base.activity.BaseBusinessActivity;
import com.valdavel.framework.manager.LocationManager2;
import app.toast.ToastUtil;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class DeliveryAuthoritySettingActivity extends BaseBusinessActivity {
    @BindView(R.id.topbar)
    TopbarLayout mTopbar;
    @BindView(R.id.tv_battery_optimization_close)
    TextView mTvCloseBattery;
    @BindView(R.id.tv_open_background_protection_settings)
    TextView mTvOpenBgProtection;
    @BindView(R.id.tv_open_power_saving_mode_settings)
    TextView mTvOpenPowerSetting;
    @BindView(R.id.ll_opt_container)
    LinearLayout mOptContainer;

    /**
     * Drawable ids of the guide images, added to mOptContainer in array order.
     */
    private int[] huaweiIcons = {R.mipmap.ic_opt_huawei_1, R.mipmap.ic_opt_huawei_2, R.mipmap.ic_opt_huawei_3};


    @Override
    protected int getLayoutId() {
        return R.layout.activity_authority_setting;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initOptIcons();
    }

    private void initOptIcons() {
        //厂商对应的ICon
        mTopbar.setTitle(getString(R.string.string_distribution_permission_settings));
        // One image view per id, so the row grows with the array's length.
        for (int i = 0; i < huaweiIcons.length; i++) {
            mOptContainer.addView(createIconView(huaweiIcons[i]));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshBatteryState();
    }

    @OnClick({R.id.tv_battery_optimization_close, R.id.tv_open_background_protection_settings, R.id.tv_open_power_saving_mode_settings})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_battery_optimization_close:
                // Asks to turn optimization off only when it is not already off; otherwise a toast
                // says it is already closed.
                if (BatteryUtils.isBatteryOptimizationClosed(this)) {
                    ToastUtil.show(R.string.string_battery_optimization_closed);
                } else {
                    BatteryUtils.requestCloseBatteryOptimization(this);
                }
                break;
            case R.id.tv_open_background_protection_settings:
                BatteryUtils.openBackgroundProtectionSettings(this);
                // Stores false together with the current time in milliseconds each time the
                // protection settings are opened.
                LocationManager2.setBackgroundProtectionState(false, System.currentTimeMillis());
                break;
            case R.id.tv_open_power_saving_mode_settings:
                BatteryUtils.openPowerSavingModeSettings(this);
                break;
            default:
                break;
        }
        // Every click is tracked, including ids that fall through to default.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void refreshBatteryState() {
        // Recomputed on each resume, because the state can change outside this screen.
        mTvCloseBattery.setText(BatteryUtils.isBatteryOptimizationClosed(this) ? R.string.string_battery_optimization_closed : R.string.string_battery_optimization_is_turned_on);
    }

    private ImageView createIconView(int iconResId) {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(iconResId);
        // Each image is 150 by 350 dp, converted to pixels for this screen's density, with a 10 dp
        // right margin that separates it from the next image.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dpToPxWithContext(this, 150.0F), DensityUtils.dpToPxWithContext(this, 350.0F));
        layoutParams.setMargins(0, 0, DensityUtils.dpToPxWithContext(this, 10.0F), 0);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }
}

/*
 * Binds fifteen views of the main settings screen to the activity's fields and nulls them again on
 * unbind. Every lookup is required and type-checked, so a layout change that drops an id or swaps
 * a widget class makes construction throw.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.view.CommonTitleDescLayout;
import com.xw.repo.BubbleSeekBar;

import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Both switches are bound as plain ImageView, which has no checked state of its own; any
    // on/off look comes from whatever image is set on them.
    target.orderWarnSwitch = Utils.findRequiredViewAsType(source, R.id.sb_order_warn, "field 'mSbOrderWarn'", ImageView.class);
    target.vibratorSwitch = Utils.findRequiredViewAsType(source, R.id.sb_vibrator, "field 'mSbVibrator'", ImageView.class);
    // Only the outer compound view is taken here. Its inner title, description, arrow and badge
    // views are covered by CommonTitleDescLayout_ViewBinding, not by this class.
    target.languageLayout = Utils.findRequiredViewAsType(source, R.id.layout_set_language, "field 'mLayoutSetLanguage'", CommonTitleDescLayout.class);
    target.musicLeftIcon = Utils.findRequiredViewAsType(source, R.id.setting_iv_music_left, "field 'mSettingIvMusicLeft'", ImageView.class);
    // Two different slider types are bound: the platform SeekBar for volume and the third-party
    // BubbleSeekBar under time_seekbar. Each must match its declared class in the layout.
    target.volumeSeekBar = Utils.findRequiredViewAsType(source, R.id.setting_sb_volume, "field 'mSettingSbVolume'", SeekBar.class);
    target.versionLayout = Utils.findRequiredViewAsType(source, R.id.layout_version, "field 'mLayoutVersion'", CommonTitleDescLayout.class);
    target.bubbleSeekBar = Utils.findRequiredViewAsType(source, R.id.time_seekbar, "field 'timeSeekBar'", BubbleSeekBar.class);
    target.distributionLayout = Utils.findRequiredViewAsType(source, R.id.rl_distribution_per_setting, "field 'mRlDistributionPerSetting'", RelativeLayout.class);
    // The navigation row is a ConstraintLayout, while the distribution row above is a
    // RelativeLayout, so each cast follows the layout's own choice of container.
    target.navigationLayout = Utils.findRequiredViewAsType(source, R.id.cl_navigation_setting, "field 'clNavigationSetting'", ConstraintLayout.class);
    target.navigationNameText = Utils.findRequiredViewAsType(source, R.id.tv_navigation_default_name, "field 'tvNavigationDefaultName'", TextView.class);
    target.orderBtnExplanationIcon = Utils.findRequiredViewAsType(source, R.id.iv_order_receive_explanation, "field 'ivOrderReceiveExplanation'", ImageView.class);
    target.orderReceiveSettingIcon = Utils.findRequiredViewAsType(source, R.id.iv_order_receive_btn_setting, "field 'ivOrderReceiveBtnSetting'", ImageView.class);
    target.navigationTypeText = Utils.findRequiredViewAsType(source, R.id.tv_navigation_type_name, "field 'tvNavigationTypeName'", TextView.class);
    target.navigationHelperIcon = Utils.findRequiredViewAsType(source, R.id.iv_navigation_helper_icon, "field 'ivNavigationHelperIcon'", ImageView.class);
    target.logoutText = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A repeated unbind throws here instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every one of the fifteen fields is null.
    target.orderWarnSwitch = null;
    target.vibratorSwitch = null;
    target.languageLayout = null;
    target.musicLeftIcon = null;
    target.volumeSeekBar = null;
    target.versionLayout = null;
    target.bubbleSeekBar = null;
    target.distributionLayout = null;
    target.navigationLayout = null;
    target.navigationNameText = null;
    target.orderBtnExplanationIcon = null;
    target.orderReceiveSettingIcon = null;
    target.navigationTypeText = null;
    target.navigationHelperIcon = null;
    target.logoutText = null;
  }
}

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

import f.c;

/**
 * Binds fifteen views of SettingActivity. The constructor and unbind must list the same fields, or
 * an added field stays set after unbind.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // mSbOrderWarn and mSbVibrator are bound as ImageView, not SeekBar, so code using them cannot
    // call seek bar methods on them.
    target.mSbOrderWarn = c.c(source, R.id.sb_order_warn, "field 'mSbOrderWarn'", ImageView.class);
    target.mSbVibrator = c.c(source, R.id.sb_vibrator, "field 'mSbVibrator'", ImageView.class);
    target.mLayoutSetLanguage = c.c(source, R.id.layout_set_language, "field 'mLayoutSetLanguage'", CommonTitleDescLayout.class);
    target.mSettingIvMusicLeft = c.c(source, R.id.setting_iv_music_left, "field 'mSettingIvMusicLeft'", ImageView.class);
    // Only mSettingSbVolume is a plain SeekBar. timeSeekBar below is a BubbleSeekBar and needs
    // that type's API.
    target.mSettingSbVolume = c.c(source, R.id.setting_sb_volume, "field 'mSettingSbVolume'", SeekBar.class);
    target.mLayoutVersion = c.c(source, R.id.layout_version, "field 'mLayoutVersion'", CommonTitleDescLayout.class);
    target.timeSeekBar = c.c(source, R.id.time_seekbar, "field 'timeSeekBar'", BubbleSeekBar.class);
    target.mRlDistributionPerSetting = c.c(source, R.id.rl_distribution_per_setting, "field 'mRlDistributionPerSetting'", RelativeLayout.class);
    target.clNavigationSetting = c.c(source, R.id.cl_navigation_setting, "field 'clNavigationSetting'", ConstraintLayout.class);
    target.tvNavigationDefaultName = c.c(source, R.id.tv_navigation_default_name, "field 'tvNavigationDefaultName'", TextView.class);
    target.ivOrderReceiveExplanation = c.c(source, R.id.iv_order_receive_explanation, "field 'ivOrderReceiveExplanation'", ImageView.class);
    target.ivOrderReceiveBtnSetting = c.c(source, R.id.iv_order_receive_btn_setting, "field 'ivOrderReceiveBtnSetting'", ImageView.class);
    target.tvNavigationTypeName = c.c(source, R.id.tv_navigation_type_name, "field 'tvNavigationTypeName'", TextView.class);
    target.ivNavigationHelperIcon = c.c(source, R.id.iv_navigation_helper_icon, "field 'ivNavigationHelperIcon'", ImageView.class);
    target.tvLogout = c.c(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
  }

  /**
   * A second unbind throws, since target is nulled on the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSbOrderWarn = null;
    target.mSbVibrator = null;
    target.mLayoutSetLanguage = null;
    target.mSettingIvMusicLeft = null;
    target.mSettingSbVolume = null;
    target.mLayoutVersion = null;
    target.timeSeekBar = null;
    target.mRlDistributionPerSetting = null;
    target.clNavigationSetting = null;
    target.tvNavigationDefaultName = null;
    target.ivOrderReceiveExplanation = null;
    target.ivOrderReceiveBtnSetting = null;
    target.tvNavigationTypeName = null;
    target.ivNavigationHelperIcon = null;
    target.tvLogout = null;
  }
}

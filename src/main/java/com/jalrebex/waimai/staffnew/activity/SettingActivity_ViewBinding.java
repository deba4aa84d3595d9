/*
 * Binds SettingActivity's view fields to views found by id under a source view. It sends taps on
 * the language row, logout text and distribution row to the activity's onViewClicked, which tells
 * them apart by id. The constructor does every lookup and attaches every listener; unbind clears
 * both, and a second call throws.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.CommonTitleDescLayout;
import com.valdavel.framework.widget.layout.TopbarLayout;
import com.xw.repo.BubbleSeekBar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings are already cleared.
   */
  private SettingActivity target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View viewSetLanguage;

  private View viewLogout;

  private View viewDistributionPerSetting;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type. The message names the field.
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", TopbarLayout.class);
    target.mSbOrderWarn = Utils.findRequiredViewAsType(source, R.id.sb_order_warn, "field 'mSbOrderWarn'", ImageView.class);
    target.mSbVibrator = Utils.findRequiredViewAsType(source, R.id.sb_vibrator, "field 'mSbVibrator'", ImageView.class);
    // The view is found untyped first so that it can be cast into the field and also receive a
    // listener. The message names both uses, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.layout_set_language, "field 'mLayoutSetLanguage' and method 'onViewClicked'");
    target.mLayoutSetLanguage = Utils.castView(view, R.id.layout_set_language, "field 'mLayoutSetLanguage'", CommonTitleDescLayout.class);
    viewSetLanguage = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSettingIvMusicLeft = Utils.findRequiredViewAsType(source, R.id.setting_iv_music_left, "field 'mSettingIvMusicLeft'", ImageView.class);
    target.mSettingSbVolume = Utils.findRequiredViewAsType(source, R.id.setting_sb_volume, "field 'mSettingSbVolume'", SeekBar.class);
    target.mLayoutVersion = Utils.findRequiredViewAsType(source, R.id.layout_version, "field 'mLayoutVersion'", CommonTitleDescLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'mTvLogout' and method 'onViewClicked'");
    target.mTvLogout = Utils.castView(view, R.id.tv_logout, "field 'mTvLogout'", TextView.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The seek bar is bound by type only. The activity attaches its own progress listener in init.
    target.timeSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'timeSeekBar'", BubbleSeekBar.class);
    view = Utils.findRequiredView(source, R.id.rl_distribution_per_setting, "field 'mRlDistributionPerSetting' and method 'onViewClicked'");
    target.mRlDistributionPerSetting = Utils.castView(view, R.id.rl_distribution_per_setting, "field 'mRlDistributionPerSetting'", RelativeLayout.class);
    viewDistributionPerSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'mIvUserAvatar'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if(target==null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // The target is cleared first, so a repeated unbind fails at the check above instead of
      // running again.
      this.target = null;

      target.mTopbar = null;
      target.mSbOrderWarn = null;
      target.mSbVibrator = null;
      target.mLayoutSetLanguage = null;
      target.mSettingIvMusicLeft = null;
      target.mSettingSbVolume = null;
      target.mLayoutVersion = null;
      target.mTvLogout = null;
      target.timeSeekBar = null;
      target.mRlDistributionPerSetting = null;
      target.mIvUserAvatar = null;
      target.mTvUserName = null;

      // Removing the listeners releases the anonymous listeners, which capture the activity.
      viewSetLanguage.setOnClickListener(null);
      viewSetLanguage = null;
      viewLogout.setOnClickListener(null);
      viewLogout = null;
      viewDistributionPerSetting.setOnClickListener(null);
      viewDistributionPerSetting = null;

    }
  }
}

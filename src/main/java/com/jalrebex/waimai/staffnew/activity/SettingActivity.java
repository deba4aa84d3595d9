/*
 * Runs a settings screen. It shows the user's avatar and name, vibration and order-reminder
 * switches, media volume, a refresh-interval slider, the app version and the current language, and
 * offers a language change, distribution settings and logout. Saved settings from LocationManager2
 * fill the screen first, then the presenter is asked to reload them. A switch tap passes through
 * AntiShakeAspect, flips the switch on screen and sends the change to the presenter. The presenter
 * answers through onUpdateSettingData, which saves the value, or onError, which redraws from the
 * saved settings. Logout clears the saved session, notifies subscribers and opens login.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.jalrebex.waimai.staffnew.MainApplication;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.contract.SettingContract;
import com.jalrebex.waimai.staffnew.dialog.NormalDialogBuilder;
import com.jalrebex.waimai.staffnew.dialog.NormalDialogTwoBtn;
import com.jalrebex.waimai.staffnew.event.LogoutEvent;
import com.jalrebex.waimai.staffnew.event.TimerResetEvent;
import com.jalrebex.waimai.staffnew.fragment.HomeFragment;
import com.jalrebex.waimai.staffnew.presenter.SettingPresenter;
import com.jalrebex.waimai.staffnew.service.DeliveryService;
import com.jalrebex.waimai.staffnew.utils.ServiceUtils;
import com.jalrebex.waimai.staffnew.utils.StringUtils;
import com.jalrebex.waimai.staffnew.widget.CommonTitleDescLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.aop.clickAntiShake.core.AntiShakeAspect;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.route.MapRouteProxy;
import com.valdavel.framework.arouter.service.ServiceLocator;
import com.valdavel.framework.arouter.service.app.AppService;
import com.valdavel.framework.base.FrameworkBaseActivity;
import com.valdavel.framework.bean.PersonCenterNewModel;
import com.valdavel.framework.bean.SettingInfo;
import com.valdavel.framework.dialog.ListDialog;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.image.ImageLoadRequest;
import com.valdavel.framework.locale.LocaleHelper;
import com.valdavel.framework.manager.LocationManager2;
import com.valdavel.framework.rx.RxSubscriptionManager;
import com.valdavel.framework.utils.SharedPrefUtils;
import app.toast.ToastUtil;
import com.valdavel.framework.utils.VersionUtils;
import com.valdavel.framework.widget.layout.TopbarLayout;
import com.xw.repo.BubbleSeekBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SettingActivity extends FrameworkBaseActivity<SettingContract.View, SettingContract.Presenter> implements
    SettingContract.View {

  @BindView(R.id.sb_vibrator)
  ImageView mSbVibrator;
  @BindView(R.id.layout_set_language)
  CommonTitleDescLayout mLayoutSetLanguage;
  @BindView(R.id.topbar)
  TopbarLayout mTopbar;
  @BindView(R.id.sb_order_warn)
  ImageView mSbOrderWarn;
  /**
   * These flags are static, so they are shared by every instance of this activity.
   * refreshSettingViews re-syncs them from the saved settings on each init.
   */
  private static boolean shakeEnabled = false;
  private static boolean orderRemindEnabled = false;
  @BindView(R.id.setting_iv_music_left)
  ImageView mSettingIvMusicLeft;
  @BindView(R.id.setting_sb_volume)
  SeekBar mSettingSbVolume;
  @BindView(R.id.layout_version)
  CommonTitleDescLayout mLayoutVersion;
  @BindView(R.id.tv_logout)
  TextView mTvLogout;
  @BindView(R.id.seek_bar)
  BubbleSeekBar timeSeekBar;
  @BindView(R.id.rl_distribution_per_setting)
  RelativeLayout mRlDistributionPerSetting;
  @BindView(R.id.iv_user_avatar)
  ImageView mIvUserAvatar;
  @BindView(R.id.tv_user_name)
  TextView mTvUserName;

  /**
   * Holds the settings object built for the most recent switch change. Only the toggle methods
   * assign it.
   */
  private SettingInfo settingInfo;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_setting;
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    // The screen is drawn from saved settings before the presenter reload starts, so it shows
    // values at once. onSettingData and onError both later call svProgressHUD.f().
    refreshSettingViews(LocationManager2.getSettingInfo());
    initTopbarAndTimer();
    initVolumeControl();
    initEvent();
    initLanguageText();
    svProgressHUD.d();
    getPresenter().loadSettingData(1);
  }

  private void refreshSettingViews(SettingInfo info) {
    ImageLoadRequest.create()
        .with(this)
        .load(LocationManager2.getUserInfo().getUserPic())
        .placeholder(R.mipmap.icon_home_circle_default_logo)
        .transform(new CircleCrop())
        .into(mIvUserAvatar)
        .build()
        .start();
    mTvUserName.setText(LocationManager2.getUserInfo().getPersonName());
    // A value of 1 means on and any other value means off. For example, a shake of 0 or 2 both
    // leave the vibrator switch unselected.
    if (info.getShake() == 1) {
      mSbVibrator.setSelected(true);
      shakeEnabled = true;
    } else {
      mSbVibrator.setSelected(false);
      shakeEnabled = false;
    }
    if (info.getOrderRemind() == 1) {
      mSbOrderWarn.setSelected(true);
      orderRemindEnabled = true;
    } else {
      mSbOrderWarn.setSelected(false);
      orderRemindEnabled = false;
    }
    // The description reads as the version name, a dash, then the country.
    mLayoutVersion.setDesc(VersionUtils.getVersionName() + "-" + MainApplication.getCountry());
  }

  private void initEvent() {
    mSbVibrator.setOnClickListener(view -> onVibratorClicked(view));
    mSbOrderWarn.setOnClickListener(v -> onOrderWarnClicked(v));
  }

  /**
   * This join point and orderWarnJoinPoint are filled by the static block below before any click
   * can occur.
   */
  private static JoinPoint.StaticPart vibratorJoinPoint;

  static {
    initJoinPoints();
  }

  /**
   * orderWarnJoinPoint is declared after this static block but has no initializer, so the value
   * assigned here is kept. Giving that declaration an initializer would overwrite it, because
   * static initializers run in source order.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("SettingActivity.java", SettingActivity.class);
    vibratorJoinPoint =
        factory.makeSJP("method-execution",
            factory.makeMethodSig("1002", "lambda$initEvent$0",
                "com.jalrebex.waimai.staffnew.activity.SettingActivity",
                "android.view.View", "v", "", "void"), 151);
    orderWarnJoinPoint =
        factory.makeSJP("method-execution",
            factory.makeMethodSig("1002", "lambda$initEvent$1",
                "com.jalrebex.waimai.staffnew.activity.SettingActivity",
                "android.view.View", "v", "", "void"), 167);
  }

  /**
   * Flips the switch and the static flag at once, before the server answers. It then sends a
   * settings object built from the saved settings with shake set. The localized message passed to
   * updateSetting is also the tag that onUpdateSettingData matches. For example, turning shake on
   * sends open_shake with shake 1.
   */
  static final void toggleShake(SettingActivity activity, View view, JoinPoint joinPoint) {
    if (!shakeEnabled) {
      activity.mSbVibrator.setSelected(true);
      shakeEnabled = true;
      activity.settingInfo = new SettingInfo(LocationManager2.getSettingInfo());
      activity.settingInfo.setShake(1);
      activity.getPresenter().updateSetting(activity.getResources().getString(R.string.open_shake), 1,
          activity.settingInfo.getParamMap());
    } else {
      activity.mSbVibrator.setSelected(false);
      shakeEnabled = false;
      activity.settingInfo = new SettingInfo(LocationManager2.getSettingInfo());
      activity.settingInfo.setShake(0);
      activity.getPresenter().updateSetting(activity.getResources().getString(R.string.close_shake), 1,
          activity.settingInfo.getParamMap());
    }
  }

  private void onVibratorClicked(View view) {
    try {
      // The click runs through the anti-shake aspect, which then calls toggleShake.
      JoinPoint joinPoint = Factory.makeJP(vibratorJoinPoint, this,
          this, view);
      AntiShakeAspect aspect = AntiShakeAspect.aspectOf();
      Object[] args = new Object[]{this, view, joinPoint};
      aspect.aroundJoinPoint(new VibratorClickClosure(args)
          .linkClosureAndJoinPoint(69648));
      // The click is tracked for analytics only after the aspect call returns.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    } catch (Throwable thrown) {
      // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow, because the
      // aspect call is declared to throw Throwable.
      throw sneakyThrow(thrown);
    }
  }

  private static JoinPoint.StaticPart orderWarnJoinPoint;

  /**
   * Mirrors toggleShake for the new-order reminder. It tags the request with remind_accept when
   * turning the reminder on and not_remind_accept when turning it off.
   */
  static final void toggleOrderRemind(SettingActivity activity, View view, JoinPoint joinPoint) {
    if (!orderRemindEnabled) {
      activity.mSbOrderWarn.setSelected(true);
      orderRemindEnabled = true;
      activity.settingInfo = new SettingInfo(LocationManager2.getSettingInfo());
      activity.settingInfo.setOrderRemind(1);
      activity.getPresenter()
          .updateSetting(activity.getResources().getString(R.string.remind_accept), 1,
              activity.settingInfo.getParamMap());
    } else {
      activity.mSbOrderWarn.setSelected(false);
      orderRemindEnabled = false;
      activity.settingInfo = new SettingInfo(LocationManager2.getSettingInfo());
      activity.settingInfo.setOrderRemind(0);
      activity.getPresenter().updateSetting(activity.getResources().getString(R.string.not_remind_accept), 1,
          activity.settingInfo.getParamMap());
    }
  }

  private void onOrderWarnClicked(View view) {
    try {
      // The click runs through the anti-shake aspect, which then calls toggleOrderRemind.
      JoinPoint joinPoint = Factory.makeJP(orderWarnJoinPoint, this,
          this, view);
      AntiShakeAspect aspect = AntiShakeAspect.aspectOf();
      Object[] args = new Object[]{this, view, joinPoint};
      aspect.aroundJoinPoint(new OrderWarnClickClosure(args)
          .linkClosureAndJoinPoint(69648));
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private void initVolumeControl() {
    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    // The seek bar's range is 0 to the music stream's maximum. Its progress is set before the
    // listener is attached, so opening the screen does not change the volume.
    mSettingSbVolume.setMax(max);
    mSettingSbVolume.setProgress(current);
    mSettingSbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every change applies at once, so dragging steps through each level. FLAG_PLAY_SOUND
        // plays a feedback tone at each step.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress,
            AudioManager.FLAG_PLAY_SOUND);
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
      }
    });
  }

  private void initTopbarAndTimer() {
    mTopbar.titleView.setText(getString(R.string.str_setting_title));
    // The refresh interval defaults to 5 when no value has been saved.
    int progress = SharedPrefUtils.getInt("refresh_time", 5);
    timeSeekBar.setProgress(progress);
    timeSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
      @Override
      public void a(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat,
          boolean fromUser) {

      }

      @Override
      public void b(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat,
          boolean fromUser) {

      }

      @Override
      public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        // Saving happens only when the finger lifts, not on each drag step. TimerResetEvent then
        // carries the new interval to any subscriber.
        SharedPrefUtils.putInt("refresh_time", progress);
        Rx2Bus.getInstance().post(new TimerResetEvent(progress));
      }
    });
  }

  /**
   * Labels only the six supported languages. A locale outside them leaves the description
   * unchanged.
   */
  public void initLanguageText() {
    String language = LocaleHelper.getInstance().getLocale().getLanguage();
    if (Locale.SIMPLIFIED_CHINESE.getLanguage().equals(language)) {
      showLanguageText(getString(R.string.language_chinese));
    } else if (Locale.ENGLISH.getLanguage().equals(language)) {
      showLanguageText(getString(R.string.language_english));
    } else if (Locale.FRENCH.getLanguage().equals(language)) {
      showLanguageText(getString(R.string.language_french));
    } else if (Locale.ITALIAN.getLanguage().equals(language)) {
      showLanguageText(getString(R.string.language_italy));
    } else if (Locale.KOREAN.getLanguage().equals(language)) {
      showLanguageText(getString(R.string.language_korea));
    } else if (Locale.JAPANESE.getLanguage().equals(language)) {
      showLanguageText(getString(R.string.language_japan));
    }
  }

  @Override
  public SettingContract.Presenter createPresenter() {
    return new SettingPresenter();
  }

  @OnClick({R.id.layout_set_language, R.id.rl_distribution_per_setting, R.id.tv_logout})
  public void onViewClicked(View view) {
    // Logout is not immediate: it first shows a two-button confirmation, and only the right button
    // calls the presenter.
    switch (view.getId()) {
      case R.id.layout_set_language:
        showLanguageDialog();
        break;
      case R.id.rl_distribution_per_setting:
        ArouterProxy.create(MapRouteProxy.class).openDistributionSetting();
        break;
      case R.id.tv_logout:
        NormalDialogBuilder.create()
            .setContent(getString(R.string.str_dialog_sure))
            .setCallback(new NormalDialogTwoBtn.TwoButtonCallback() {
              @Override
              public void onRightClicked() {
                getPresenter().logout();
              }

              @Override
              public void onLeftClicked() {
              }

              @Override
              public void onDismissed() {
              }
            })
            .show(getSupportFragmentManager());
        break;
      default:
    }
  }

  /**
   * Maps the returned tag back to a field by comparing it with the same string resources the
   * toggle methods sent, then saves and shows it. For example, a target equal to close_shake saves
   * shake 0. A tag that matches none of the four strings saves the settings unchanged.
   */
  @Override
  public void onUpdateSettingData(String target, String msg) {
    SettingInfo baseInfo = LocationManager2.getSettingInfo();
    ToastUtil.show(target);
    if (target.equals(getResources().getString(R.string.remind_accept))) {
      baseInfo.setOrderRemind(1);
    }
    if (target.equals(getResources().getString(R.string.not_remind_accept))) {
      baseInfo.setOrderRemind(0);
    }
    if (target.equals(getResources().getString(R.string.open_shake))) {
      baseInfo.setShake(1);
    }
    if (target.equals(getResources().getString(R.string.close_shake))) {
      baseInfo.setShake(0);
    }
    LocationManager2.saveSettingInfo(baseInfo);
  }

  /**
   * A null response skips parsing and keeps the saved settings.
   */
  @Override
  public void onSettingData(String response) {
    if (response != null) {
      SettingInfo baseInfo = JSON.parseObject(response, SettingInfo.class);
      LocationManager2.saveSettingInfo(baseInfo);
    }
    svProgressHUD.f();
  }

  /**
   * Redraws the switches from the saved settings. Those hold values changed only through
   * onUpdateSettingData or onSettingData, so a toggle that failed snaps back on screen.
   */
  public void onError(String msg) {
    refreshSettingViews(LocationManager2.getSettingInfo());
    svProgressHUD.f();
  }

  @Override
  public void onLogout() {
    ((AppService) ServiceLocator.getInstance().getService()).prepare();
    LocationManager2.saveSettingInfo((SettingInfo) null);
    LocationManager2.saveUserInfo(null);
    LocationManager2.savePersonCenterModel((PersonCenterNewModel) null);
    LocationManager2.saveStatus(0);
    LocationManager2.saveLoggedIn(false);
    LocationManager2.saveToken("");
    // Drops the Rx subscriptions registered under HomeFragment before the logout event is
    // broadcast.
    RxSubscriptionManager.clear(HomeFragment.class);
    Rx2Bus.getInstance().post(new LogoutEvent());
    ArouterProxy.create(MapRouteProxy.class).openLogin();
    // The delivery service is stopped last, after routing to login.
    ServiceUtils.stopService(MainApplication.getInstance(), new DeliveryService());

  }

  private void showLanguageDialog() {
    List<ListDialog.ListItem> list = new ArrayList<>();
    // Item codes 0 to 5 must stay aligned with the switch in setLanguage.
    list.add(new ListDialog.ListItem(0, getString(R.string.language_chinese)));
    list.add(new ListDialog.ListItem(1, getString(R.string.language_english)));
    list.add(new ListDialog.ListItem(2, getString(R.string.language_french)));
    list.add(new ListDialog.ListItem(3, getString(R.string.language_italy)));
    list.add(new ListDialog.ListItem(4, getString(R.string.language_korea)));
    list.add(new ListDialog.ListItem(5, getString(R.string.language_japan)));
    ListDialog.newInstance(list)
        .setItemListener(new ListDialog.ItemClickListener() {
          @Override
          public void onItemClick2(View view, ListDialog.ListItem item, int position) {
            setLanguage(item);
          }

          @Override
          public void onCancel() {

          }
        }).showDialog(getSupportFragmentManager());
  }

  /**
   * The label is shown before the locale changes. Code 1 and any unknown code both select English.
   */
  public void setLanguage(ListDialog.ListItem item) {
    showLanguageText(item.getLabel());
    switch (item.getCode()) {
      case 0:
        changeLanguage(Locale.SIMPLIFIED_CHINESE);
        break;
      case 1:
      default:
        changeLanguage(Locale.ENGLISH);
        break;
      case 2:
        changeLanguage(Locale.FRENCH);
        break;
      case 3:
        changeLanguage(Locale.ITALIAN);
        break;
      case 4:
        changeLanguage(Locale.KOREAN);
        break;
      case 5:
        // Locale.JAPAN has the language code "ja", so initLanguageText's JAPANESE check still
        // matches it.
        changeLanguage(Locale.JAPAN);
        break;
    }
  }

  private void showLanguageText(String language) {
    LogUtils.log("language:" + language);
    if (language != null) {
      // A null label is only logged and leaves the description as it was.
      String model = StringUtils.format(getString(R.string.str_language_type), new Object[]{language});
      mLayoutSetLanguage.setDesc(model);
    }
  }

  private void changeLanguage(Locale language) {
    // The activity closes right after the locale is set, so this screen is not shown again in the
    // old language.
    LocaleHelper.getInstance().setLocale(language, true);
    finish();
  }

  /**
   * The cast to T is unchecked and erased, so any Throwable escapes without being declared. The
   * RuntimeException return type lets callers write throw before the call, so the compiler sees
   * the method ending.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

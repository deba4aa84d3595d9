/*
 * Runs a settings screen that shows and edits the user's preferences. It reads the stored
 * vibration and order-reminder flags from the session and sends each change through the view
 * model's updateSettings. The app language is picked in a dialog and applied through
 * LanguageManager, and the music stream volume is tied directly to the system AudioManager. The
 * refresh time and order list layout type live in UserConfigPrefs, and the navigation app and
 * address type live in NavigationConfigManager. Clicks on all tappable rows go to onViewClick,
 * which hands each one to a helper by view id.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.main;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.jalrebex.waimai.staffnew.MainApplication;
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper;
import com.jalrebex.waimai.staffnew.common.manager.NavigationConfigManager;
import com.jalrebex.waimai.staffnew.common.tool.NavigationAppChooser;
import com.jalrebex.waimai.staffnew.ui.other.setting.main.entity.AppLanguageItemModel;
import com.jalrebex.waimai.staffnew.ui.other.setting.navigation.entity.NavigationAppModel;
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment;
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams;
import com.jalrebex.waimai.staffnew.widget.view.CommonTitleDescLayout;
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity;
import com.valdavel.framework.base.entity.params.DefaultViewParams;
import com.valdavel.framework.common.entity.SettingInfoBean;
import com.valdavel.framework.common.function.ListDialogFragment;
import com.valdavel.framework.common.manager.LanguageManager;
import com.xw.repo.BubbleSeekBar;

import app.account.LogoutHelper;
import app.common.AppEventBus;
import app.camera.AppHelper;
import app.language.LanguageLabels;
import app.res.LayoutIds;
import app.res.StringResources;
import app.res.ViewIds;
import app.tracking.UserConfigPrefs;
import app.tracking.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/app/ui/other/setting/main/SettingActivity")
public class SettingActivity extends BaseAnalyticsActivity<DefaultViewParams, SettingViewModel> {
    /**
     * ImageViews used as switches: the selected state shows on or off and is kept in step with
     * shakeEnabled and orderRemindEnabled.
     */
    ImageView orderWarnSwitch, vibratorSwitch;
    CommonTitleDescLayout languageLayout;
    ImageView musicLeftIcon;
    SeekBar volumeSeekBar;
    CommonTitleDescLayout versionLayout;
    BubbleSeekBar bubbleSeekBar;
    RelativeLayout distributionLayout;
    ConstraintLayout navigationLayout;
    TextView navigationNameText;
    ImageView orderBtnExplanationIcon;
    ImageView orderReceiveSettingIcon;
    TextView navigationTypeText;
    ImageView navigationHelperIcon;
    TextView logoutText;
    /**
     * Mirrors vibratorSwitch's selected state. It is set in bindSettingInfo and flipped in
     * toggleShake, which reads this field rather than the view to decide the new value.
     */
    private boolean shakeEnabled;
    private boolean orderRemindEnabled;
    /**
     * Holds the request object last built by a toggle; each toggle replaces it with a new bean
     * built from the session info, with only the changed flag set.
     */
    private SettingInfoBean settingInfo;
    private LanguageLabels configHolder;

    @Override
    protected Class<SettingViewModel> getViewModelClass() {
        return SettingViewModel.class;
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_setting;
    }

    @Override
    public void initVariable(@androidx.annotation.NonNull Bundle bundle) {
       configHolder = new LanguageLabels();
    }

    @Override
    public void initView(@androidx.annotation.NonNull Bundle bundle) {
        // Each cast assumes the layout id maps to that widget type; a mismatch throws
        // ClassCastException here, before any binding runs.
        orderWarnSwitch = (ImageView) findView2(ViewIds.sb_order_warn);
        vibratorSwitch = (ImageView) findView2(ViewIds.sb_vibrator);
        languageLayout = (CommonTitleDescLayout) findView2(ViewIds.layout_set_language);
        musicLeftIcon = (ImageView) findView2(ViewIds.setting_iv_music_left);
        volumeSeekBar = (SeekBar) findView2(ViewIds.setting_sb_volume);
        versionLayout = (CommonTitleDescLayout) findView2(ViewIds.layout_version);
        bubbleSeekBar = (BubbleSeekBar) findView2(ViewIds.seek_bar);
        distributionLayout = (RelativeLayout) findView2(ViewIds.rl_distribution_per_setting);
        navigationLayout = (ConstraintLayout) findView2(ViewIds.cl_navigation_settting);
        navigationNameText = (TextView) findView2(ViewIds.tv_navigation_default_name);
        orderBtnExplanationIcon = (ImageView) findView2(ViewIds.iv_order_receive_btn_explanation);
        orderReceiveSettingIcon = (ImageView) findView2(ViewIds.iv_order_receive_btn_setting);
        navigationTypeText = (TextView) findView2(ViewIds.tv_navigation_type_name);
        navigationHelperIcon = (ImageView) findView2(ViewIds.iv_navigation_helper_icon);
        logoutText = (TextView) findView2(ViewIds.tv_logout);

        // Must run after the findView2 calls, since bindSettingInfo writes to the switch and
        // version views; it also dereferences the session info, so that must be non-null here.
        bindSettingInfo(UserSession.getSettingInfo());
        // Besides the seek bar, initBubbleSeekBar calls refreshNavigationType, so the address type
        // label is filled on this line too.
        initBubbleSeekBar();
        initVolumeControl();
        refreshLanguageLabel();
        // A stored layout type of 0 shows the order receive icon as selected.
        setOrderReceiveSelected(UserConfigPrefs.getInstance().getListLayoutType());
        // Runs after the local values are bound, so the screen shows session data before the view
        // model call.
        getViewModel().loadSettings();
    }

    @Override
    public void initListener(@androidx.annotation.NonNull Bundle bundle) {
        // One shared handler for these views; the volume and refresh seek bars are not here
        // because they use their own listeners.
        setClickListeners(languageLayout, distributionLayout, vibratorSwitch, orderWarnSwitch,navigationLayout,orderBtnExplanationIcon,orderReceiveSettingIcon,
                navigationHelperIcon,navigationTypeText,logoutText);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rerun on every resume so that returning from the navigation settings screen shows the
        // app chosen there.
        refreshNavigationName();
    }

    @Override
    public void onViewClick(View v) {
        // Ids not matched below fall through and the click is ignored.
        int id = v.getId();
        if (id == ViewIds.layout_set_language) {
            showLanguageDialog();
        } else if (id == ViewIds.sb_order_warn) {
            toggleOrderRemind();
        } else if (id == ViewIds.cl_navigation_settting) {
            openNavigationSetting();
        } else if (id == ViewIds.sb_vibrator) {
            toggleShake();
        } else if (id == ViewIds.rl_distribution_per_setting) {
            getNavi().navigate("/app/ui/other/setting/main/DeliveryAuthoritySettingActivity");
        } else if (id == ViewIds.iv_order_receive_btn_explanation) {
            getNavi().openDialog("/app/ui/other/setting/main/dialog/OrderBtnPreferenceDialogFragment");
        } else if (id == ViewIds.iv_order_receive_btn_setting) {
            toggleOrderReceiveMode();
        } else if (id == ViewIds.tv_navigation_type_name) {
            switchNavigationAddressType();
        } else if (id == ViewIds.iv_navigation_helper_icon) {
            showNavigationTip();
        } else if (id == ViewIds.tv_logout) {
            showLogoutDialog();
        }
    }

    private void initVolumeControl() {
        // The bar's range is the stream's own range: with a max of 15 and a current volume of 7,
        // the bar gets max 15 and progress 7. setProgress runs before the listener is attached, so
        // the initial value is not written back to the system.
        final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeSeekBar.setMax(maxVolume);
        volumeSeekBar.setProgress(progress);
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires on every progress change, user or programmatic; FLAG_PLAY_SOUND plays a
                // feedback tone at the new level each time.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, AudioManager.FLAG_PLAY_SOUND);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Only the result code is checked; the request code and data are ignored, and any other result
     * leaves the user logged in.
     */
    private void handleLogoutResult(int requestCode, int resultCode, Intent data) {
        // RESPONSE_POSITIVE: the user confirmed the logout prompt
        if (resultCode == NormalPromptDialogFragment.RESPONSE_POSITIVE) {
            LogoutHelper.requestRemoteLogout(this);
            return;
        }
    }

    private void handleLanguageResult(int requestCode, int resultCode, Intent data) {
        // 1008: a language was picked in the selection dialog
        if (resultCode == 1008 && data != null) {
            // The extra key must match the one the language dialog puts into its result intent, or
            // this returns null and nothing changes.
            AppLanguageItemModel selectedLanguage = data.getParcelableExtra("key_select_language_model");
            if (selectedLanguage != null) {
                // The label and locale are updated first, then loadGlobalConfig runs with a null
                // argument.
                applyLanguageModel(selectedLanguage);
                AppBusinessHelper.loadGlobalConfig(null);
            }
        }
    }


    private void showLogoutDialog() {
        // The first string is the dialog title and the second is its message; both buttons are set
        // below.
        NormalPromptDialogViewParams param = new NormalPromptDialogViewParams(getString(StringResources.warm_tip),
                getString(StringResources.str_dialog_sure));
        param.setPositiveBtnText(getString(StringResources.sure));
        param.setNegativeBtnText(getString(StringResources.cancel));
        // The dialog's result goes to handleLogoutResult through this callback.
        getNavi().showDialogForResult("/app/widget/dialog/NormalPromptDialogFragment", param,
                (requestCode, resultCode, data) -> {
                    handleLogoutResult(requestCode, resultCode, data);
                });
    }

    /**
     * RequiresApi is a lint marker; callers must be annotated as well or check the API level,
     * which is why showLanguageDialog and applyLanguageModel carry it.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void applyLocale(Locale locale) {
        LanguageManager.getInstance().applyLocale(locale);
    }

    @Override
    public int getViewCode() {
        return 20012;
    }

    @Override
    public String getScreenName() {
        return "设置页";
    }

    private void openNavigationSetting() {
        // The screen opens only when at least one navigation app is found; with none, a message is
        // shown instead.
        if (ListUtils.sizeOf(NavigationAppChooser.queryNavigationApps(SettingActivity.this)) > 0) {
            getNavi().navigate("/app/ui/other/setting/navigation/NavigationSettingActivity");
            return;
        }
        getMsgBox().showMsg(StringResources.setting_no_navigation_app);
    }

    private void refreshNavigationName() {
        // A null model means no app has been chosen yet, so the placeholder text is shown.
        NavigationAppModel navigationAppModel = NavigationConfigManager.getInstance().getNavigationApp();
        if (navigationAppModel != null) {
            String name = navigationAppModel.getAppName();
            navigationNameText.setText(name);
            return;
        }
        navigationNameText.setText(getString(StringResources.setting_navigation_not_setting));
    }

    private void showLanguageName(String content) {
        // A null name leaves the current description unchanged; otherwise it is passed as the
        // single argument to the str_language_type format.
        if (content != null) {
            String formatText = String.format(getString(StringResources.str_language_type),
                    content);
            languageLayout.setDesc(formatText);
        }
    }

    void bindSettingInfo(SettingInfoBean settingInfoBean) {
        // Only the value 1 counts as on; 0 or any other value turns the switch off.
        if (settingInfoBean.getShake() == 1) {
            vibratorSwitch.setSelected(true);
            shakeEnabled = true;
        } else {
            vibratorSwitch.setSelected(false);
            shakeEnabled = false;
        }

        if (settingInfoBean.getOrderRemind() == 1) {
            orderWarnSwitch.setSelected(true);
            orderRemindEnabled = true;
        } else {
            orderWarnSwitch.setSelected(false);
            orderRemindEnabled = false;
        }
        // Joins the two values with a dash: a version name "x" and country code "y" give "x-y".
        versionLayout.setDesc(AppHelper.getAppComponent().getVersionName() + "-" + MainApplication.getCountryCode());
    }

    private void setOrderReceiveSelected(int i) {
        // Type 0 selects the icon; 1 or any other value clears it.
        orderReceiveSettingIcon.setSelected(i == 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void showLanguageDialog() {
        // Plain DefaultViewParams are passed; the chosen language comes back through the callback
        // to handleLanguageResult.
        getNavi().showDialogForResult("/app/ui/other/setting/main/dialog/SelectLanguageDialogFragment", new DefaultViewParams(),
                (requestCode, resultCode, data) -> {
                    handleLanguageResult(requestCode, resultCode, data);
                });
    }

    private void showNavigationTip() {
        NormalPromptDialogViewParams param = new NormalPromptDialogViewParams(getString(StringResources.warm_tip),
                getString(StringResources.navigation_address_type_dialog_tips));
        param.setPositiveBtnText(getString(StringResources.string_ok));
        // Opened without a result callback, so the single OK button only closes it.
        getNavi().openDialogWithParams("/app/widget/dialog/NormalPromptDialogFragment", param);
    }

    private void switchNavigationAddressType() {
        // Item ids become the stored address type: 0 for coordinates, 1 for address, matching the
        // mapping in refreshNavigationType.
        List<ListDialogFragment.ListItem> items = new ArrayList<>();
        items.add(new ListDialogFragment.ListItem(0, getString(StringResources.navigation_type_lnglat)));
        items.add(new ListDialogFragment.ListItem(1, getString(StringResources.navigation_type_address)));
        ListDialogFragment.newInstance(items).setListener(new ListDialogFragment.ListDialogListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onItemClick(View view, ListDialogFragment.ListItem item, int position) {
                // The new type is stored first, then the label is reread from the manager, so the
                // label always shows the stored value.
                NavigationConfigManager.getInstance().setAddressType(item.getId());
                refreshNavigationType();
            }

            @Override
            public void onCancel() {
            }
        }).showNow(getSupportFragmentManager(), "switchNavigationAddressType");
    }

    private void toggleOrderReceiveMode() {
        int layoutType;
        // 0 becomes 1 and any other value becomes 0, so a stored 2 would flip to 0, not 3.
        if (UserConfigPrefs.getInstance().getListLayoutType() == 0) {
            layoutType = 1;
        } else {
            layoutType = 0;
        }
        // The icon updates first, then apply() writes the pref in the background, then the event
        // carries the new type to listeners.
        setOrderReceiveSelected(layoutType);
        UserConfigPrefs.getInstance().setListLayoutType(layoutType).apply();
        // tell the order list to rebuild its slide view layout
        AppEventBus.getInstance().with("key_refresh_order_slide_view_layout", Integer.class).postValue(layoutType);
    }

    /**
     * The view and flag change before the request is sent; this method does not wait for the view
     * model's result.
     */
    private void toggleOrderRemind() {
        if (!orderRemindEnabled) {
            orderWarnSwitch.setSelected(true);
            orderRemindEnabled = true;
            // A new bean is built from the current session info so every other field matches the
            // session and only orderRemind differs.
            settingInfo = new SettingInfoBean(UserSession.getSettingInfo());
            settingInfo.setOrderRemind(1);
            // The first argument is a localized text that differs between turning reminders on and
            // off.
            getViewModel().updateSettings(getResources().getString(StringResources.remind_accept), settingInfo);
        } else {
            orderWarnSwitch.setSelected(false);
            orderRemindEnabled = false;
            settingInfo = new SettingInfoBean(UserSession.getSettingInfo());
            settingInfo.setOrderRemind(0);
            getViewModel().updateSettings(getResources().getString(StringResources.not_remind_accept), settingInfo);
        }
    }

    private void refreshNavigationType() {
        int addressType = NavigationConfigManager.getInstance().getAddressType();
        // Type 0 shows the coordinates label; any other value shows the address label.
        String addressName = getString(addressType == 0 ?
                StringResources.navigation_type_lnglat : StringResources.navigation_type_address);
        navigationTypeText.setText(addressName);
    }

    private void initBubbleSeekBar() {
        // The stored refresh time is applied before the listener is attached, so this initial
        // setProgress does not trigger a save.
        int refreshTime = UserConfigPrefs.getInstance().getRefreshTime();
        bubbleSeekBar.setProgress(refreshTime);
        bubbleSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                // Saved only when the finger lifts, not on every step while dragging.
                UserConfigPrefs.getInstance().setRefreshTime(progress);
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }
        });
        refreshNavigationType();
    }

    public void refreshLanguageLabel() {
        // Only the language code is compared, so a region such as zh-TW still shows the Chinese
        // label; a language not listed here, such as German, leaves the description unchanged.
        String language = LanguageManager.getInstance().getCurrentLocale().getLanguage();
        if (Locale.SIMPLIFIED_CHINESE.getLanguage().equals(language)) {
            showLanguageName(getString(StringResources.language_chinese));
            return;
        }
        if (Locale.ENGLISH.getLanguage().equals(language)) {
            showLanguageName(getString(StringResources.language_english));
            return;
        }
        if (Locale.FRENCH.getLanguage().equals(language)) {
            showLanguageName(getString(StringResources.language_french));
            return;
        }
        if (Locale.ITALIAN.getLanguage().equals(language)) {
            showLanguageName(getString(StringResources.language_italy));
            return;
        }
        if (Locale.KOREAN.getLanguage().equals(language)) {
            showLanguageName(getString(StringResources.language_korea));
            return;
        }
        if (Locale.JAPANESE.getLanguage().equals(language)) {
            showLanguageName(getString(StringResources.language_japan));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void applyLanguageModel(AppLanguageItemModel model) {
        // The label comes from the model name, and the locale comes from its id: 0 Chinese, 1
        // English, 2 French, 3 Italian, 4 Korean, 5 Japanese, and any other id English.
        // Locale.JAPAN has language "ja", so refreshLanguageLabel's JAPANESE check matches it.
        showLanguageName(model.getName());
        switch (model.getId()) {
            case 0:
                applyLocale(Locale.SIMPLIFIED_CHINESE);
                break;
            case 1:
                applyLocale(Locale.ENGLISH);
                break;
            case 2:
                applyLocale(Locale.FRENCH);
                break;
            case 3:
                applyLocale(Locale.ITALIAN);
                break;
            case 4:
                applyLocale(Locale.KOREAN);
                break;
            case 5:
                applyLocale(Locale.JAPAN);
                break;
            default:
                applyLocale(Locale.ENGLISH);
                break;
        }
    }

    /**
     * Follows the same pattern as toggleOrderRemind: the switch and flag flip first, then a bean
     * with only shake changed goes to the view model with an on or off message.
     */
    public void toggleShake() {
        if (!shakeEnabled) {
            vibratorSwitch.setSelected(true);
            shakeEnabled = true;
            settingInfo = new SettingInfoBean(UserSession.getSettingInfo());
            settingInfo.setShake(1);
            getViewModel().updateSettings(getResources().getString(StringResources.open_shake), settingInfo);
        } else {
            vibratorSwitch.setSelected(false);
            shakeEnabled = false;
            settingInfo = new SettingInfoBean(UserSession.getSettingInfo());
            settingInfo.setShake(0);
            getViewModel().updateSettings(getResources().getString(StringResources.close_shake), settingInfo);
        }
    }
}

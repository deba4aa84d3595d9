/*
 * Shows the start page with login, sign-up and language buttons. bindData fills the language label
 * from LanguageLabels. Clicks open the login page or the sign-up welcome page, or a language
 * dialog whose result switches the app locale. When a result with code 1007 comes back, the page
 * opens ElneVex with the created account data and goes back 500 ms later.
 */
package com.jalrebex.waimai.staffnew.ui.other.splash;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrebex.waimai.staffnew.ui.account.login.main.entity.LoginViewParams;
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.bean.SaveRegisterInfoBean;
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.ElneVexContainerViewParams;
import com.jalrebex.waimai.staffnew.ui.other.setting.main.entity.AppLanguageItemModel;
import com.jalrebex.waimai.staffnew.ui.other.splash.viewmodel.StartActViewModel;
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity;
import com.valdavel.framework.base.entity.params.DefaultViewParams;
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel;
import com.valdavel.framework.common.manager.LanguageManager;

import app.language.LanguageLabels;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.thread.MainThreadExecutor;
import app.camera.StatusBarUtils;

import java.util.Locale;

/**
 * Start page with login, sign-up and language selection.
 */
@Route(path = "/app/ui/other/splash/StartActivity")
public class StartActivity extends BaseAnalyticsActivity<DefaultViewParams, StartActViewModel> {

    /**
     * Label of the current language. bindData sets it first, and applyLanguage updates it after a
     * choice.
     */
    private TextView languageView;

    private LanguageLabels languageHelper;

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        languageView.setText(languageHelper.getCurrentLanguageLabel());
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_start;
    }

    @Override
    public String getScreenName() {
        return "登录欢迎页";
    }

    @Override
    public int getViewCode() {
        return 20008;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // One click handler covers all three ids; onViewClick dispatches on the view id.
        setClickListenersById(ViewIds.tv_login,
            ViewIds.tv_sign_up,
            ViewIds.tv_language);
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        languageHelper = new LanguageLabels();
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        languageView = (TextView) findView2(ViewIds.tv_language);
    }

    @Override
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == ViewIds.tv_login) {//Click on the login button to enter the login page,
            // sign up click buttons to enter the registration page and select languages
            getNavi().navigateWithParams("/app/ui/account/login/main/LoginActivity", new LoginViewParams());
        } else if (id == ViewIds.tv_sign_up) {
            getNavi().navigate("/app/ui/account/register/welcome/WelcomeJoinActivity");
        } else if (id == ViewIds.tv_language) {
            showLanguageDialog();
        }
    }


    @Override
    protected Class<StartActViewModel> getViewModelClass() {
        return StartActViewModel.class;
    }

    @Override
    protected void onResultReceived(@NonNull ActivityResultModel result) {
        // Only result code 1007 is handled. Its intent carries the created account under
        // key_create_account_info_back. getParcelableExtra gives null when the extra is absent,
        // and the value is passed to ElneVexContainerViewParams as is.
        if (result.getResultCode() == 1007) {
            // User sign-up, and navigate into wait approve page
            SaveRegisterInfoBean data = result.getResultIntent().getParcelableExtra("key_create_account_info_back");
            getNavi().navigateWithParams("/app/ui/home/elnevex/ElneVexActivity", new ElneVexContainerViewParams(data));

            // refreshActivity calls navigateBack 500 ms after the ElneVex page is requested.
            MainThreadExecutor.Companion.getInstance().postDelayed(() -> refreshActivity(this), 500L);
        }
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setDefaultStatusBar(this);
    }

    @SuppressLint("CheckResult")
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void showLanguageDialog() {
        // Only result code 1008 with non-null data and a non-null language model changes the
        // language. Any other outcome leaves the label and the locale as they are.
        getNavi().showDialogForResult("/app/ui/other/setting/main/dialog/SelectLanguageDialogFragment",
            new DefaultViewParams(),
            (requestCode, resultCode, data) -> {
                if (resultCode == 1008 && data != null) {
                    AppLanguageItemModel itemModel = data.getParcelableExtra("key_select_language_model");
                    if (itemModel != null) {
                        applyLanguage(itemModel);
                    }
                }
            });
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void applyLanguage(AppLanguageItemModel model) {
        languageView.setText(model.getName());
        switch (model.getId()) {
            case 0:
                setAppLocale(Locale.SIMPLIFIED_CHINESE);
                break;
            case 2:
                setAppLocale(Locale.FRENCH);
                break;
            case 5:
                setAppLocale(Locale.JAPAN);
                break;
            case 3:
                setAppLocale(Locale.ITALIAN);
                break;
            case 4:
                setAppLocale(Locale.KOREAN);
                break;
            default:
                setAppLocale(Locale.ENGLISH);
                break;
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void setAppLocale(Locale locale) {
        // Applies the locale through the shared LanguageManager, the same manager SplashActivity
        // calls at launch.
        LanguageManager.getInstance().applyLocale(locale);
    }

    /**
     * Goes back from the given page through navigateBack. It runs 500 ms after a completed sign-up
     * opens ElneVex.
     */
    private static void refreshActivity(StartActivity currentActivity) {
        currentActivity.navigateBack();
    }
}

/*
 * ViewModel for the login screen that runs network requests and hands their results to the view.
 * The password-login and registration-status calls each create a new MutableLiveData, subscribe a
 * LoadingObserver to the request, and set a value only in onSuccess, so a failed request leaves
 * the returned LiveData without a value. saveLoginInfo writes a token bean into UserSession
 * together with a passed flag. loadGlobalConfig shows loading, fetches the global config, and on
 * the callback hides loading, routes to the home screen and finishes this one after a delay.
 */
package com.jalrebex.waimai.staffnew.ui.account.login.main;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper;
import com.jalrebex.waimai.staffnew.ui.account.login.main.entity.LoginViewParams;
import com.jalrebex.waimai.staffnew.ui.account.login.main.entity.RegisterDriverStatusBean;
import com.jalrebex.waimai.staffnew.ui.other.splash.entity.GlobalConfigBean;
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel;
import com.valdavel.framework.common.entity.TokenInfoBean;
import com.valdavel.framework.net.observer.LoadingObserver;

import app.analytics.AnalyticsTracker;

import app.thread.MainThreadExecutor;

import app.tracking.UserSession;

import api.ContactApi;

import com.valdavel.framework.utils.EncryptUtils;

/**
 * 登录业务界面拥有的ViewModel，负责该界面的数据维护、业务处理等工作
 */
public class LoginViewModel extends BaseActivityViewModel<LoginViewParams> {

    public LoginViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    /**
     * 获取注册进度
     */
    public MutableLiveData<RegisterDriverStatusBean> getRegisterDriverStatus(String phoneNumber) {
        // A fresh LiveData on every call, so observers of an earlier call's LiveData never see
        // this result.
        MutableLiveData<RegisterDriverStatusBean> liveData = new MutableLiveData<>();
        // The observer is tied to this ViewModel. Only onSuccess is overridden, so nothing reaches
        // liveData on an error.
        sendRequest(ContactApi.getRegisterDriverStatus(phoneNumber)).subscribe(new LoadingObserver<RegisterDriverStatusBean>(this) {
            @Override
            protected void onSuccess(@NonNull RegisterDriverStatusBean data) {
                liveData.setValue(data);
            }
        });
        return liveData;
    }

    /**
     * 登录信息获取成功后，获取全局配置信息
     */
    public void loadGlobalConfig() {
        // Loading is shown here and hidden only in onConfigLoaded, which is run as the callback
        // passed to AppBusinessHelper.loadGlobalConfig.
        callView(v -> v.getMsgBox().showLoading());
        AppBusinessHelper.loadGlobalConfig(this::onConfigLoaded);
    }

    /**
     * Callback for the config load. The config argument is not read, and its arrival only triggers
     * hiding the loading view and leaving the screen.
     */
    private void onConfigLoaded(GlobalConfigBean config) {
        //处理登录成功后的业务
        callView(v -> {
            v.getMsgBox().hideLoading();
            //登录成功后跳转到首页
            v.getNavi().navigate("/app/ui/home/main/HomeActivity");
            // finish() runs 500 ms after the home route is requested, not at once.
            MainThreadExecutor.Companion.getInstance().postDelayed(() -> v.getNavi().finish(), 500L);
        });
    }

    public MutableLiveData<TokenInfoBean> loginWithPassword(final String serial, final String password, final String pwd) {
        // Same pattern as getRegisterDriverStatus: the caller observes this new LiveData, which is
        // filled only on success.
        final MutableLiveData<TokenInfoBean> liveData = new MutableLiveData<>();
        // Only the third argument is hashed with EncryptUtils.md5. serial and password are sent as
        // given.
        sendRequest(ContactApi.login(serial, password, EncryptUtils.md5(pwd))).subscribe(new LoadingObserver<TokenInfoBean>(this) {

            @Override
            protected void onSuccess(@NonNull TokenInfoBean data) {
                liveData.setValue(data);
            }
        });
        return liveData;
    }

    public void saveLoginInfo(TokenInfoBean bean, String username) {
        // nowTime is overwritten with the value from getSuperNowTime before the bean is stored, so
        // the session keeps that time.
        bean.setNowTime(bean.getSuperNowTime());
        bean.setUsername(username);
        // The token and username go into the session before the analytics login event and before
        // the passed flag is set.
        UserSession.updateToken(bean);
        AnalyticsTracker.getInstance().login();
        // Only auditStatus 1 counts as passed. Any other value, such as 0 or 2, stores false.
        boolean pass = bean.getAuditStatus() == 1;
        UserSession.setPassed(pass);
    }
}

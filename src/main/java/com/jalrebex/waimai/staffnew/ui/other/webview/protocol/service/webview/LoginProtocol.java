/*
 * Handles "user/login": a logged-in session gets its user info at once; otherwise the login screen
 * is opened and the info is sent again when a page returns. buildResponse and onActivityResult
 * both use buildLoginResponse, which copies location, token fields and the login flag from
 * UserSession. onActivityResult sends only while callbackName is set and then clears it, so each
 * stored callback gets at most one follow-up reply.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview;

import android.content.Intent;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.ui.account.login.main.entity.LoginViewParams;
import com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.entity.LoginH5ResponseModel;
import com.valdavel.framework.common.entity.TokenInfoBean;
import com.valdavel.framework.common.webview.entity.BaseH5ResponseModel;
import com.valdavel.framework.common.webview.entity.ProtocolModel;
import com.valdavel.framework.common.webview.protocol.error.ZalraTorException;

import app.tracking.UserSession;
import com.valdavel.framework.base.BaseView;
import protocol.BaseProtocol;
import protocol.ProtocolParser;
import action.ProtocolAction;
import java.util.Map;

/**
 * 【功能】：登录授权
 * <p>
 * 已登录时立即返回用户信息；未登录时跳转登录，返回本页面后再次返回用户信息。
 */
public class LoginProtocol extends BaseProtocol {

    public LoginProtocol(@NonNull BaseView<?> view, @NonNull WebView webView, @NonNull ProtocolAction host) {
        super(view, webView, host);
    }

    @NonNull
    @Override
    public String getProtocolPath() {
        return "user/login";
    }

    /**
     * 【功能】：创建一个可用于响应的对象
     */
    @NonNull
    @Override
    protected BaseH5ResponseModel buildResponse(@NonNull ProtocolModel protocolModel, @NonNull Map<String, ProtocolParser> parserMap) throws ZalraTorException {
        if (UserSession.isLoggedIn()) {
            return buildLoginResponse();
        }

        // Opens the login page with default LoginViewParams.
        baseView.getNavi().navigateWithParams("/app/ui/account/login/main/LoginActivity", new LoginViewParams());
        // Still answers right away, built from the session as it stands at this moment; the
        // follow-up reply comes from onActivityResult.
        return buildLoginResponse();
    }

    @NonNull
    private LoginH5ResponseModel buildLoginResponse() {
        LoginH5ResponseModel loginH5ResponseModel = new LoginH5ResponseModel();
        // Location is added even when logged out, so a logged-out reply can still carry
        // coordinates.
        if (UserSession.getState() != null) {
            loginH5ResponseModel.setLatitude(String.valueOf(UserSession.getState().getLatitude()));
            loginH5ResponseModel.setLongitude(String.valueOf(UserSession.getState().getLongitude()));
        }
        if (UserSession.isLoggedIn()) {
            TokenInfoBean tokenInfo = UserSession.getCurrentToken();
            // A missing token leaves token, phone and user id unset while isLogin still says
            // logged in.
            if (tokenInfo != null) {
                loginH5ResponseModel.setToken(tokenInfo.getAccessToken());
                loginH5ResponseModel.setPhone(tokenInfo.getUsername());
                loginH5ResponseModel.setUserId(tokenInfo.getUserId());
            }
            loginH5ResponseModel.setIsLogin(LoginH5ResponseModel.LOGIN_TYPE_IN);
        } else {
            loginH5ResponseModel.setIsLogin(LoginH5ResponseModel.LOGIN_TYPE_OUT);
        }
        return loginH5ResponseModel;
    }

    /**
     * 【功能】：上个页面返回时会调用此方法
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data, @NonNull Map<String, ProtocolParser> parserMap) {
        // requestCode, resultCode and data are ignored, so returning from any activity, not only
        // login, triggers a reply while a callback is held.
        if (StringUtils.isNotEmpty(callbackName)) {
            sendResponse(buildLoginResponse());
            // After this, only a fresh value in callbackName lets this method reply again.
            callbackName = null;
        }
    }
}

/*
 * Answers "user/getUserInfo" synchronously with a LoginH5ResponseModel describing the current
 * session. Location comes from UserSession.getState() when that is present. When the user is
 * logged in, token, phone and user id come from the current token. isLogin records logged in or
 * logged out. The same assembly appears in LoginProtocol.buildLoginResponse.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.webview;

import android.webkit.WebView;

import androidx.annotation.NonNull;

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
 * 【功能】：原生返回用户信息(添加登录标记，未登录时返回空信息）
 */
public class GetUserInfoProtocol extends BaseProtocol {

    public GetUserInfoProtocol(@NonNull BaseView<?> view, @NonNull WebView webView, @NonNull ProtocolAction host) {
        super(view, webView, host);
    }

    @NonNull
    @Override
    public String getProtocolPath() {
        return "user/getUserInfo";
    }

    /**
     * 【功能】：创建一个可用于响应的对象
     */
    @NonNull
    @Override
    protected BaseH5ResponseModel buildResponse(@NonNull ProtocolModel protocolModel, @NonNull Map<String, ProtocolParser> parserMap) throws ZalraTorException {

        LoginH5ResponseModel h5ResponseModel = new LoginH5ResponseModel();
        // Coordinates are filled whether or not the user is logged in, as String.valueOf of the
        // state's values; with no state, both stay unset.
        if (UserSession.getState() != null) {
            h5ResponseModel.setLatitude(String.valueOf(UserSession.getState().getLatitude()));
            h5ResponseModel.setLongitude(String.valueOf(UserSession.getState().getLongitude()));
        }

        if (UserSession.isLoggedIn()) {
            TokenInfoBean tokenInfoBean = UserSession.getCurrentToken();
            // A logged-in session without a token still reports LOGIN_TYPE_IN, with token, phone
            // and user id left unset.
            if (tokenInfoBean != null) {
                h5ResponseModel.setToken(tokenInfoBean.getAccessToken());
                // The phone field is filled from the token's username.
                h5ResponseModel.setPhone(tokenInfoBean.getUsername());
                h5ResponseModel.setUserId(tokenInfoBean.getUserId());
            }

            h5ResponseModel.setIsLogin(LoginH5ResponseModel.LOGIN_TYPE_IN);
        } else {
            // A logged-out reply carries only isLogin and any coordinates, with no identity
            // fields.
            h5ResponseModel.setIsLogin(LoginH5ResponseModel.LOGIN_TYPE_OUT);
        }
        return h5ResponseModel;
    }


}

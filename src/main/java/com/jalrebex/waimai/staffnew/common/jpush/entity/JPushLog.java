/*
 * Serializable record of a push registration result. The caller supplies the registration ID,
 * alias and numeric result code. The constructor adds the app version, device model and Android
 * release, and the user name when a session token exists.
 */
package com.jalrebex.waimai.staffnew.common.jpush.entity;

import android.os.Build;

import com.valdavel.framework.common.entity.TokenInfoBean;

import java.io.Serializable;

import app.camera.AppHelper;
import app.tracking.UserSession;

public class JPushLog implements Serializable {

    //应用版本号
    private String appversion;

    //机型
    private String model;

    //安卓版本
    private String osversion;

    //返回结果
    private String resCode;

    //平台
    private String platform = "配送端";

    //用户名
    private String username;

    //注册ID
    private String registrationID;

    //别名
    private String alias;

    public JPushLog(String registrationID, String alias, int resCode) {
        super();

        this.registrationID = registrationID;
        this.alias = alias;
        // The result code is kept as decimal text, e.g. 0 becomes "0".
        this.resCode = String.valueOf(resCode);
        this.appversion = AppHelper.getAppComponent().getVersionName();
        this.model = Build.MODEL;
        this.osversion = Build.VERSION.RELEASE;
        TokenInfoBean tokenInfo = UserSession.getCurrentToken();
        // With no current token, username stays null.
        if (tokenInfo != null){
            this.username = tokenInfo.getUsername();
        }
    }
}

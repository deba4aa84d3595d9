/*
 * Keeps the login token, settings, location state, online type and a passed flag in static fields.
 * All but location state are backed by SharedPrefUtils entries, so they survive restarts. Token
 * and settings load lazily: the first getter call parses the stored JSON, and later calls return
 * the cached object until a setter replaces it. updateToken either stores a refreshed token or,
 * given null, runs the app service hook and resets both token and settings.
 */
package app.tracking;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.valdavel.framework.common.arouter.service.app.AppService;
import com.valdavel.framework.common.entity.PersonCenterNewBean;
import com.valdavel.framework.common.entity.SettingInfoBean;
import com.valdavel.framework.common.entity.TokenInfoBean;

import com.valdavel.framework.utils.SharedPrefUtils;
import com.valdavel.framework.arouter.service.ServiceLocator;
import com.valdavel.framework.location.model.LocationInfo;

public class UserSession {
    private static TokenInfoBean tokenInfo;
    private static SettingInfoBean settingInfo;
    private static LocationInfo state;
    /**
     * Caches the online key; only loadOnlineType and setOnlineType write it.
     */
    private static int onlineType;

    private static boolean isPassed;

    public static int loadOnlineType() {
        onlineType = SharedPrefUtils.getInt("online");
        return onlineType;
    }

    public static boolean loadIsPassed() {
        isPassed = SharedPrefUtils.getBoolean("isPass");
        return isPassed;
    }

    @Nullable
    public static LocationInfo getState() {
        return state;
    }

    public static void setOnlineType(int i) {
        onlineType = i;
        SharedPrefUtils.putInt("online", i);
    }

    public static void setState(LocationInfo state) {
        UserSession.state = state;
    }

    public static boolean isLoggedIn() {
        TokenInfoBean tokenInfoBean = getCurrentToken();
        return tokenInfoBean != null && !TextUtils.isEmpty(tokenInfoBean.getAccessToken());
    }

    @Nullable
    public static TokenInfoBean getToken() {
        if (tokenInfo == null) {
            String userInfoStr = SharedPrefUtils.getString("token", "");
            if (TextUtils.isEmpty(userInfoStr)) {
                // With nothing stored, an empty bean is cached, so this branch yields a non-null
                // result.
                tokenInfo = new TokenInfoBean();
            } else {
                try {
                    tokenInfo = JSON.parseObject(userInfoStr, TokenInfoBean.class);
                } catch (Exception e) {
                    // On a parse failure the stored string is cleared and the cache stays null, so
                    // this call returns null. The next call then finds an empty string and caches
                    // an empty bean.
                    SharedPrefUtils.putString("token", "");
                    LogUtils.e(UserSession.class, e);
                }
            }
        }
        return tokenInfo;
    }

    public static void setPersonCenterInfo(PersonCenterNewBean bean) {
        if (bean != null)
            SharedPrefUtils.putString("user_model_283", JSON.toJSONString(bean));
        else SharedPrefUtils.putString("user_model_283", "");
    }

    public static void setPassed(boolean passed) {
        isPassed = passed;
        SharedPrefUtils.putBooleanSync("isPass", passed);
    }

    public static void setToken(TokenInfoBean bean) {
        tokenInfo = bean;
        if (bean != null) {
            // The end time is the token's now time plus expiresIn scaled by 1000; nowTime 1000000
            // and expiresIn 7200 give 1000000 + 7200000 = 8200000. The 1000L literal keeps the
            // product in long arithmetic.
            bean.setEndTime(tokenInfo.getNowTime() + tokenInfo.getExpiresIn() * 1000L);
            SharedPrefUtils.putString("token", JSON.toJSONString(bean));
        } else SharedPrefUtils.putString("token", JSON.toJSONString(new TokenInfoBean()));
    }

    public static SettingInfoBean getSettingInfo() {
        if (settingInfo == null) {
            String settingStr = SharedPrefUtils.getString("setting", "");
            if (TextUtils.isEmpty(settingStr)) {
                settingInfo = new SettingInfoBean();
            } else {
                try {
                    settingInfo = JSON.parseObject(settingStr, SettingInfoBean.class);
                } catch (Exception e) {
                    // Unlike getToken, a parse failure here also caches an empty bean rather than
                    // leaving the cache null.
                    SharedPrefUtils.putString("setting", "");
                    settingInfo = new SettingInfoBean();
                }
            }
        }
        return settingInfo;
    }

    public static void setSettingInfo(SettingInfoBean bean) {
        settingInfo = bean;
        if (bean != null)
            SharedPrefUtils.putString("setting", JSON.toJSONString(bean));
        else SharedPrefUtils.putString("setting", JSON.toJSONString(new SettingInfoBean()));
    }

    public static void setAuthorityTipState(boolean isShowTips, long lastShowTipsTime) {
        SharedPrefUtils.putBoolean("is_show_authority_setting_tip", isShowTips);
        SharedPrefUtils.putLong("show_authority_setting_last_time", lastShowTipsTime);
    }

    public static PersonCenterNewBean getPersonCenterInfo() {
        // An empty stored string gives a new bean. Otherwise the stored JSON is read again and
        // parsed with no catch, so a parse exception reaches the caller.
        if (SharedPrefUtils.getString("user_model_283").equals("")) {
            return new PersonCenterNewBean();
        }
        return JSON.parseObject(SharedPrefUtils.getString("user_model_283"), PersonCenterNewBean.class);
    }

    @Nullable
    public static TokenInfoBean getCurrentToken() {
        return getToken();
    }

    public static void updateToken(TokenInfoBean bean) {
        if (bean != null) {
            setToken(bean);
        } else {
            // Runs before the settings and token are reset. When getAppService returns null, only
            // this step is skipped.
            AppService appService = (AppService) ServiceLocator.getInstance().getAppService();
            if (appService != null) {
                appService.execute();
            }
            // 清除信息
            setSettingInfo(null);
            // Settings are cleared before the token. Both end up as empty-bean JSON in storage and
            // null in the caches.
            setToken(null);
        }
    }
}

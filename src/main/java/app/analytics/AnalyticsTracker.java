/*
 * Wraps the SensorsDataAPI analytics SDK behind a lazily created singleton. init() builds the
 * config with a server URL chosen from debug mode or the current country, starts the SDK, then
 * registers fixed super properties and a provider of per-event dynamic properties. track,
 * setProfile, setProfileProperty, login and switchServer all reach the SDK through
 * SensorsDataAPI.sharedInstance(), so init() is expected to have run first. Callers fill event or
 * profile properties through a Consumer handed a SafeJsonObject, so a failed put is logged rather
 * than thrown.
 */
package app.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import app.camera.AppHelper;
import app.session.SessionManager;
import app.tracking.UserConfigPrefs;
import app.tracking.UserSession;

import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.valdavel.framework.base.BaseApplication;
import com.valdavel.framework.common.config.country.CountryConfig;
import com.valdavel.framework.common.config.country.entity.CountryInfoModel;
import com.valdavel.framework.common.entity.TokenInfoBean;
import com.valdavel.framework.common.manager.LanguageManager;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker {
    public void init() {
        // In debug builds the URL is the debug one whatever the country; otherwise it follows the
        // country code read at init, and switchServer can replace it later.
        SAConfigOptions saConfigOptions = new SAConfigOptions(
                getServerUrl(CountryConfig.getCountryCode()));
        saConfigOptions.setAutoTrackEventType(15)
                .enableJavaScriptBridge(true)
                .enableTrackAppCrash()
                .enableLog(AppHelper.getAppComponent().isDebug());

        // 初始化埋点
        SensorsDataAPI.startWithConfigOptions(AppHelper.getAppContext(), saConfigOptions);
        // Both registrations go through sharedInstance(), so they must come after the SDK is
        // started above.
        registerSuperProperties();
        registerDynamicProperties();
    }

    /**
     * Unlike track, a null consumer sends nothing at all rather than an empty profile update.
     */
    public void setProfile(@Nullable Consumer<SafeJsonObject> consumer) {
        if (consumer == null) {
            return;
        }
        SafeJsonObject jsonObject = new SafeJsonObject();
        consumer.accept(jsonObject);
        SensorsDataAPI.sharedInstance().profileSet(jsonObject);
    }

    public void setProfileProperty(String key, Object val) {
        SensorsDataAPI.sharedInstance().profileSet(key, val);
    }

    /**
     * InstanceHolder is initialised on the first call, so the instance is created lazily and once,
     * guarded by the JVM's class-initialisation lock.
     */
    public static AnalyticsTracker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private AnalyticsTracker() {
    }

    // 单例模式，使用静态内部类实现
    private static class InstanceHolder {
        private static AnalyticsTracker INSTANCE = new AnalyticsTracker();
    }


    @NonNull
    private String getServerUrl(int countryCode) {
        if (AppHelper.getAppComponent().isDebug()) {
            return BaseApplication.getInstance().getAppConfig().getDebugSensorsUrl();
        }
        CountryInfoModel countryInfo = CountryConfig.getCountryInfo(countryCode);
        String baseUrl = getBaseUrl(countryInfo);
        // Returns an empty string when the country is unknown or has no sensors URL; e.g.
        // getCountryInfo returning null gives "" without touching the path or suffix.
        if (baseUrl == null) return "";

        // Base URL, app-level path and country suffix are concatenated with no separator added
        // between them.
        return baseUrl + AppHelper.getAppComponent().getSensorsUrlPath() + getCountrySuffix(countryInfo);
    }

    private String getCountrySuffix(@Nullable CountryInfoModel countryInfo) {
        if (countryInfo != null) {
            return countryInfo.getSensorsCountrySuffix();
        }
        return "";
    }


    @Nullable
    private String getBaseUrl(@Nullable CountryInfoModel countryInfo) {
        String sensorsUrl = null;
        if (countryInfo != null) {
            sensorsUrl = countryInfo.getSensorsUrl();
        }
        return sensorsUrl;
    }

    public void switchServer(int countryCode) {
        // The flush is requested before the URL changes, so events queued so far are sent while
        // the previous server is still set.
        SensorsDataAPI.sharedInstance().flush();
        SensorsDataAPI.sharedInstance().setServerUrl(getServerUrl(countryCode));
    }


    public void track(String eventName, @Nullable Consumer<SafeJsonObject> consumer) {
        if (StringUtils.isEmpty(eventName)) {
            return;
        }
        // A null consumer passes null properties, so the event carries only the super and dynamic
        // properties.
        SafeJsonObject jsonObject = null;
        if (consumer != null) {
            jsonObject = new SafeJsonObject();
            consumer.accept(jsonObject);
        }
        SensorsDataAPI.sharedInstance().track(eventName, jsonObject);
    }


    /*
     *动态公共属性
     * */
    private void registerDynamicProperties() {
        // The SDK calls this provider when it builds events, so these values are read fresh each
        // time rather than fixed at init.
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(AnalyticsTracker::buildDeviceProperties);
    }

    private static JSONObject buildDeviceProperties() {
        try {
            JSONObject properties = new JSONObject();
            properties.put("city_name", UserConfigPrefs.getInstance().getAccountKeyOrEmpty());
            properties.put("app_language", LanguageManager.getInstance().getCurrentLocale().getLanguage());
            properties.put("country_name", CountryConfig.getCountryName(CountryConfig.getCountryCode()));
            properties.put("event_time", System.currentTimeMillis());
            properties.put("bu_device_id", UserConfigPrefs.getInstance().getRemoteValue());
            properties.put("device_safe_token", UserConfigPrefs.getInstance().getOrderTag());
            properties.put("session_id", SessionManager.getInstance().getSessionId());
            properties.put("deliveryman_is_online", UserConfigPrefs.getInstance().getModeType());

            TokenInfoBean currentToken = UserSession.getCurrentToken();
            // driver_id falls back to an empty string when no session token exists.
            properties.put("driver_id", currentToken != null ? String.valueOf(currentToken.getUserId()) : "");
            return properties;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /*
     * 公共事件属性
     * */
    private void registerSuperProperties() {
        try {
            JSONObject properties = new JSONObject();
            properties.put("product_id", AppHelper.getAppComponent().getProductId());
            properties.put("platform_id", AppHelper.getAppComponent().getPlatformId());
            // Captured once at init, so later system locale changes are not reflected here, unlike
            // app_language in the dynamic set.
            properties.put("system_language", Locale.getDefault().getLanguage());
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /*
     * 用户已登录时，记录用户 id
     * */
    public void login() {
        // Without a token this is a no-op; with one, the same user id string becomes both the SDK
        // login id and the driver_id profile field.
        TokenInfoBean info = UserSession.getCurrentToken();
        if (info == null) {
            return;
        }
        long userId = info.getUserId();
        SensorsDataAPI.sharedInstance().login(String.valueOf(userId));
        SensorsDataAPI.sharedInstance().profileSet("driver_id", String.valueOf(userId));
    }

}

/*
 * Stamps a log producer entry with shared context fields and returns the same instance for
 * chaining. The fields are session, time, product, platform, languages, country, version, device,
 * user and city. Each value is read again on every call, so a log reflects the state at the moment
 * it was enriched.
 */
package com.jalrebex.waimai.staffnew.common.business

import com.aliyun.sls.android.producer.Log
import com.valdavel.framework.common.config.country.CountryConfig
import com.valdavel.framework.common.manager.LanguageManager
import app.camera.AppHelper
import app.tracking.UserConfigPrefs
import app.tracking.UserSession
import app.session.SessionManager
import java.util.Locale

class LogHelper {
    companion object {
        fun enrich(log: Log): Log {
            log.putContent("session_id", SessionManager.getInstance().getSessionId())
            // Wall-clock time in epoch milliseconds, stored as a string.
            log.putContent("event_time", System.currentTimeMillis().toString())
            log.putContent("product_id", "${AppHelper.getAppComponent().getProductId()}")
            // The platform id is the fixed string "2" on every log.
            log.putContent("platform_id", "2")
            log.putContent("system_language", Locale.getDefault().language)
            log.putContent("app_language", LanguageManager.getInstance().getCurrentLocale().language)
            log.putContent("country_code", CountryConfig.getCountryName(CountryConfig.countryCode))
            log.putContent("version", AppHelper.getAppComponent().getVersionName())
            log.putContent("device_id", UserConfigPrefs.getInstance().getRemoteValue())

            // user_id is added only when a current token exists, so logs written without one omit
            // the field.
            UserSession.getCurrentToken()?.let {
                log.putContent("user_id", "${it.getUserId()}")
            }
            log.putContent("city_name", UserConfigPrefs.getInstance().getAccountKeyOrEmpty())

            return log
        }
    }
}

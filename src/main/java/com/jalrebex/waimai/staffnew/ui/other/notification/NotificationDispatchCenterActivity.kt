/*
 * Handles taps on push notifications and deep-link intents, then closes itself. Each time the
 * activity resumes, it reads the intent's data URI or its push extras and turns them into a
 * JPushMessageExtrasModel. If home is showing, the model's URL opens as a deep link in the running
 * app. Otherwise SplashActivity starts with the URL as an extra. Control runs onResume, then
 * dispatchIntent, handleIntent and optionally handleExtras, then dispatchPushModel, which ends in
 * dispatchToActiveActivity or openSplash.
 */
package com.jalrebex.waimai.staffnew.ui.other.notification

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.jpush.entity.JPushMessageExtrasModel
import com.jalrebex.waimai.staffnew.common.tool.DeepLinkNavigator
import com.jalrebex.waimai.staffnew.ui.other.splash.SplashActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import stack.ActivityStack
import scheme.SchemeConfig
import app.thread.MainThreadExecutor
import com.valdavel.framework.base.BaseView
/**
 * Notice dispatch center
 * Accepts push messages and deep links, then finishes itself
 */
class NotificationDispatchCenterActivity : Activity() {

    /**
     * Set once in onCreate and true on API levels above O_MR1. It decides whether finishing is
     * delayed and whether the window is made visible in onStart.
     */
    private var isNewSdk = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isNewSdk = Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1
    }

    @SensorsDataInstrumented
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only forwards the intent to push tracking. Dispatching in onResume reads the activity's
        // intent property.
        PushAutoTrackHelper.onNewIntent(this, intent)
    }

    override fun onResume() {
        super.onResume()
        // Dispatch runs before finishing. On newer API levels, finish is posted 200 ms later on
        // the main thread; on older ones the activity finishes at once.
        dispatchIntent(intent)
        if (isNewSdk) {
            MainThreadExecutor.getInstance().postDelayed({ finish() }, 200L)
        } else {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        if (isNewSdk) {
            // Runs only when isNewSdk is true, matching the delayed finish in onResume.
            setVisible(true)
        }
    }

    private fun dispatchIntent(intent: Intent?) {
        if (intent != null) {
            val dataUri: Uri? = intent.data
            // A missing data URI becomes an empty string. That sends handleIntent to the extras
            // branches instead of the app-scheme branch.
            val url = if (dataUri == null) "" else dataUri.toString()
            handleIntent(url, intent)
        }
    }

    private fun dispatchPushModel(model: JPushMessageExtrasModel?) {
        // A null model, such as a failed or empty parse result, is dropped silently.
        if (model == null) {
            return
        }

        // If home is showing, the link opens inside the running app. Otherwise the splash screen
        // receives the URL so the app can start first.
        if (AppBusinessHelper.isHomeShowing()) {
            dispatchToActiveActivity(model.url)
        } else {
            openSplash(model.url)
        }
    }

    private fun dispatchToActiveActivity(url: String?) {
        // Looks for a stack activity that is a BaseView. The deep link opens only if that activity
        // is active; with no match, nothing happens.
        ActivityStack.getInstance().findActivity { activity ->
            isDispatchTarget(activity)
        }.ifPresent {
            if (it is BaseView<*> && it.isActive) {
                DeepLinkNavigator.openDeepLink(url)
            }
        }
    }

    private fun openSplash(url: String?) {
        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtra("key_deep_link_url_for_start", url)
        startActivity(intent)
    }

    /**
     * There are three cases. An app-scheme URL becomes a model directly. An empty URL with extras
     * uses the "JMessageExtra" string as JSON. A non-empty URL that is not an app scheme, with
     * extras, is itself parsed as JSON. With no extras and no app scheme, nothing is dispatched.
     */
    private fun handleIntent(url: String, intent: Intent) {
        if (SchemeConfig.isAppScheme(url)) {
            dispatchPushModel(JPushMessageExtrasModel(url))
        } else if (StringUtils.isEmpty(url) && intent.extras != null) {
            val msg: String? = intent.extras!!.getString("JMessageExtra")
            handleExtras(msg, intent.extras!!)
        } else if (intent.extras != null) {
            handleExtras(url, intent.extras!!)
        }
    }

    private fun handleExtras(msgId: String?, extras: Bundle) {
        // With no message string, the "cn.jpush.android.EXTRA" JSON is used; if that is empty too,
        // nothing is dispatched.
        if (StringUtils.isEmpty(msgId)) {
            val contentMsg = extras.getString("cn.jpush.android.EXTRA")
            if (StringUtils.isNotEmpty(contentMsg)) {
                dispatchPushModel(
                    JsonUtils.parseObject(
                        contentMsg,
                        JPushMessageExtrasModel::class.java
                    )
                )
            }
        } else {
            // A parse failure is printed and swallowed, so the activity still finishes normally.
            try {
                dispatchPushModel(
                    JsonUtils.parseObject(
                        msgId,
                        JPushMessageExtrasModel::class.java
                    )
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun isDispatchTarget(
        activity: Activity
    ): Boolean {
        // Any BaseView qualifies as a target; whether it is active is checked separately by the
        // caller.
        return activity is BaseView<*>
    }
}

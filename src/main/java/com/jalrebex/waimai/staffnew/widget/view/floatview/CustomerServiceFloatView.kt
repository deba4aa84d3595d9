/*
 * Supplies the single customer service floating button, built on the application context so the
 * same instance can be moved between activities. filterActToAdd keeps it off the chat, splash,
 * start and login screens. A click opens Udesk only when the activity stack reports a current base
 * view, then hides the new-message badge. The first position is the right edge at half the screen
 * height.
 */
package com.jalrebex.waimai.staffnew.widget.view.floatview

import android.app.Activity
import android.widget.ImageView
import app.camera.AppHelper
import app.res.LayoutIds
import app.res.ViewIds
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.manager.udesk.UdeskHelper
import com.jalrebex.waimai.staffnew.ui.account.login.main.LoginActivity
import com.jalrebex.waimai.staffnew.ui.other.customerservice.udesk.UdeskWebActivity
import com.jalrebex.waimai.staffnew.ui.other.splash.SplashActivity
import com.jalrebex.waimai.staffnew.ui.other.splash.StartActivity
import stack.ActivityStack
class CustomerServiceFloatView private constructor() : BaseFloatView(AppHelper.getAppContext().applicationContext) {
    override val floatViewResId: Int
        get() = LayoutIds.layout_customer_service_float_view
    private lateinit var ivNewMessage: ImageView
    override fun filterActToAdd(currentActivity: Activity): Boolean {
        return !(currentActivity is UdeskWebActivity || currentActivity is SplashActivity
                || currentActivity is StartActivity || currentActivity is LoginActivity)
    }

    override fun initContentView() {
        ivNewMessage = findViewById(ViewIds.iv_new_message)
        setOnClickListener {
            ActivityStack.getInstance().getCurrentBaseView()
                .ifPresent {
                    UdeskHelper.openUdesk()
                    clearAllMessage()
                }
        }
    }

    override fun provideInitFloatXY(): Pair<Float, Float> {
        // Called after attach, so width is measured: a 1080 px wide screen and a 150 px view give
        // x 930.
        return (ScreenUtils.getScreenWidth(context) - width).toFloat() to (ScreenUtils.getScreenHeight(context) / 2).toFloat()
    }

    fun showMessageCount(msgCount: Int) {
        // Any count above zero shows the badge; zero or a negative count hides it.
        val showMsg = msgCount > 0
        ViewUtils.setVisibleOrGone(showMsg, ivNewMessage)
    }

    fun clearAllMessage() {
        ViewUtils.setGone(ivNewMessage)
    }

    companion object {
        val instance: CustomerServiceFloatView
            get() = Holder.instance
    }

    private object Holder {
        /**
         * Created on the first read of instance, and that object is returned every time after.
         */
        var instance = CustomerServiceFloatView()
    }
}

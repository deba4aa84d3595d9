/*
 * A single floating customer-service ball. Tapping it closes the guide bubble, opens the
 * customer-service screen and hides the new-message dot. showMessageCount toggles that dot, and
 * showGuidePopWindow adds a bubble anchored to the ball; guidePopup holds that bubble so the tap
 * handler can close it. Holder creates the one instance on the first getInstance call, using the
 * application context.
 */
package com.jalrebex.waimai.staffnew.widget.view.floatview

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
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

/**
 * 常驻的 Udesk 客服悬浮球（Udesk 开启时使用）：点击进入客服，有新消息时显示红点，首次显示时可弹出引导气泡
 */
class PermanentUdFloatView private constructor() : BaseFloatView(AppHelper.getAppContext().applicationContext) {
    override val floatViewResId: Int
        get() = LayoutIds.layout_customer_service_float_view

    private lateinit var ivNewMessage: ImageView
    private var guidePopup: PopupWindow? = null

    /**
     * Returns false for the customer-service screen, the splash and start screens and login, and
     * true for every other activity.
     */
    override fun filterActToAdd(currentActivity: Activity): Boolean {
        return !(currentActivity is UdeskWebActivity || currentActivity is SplashActivity
                || currentActivity is StartActivity || currentActivity is LoginActivity)
    }

    override fun initContentView() {
        ivNewMessage = findViewById(ViewIds.iv_new_message)
        setOnClickListener {
            dismissGuide()
            UdeskHelper.openUdesk()
            showMessageCount(0)
        }
    }

    override fun provideInitFloatXY(): Pair<Float, Float> {
        // Places the ball at the right screen edge minus its width, at half the screen height;
        // width is 0 if the view has not been measured when this runs.
        return (ScreenUtils.getScreenWidth(context) - width).toFloat() to (ScreenUtils.getScreenHeight(context) / 2).toFloat()
    }

    /**
     * Only whether the count is above zero matters: zero or less hides the dot, and the number
     * itself is never shown.
     */
    fun showMessageCount(msgCount: Int) {
        ViewUtils.setVisibleOrGone(msgCount > 0, ivNewMessage)
    }

    /**
     * Shows the guide bubble beside the ball until the ball or the bubble is tapped. Nothing shows
     * while the ball is not attached to a window.
     */
    fun showGuidePopWindow() {
        if (windowToken == null || guidePopup?.isShowing == true) return
        val guideView = LayoutInflater.from(context).inflate(LayoutIds.layout_home_udesk_float_guide, null)
        guidePopup = PopupWindow(guideView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = true
            // Tapping the bubble dismisses it, but guidePopup keeps the window until dismissGuide
            // clears it; a later call sees it not showing and builds a new one.
            guideView.setOnClickListener { dismiss() }
            showAsDropDown(this@PermanentUdFloatView, 0, 0, Gravity.END)
        }
    }

    private fun dismissGuide() {
        guidePopup?.dismiss()
        guidePopup = null
    }

    companion object {
        @JvmStatic
        fun getInstance(): PermanentUdFloatView = Holder.instance
    }

    private object Holder {
        val instance = PermanentUdFloatView()
    }
}

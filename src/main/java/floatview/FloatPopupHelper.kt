/*
 * Sends float-view calls to one of two singletons, chosen by GlobalConfigStore's isUdOpen flag,
 * and limits the guide bubble to one showing. It only applies while that flag is on.
 */
package floatview

import app.thread.MainThreadExecutor
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.widget.view.floatview.BaseFloatView
import com.jalrebex.waimai.staffnew.widget.view.floatview.CustomerServiceFloatView
import com.jalrebex.waimai.staffnew.widget.view.floatview.PermanentUdFloatView

/**
 * 悬浮球辅助对象
 */
object FloatPopupHelper {

    /**
     * Process-wide flag; once it is true, shouldShowGuide returns false until setGuideShown(false)
     * is called.
     */
    private var guideShown = false

    // 显示引导气泡
    private fun showGuidePopup() {
        PermanentUdFloatView.getInstance().showGuidePopWindow()
    }

    fun getFloatView(): BaseFloatView {
        // isUdOpen is read on every call, so the returned view changes if the flag flips.
        return if (GlobalConfigStore.instance.isUdOpen) {
            PermanentUdFloatView.getInstance()
        } else {
            CustomerServiceFloatView.instance
        }
    }

    // 检查是否应该显示引导
    fun shouldShowGuide(): Boolean {
        return !guideShown &&
                GlobalConfigStore.instance.isUdOpen
    }

    // 设置引导状态
    fun setGuideShown(shown: Boolean) {
        guideShown = shown
    }

    // 更新消息显示
    fun updateMessageCount(count: Int) {
        // Uses the same flag check as getFloatView, so the count goes to whichever view is
        // currently chosen.
        if (GlobalConfigStore.instance.isUdOpen) {
            PermanentUdFloatView.getInstance().showMessageCount(count)
        } else {
            CustomerServiceFloatView.instance.showMessageCount(count)
        }
    }

    // 在适当的时机显示引导气泡
    fun showGuideIfNeeded() {
        if (shouldShowGuide()) {
            // 延迟显示
            MainThreadExecutor.getInstance().postDelayed(300, Runnable {
                showGuidePopup()
            })
        }
        // The guide is marked shown on every call, even when it was not due, so later calls never
        // schedule it again.
        guideShown = true
    }
}

/*
 * Shows a centered, 295dp-wide dialog with an optional top image and content text, and closes it
 * with RESPONSE_POSITIVE when a countdown ends. initVariable takes the duration from viewParams.
 * bindData starts a CountdownManager countdown under a fixed key that ticks every 1000 ms, and the
 * observed LiveData updates the seconds label. onDestroyView cancels the same key.
 */
package com.jalrebex.waimai.staffnew.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.jalrebex.waimai.staffnew.widget.dialog.entity.CountdownDialogViewParams
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment
import app.countdown.CountdownManager
import com.jalrebex.waimai.staffnew.R

@Route(path = CountdownDialogFragment.PATH)
class CountdownDialogFragment : BaseAnalyticsDialogFragment<CountdownDialogViewParams, CountdownDialogViewModel>() {

    companion object {
        const val KEY_CLOSE_DIALOG_COUNTDOWN = "key_close_dialog_countdown"

        const val DEFAULT_REQUEST_CODE = 1.toShort()
        /**
         * Same value as NormalPromptDialogFragment.RESPONSE_POSITIVE.
         */
        const val RESPONSE_POSITIVE = 102
        const val DEFAULT_COUNTDOWN_MILLISECOND = 3000L

        const val PATH = "/app/widget/dialog/CountdownDialogFragment"
    }

    // 延迟初始化
    private val ivTopImage by lazy { findView<ImageView>(R.id.iv_top_image) }
    private val tvContent by lazy { findView<TextView>(R.id.tv_content) }
    private val tvCountdown by lazy { findView<TextView>(R.id.tv_countdown_millisecond) }

    /**
     * Stays 3000 unless viewParams carries a positive duration; 0 or a negative value keeps the
     * default.
     */
    private var countdownMillisecond = DEFAULT_COUNTDOWN_MILLISECOND

    /**
     * 初始化 Dialog 的宽度
     */
    private fun initDialogWidth() = DensityUtils.dpToPx(295f)

    override fun getContentViewResId() = R.layout.dialog_count_down

    override fun getViewModelClass() = CountdownDialogViewModel::class.java

    override fun initVariable(argsBundle: Bundle) {
        if (viewParams.countDownMillisecond > 0) {
            countdownMillisecond = viewParams.countDownMillisecond
        }
    }

    override fun initView(argsBundle: Bundle) {
        // 设置图片
        if (viewParams.imageResId != 0) {
            // An imageResId of 0 leaves the ImageView untouched.
            ivTopImage.setImageResource(viewParams.imageResId)
        }
    }

    private fun setDialogAttr() {
        // 默认不可取消
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.apply {
            setLayout(initDialogWidth(), WindowManager.LayoutParams.WRAP_CONTENT)

            // 背景透明
            setBackgroundDrawableResource(R.color.transparent)
            // Dialog显示在屏幕中间
            setGravity(Gravity.CENTER)
        }
    }

    override fun setDialogStyle() {
        setDialogAttr()
    }

    override fun bindData(argsBundle: Bundle) {
        tvContent.text = viewParams.content
        startCountDown()
    }

    private fun startCountDown() {
        val liveData = CountdownManager.getInstance().startCountdownWithInterval(
            KEY_CLOSE_DIALOG_COUNTDOWN,
            countdownMillisecond,
            1000
        )
        liveData.observe(this) {
            // Shows the remaining value divided by 1000 with an S suffix. At zero or below, the
            // dialog dismisses with 102.
            tvCountdown.text = "${it / 1000}S"
            if (it <= 0) {
                dismissForResult(RESPONSE_POSITIVE, null)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels by the same key so the countdown stops along with the view.
        CountdownManager.getInstance().cancel(KEY_CLOSE_DIALOG_COUNTDOWN)
    }
}

/*
 * Collects an SMS code for a bank step and verifies it with the server. The dialog sits at the
 * bottom of the screen and shows the phone number from UserSession. Tapping get-code asks
 * SmsCodeHelper to send a code to that number. A sent code starts a 60-second countdown on the
 * button, kept in CountdownManager under one string key that the cancel calls must also use.
 * Confirm puts the typed code into viewParams.bankRequestMap and passes the map to the view model.
 * A logic-ok reply closes the dialog through dismissForResult with code 1008.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.main.dialog.captcha

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.account.bank.main.dialog.captcha.entity.BankCaptchaViewParams
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.VerifyCodeResultBean
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.helper.SmsCodeHelper
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.request.VerifyCodeRequestParams
import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment
import app.countdown.CountdownManager
import app.res.StringResources
import app.res.StyleRes
import app.res.ViewIds
import app.tracking.UserSession

/**
 * 银行类型验证码弹窗
 */
@Route(path = "/app/ui/account/bank/main/dialog/captcha/BankCaptchaDialogFragment")
class BankCaptchaDialogFragment :
    BaseAnalyticsDialogFragment<BankCaptchaViewParams, BankCaptchaViewModel>() {


    override fun getViewModelClass(): Class<BankCaptchaViewModel> = BankCaptchaViewModel::class.java

    /**
     * Registers these view ids so that their clicks are routed to onViewClick.
     */
    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(
            ViewIds.tv_area_code,
            ViewIds.tv_get_captcha,
            ViewIds.iv_close,
            ViewIds.tv_confirm
        )
    }

    override fun initView(argsBundle: Bundle) {
        with(binding) {
            tvPhone.text = UserSession.getPersonCenterInfo().phoneNum
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the timer that startCountdown starts. The key must match the one used there and
        // in processCaptchaResult.
        CountdownManager.getInstance().cancel("key_request_captcha_count_down")
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_get_captcha -> {
                sendVerifyCode()
            }
            ViewIds.iv_close -> {
                dismiss()
            }
            ViewIds.tv_confirm -> {
                submitCaptcha()
            }
            else -> {}
        }
    }

    override fun setDialogStyle() {
        // Widens the window to full width with a transparent background, anchors it to the bottom,
        // and applies the dialog animation style.
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(StyleRes.dialogStyle)
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * 发送验证码
     */
    private fun sendVerifyCode() {
        // A missing area code or phone number in the session is sent as an empty string instead of
        // null.
        val params = VerifyCodeRequestParams(
            UserSession.getPersonCenterInfo().areaCode ?: "",
            UserSession.getPersonCenterInfo().phoneNum ?: "",
            303
        )
        // SmsCodeHelper needs the host activity. If the fragment has no activity, no request is
        // sent.
        activity?.also {
            SmsCodeHelper(it, viewModel).requestSmsVerifyCode(params, ::processCaptchaResult)
        }
    }

    private fun processCaptchaResult(bean: VerifyCodeResultBean) {
        if (bean.isLogicOk()) {
            // 发送成功
            msgBox.showMsg(StringResources.post_verification_code_success)
            // 开启倒计时
            startCountdown()
        } else {
            // A failed send cancels any running countdown, so the button is not left disabled.
            CountdownManager.getInstance()
                .cancel("key_request_captcha_count_down")
        }
    }

    /**
     * 开始倒计时
     */
    private fun startCountdown() {
        // Ticks every 1000 ms over 60000 ms. With 45500 ms left, integer division gives 45 on the
        // button. At zero or below, the button is enabled again with the re-get text.
        CountdownManager.getInstance()
            .startCountdownWithInterval(
                "key_request_captcha_count_down",
                60000L,
                1000
            ).observe(this) { millisecond ->
                if (millisecond <= 0) {
                    binding.tvGetCaptcha.isEnabled = true
                    binding.tvGetCaptcha.text = getString(StringResources.str_reget_code)
                } else {
                    binding.tvGetCaptcha.isEnabled = false
                    val second: Long = millisecond / 1000
                    binding.tvGetCaptcha.text =
                        getString(StringResources.str_reget_count_down, second.toString())
                }
            }
    }

    private fun submitCaptcha() {
        // The code is trimmed first. If it is blank, a prompt is shown and the return leaves
        // submitCaptcha, because with is inline.
        val verifyCode = with(binding.etCaptcha.text.toString().trim()) {
            if (StringUtils.isBlank(this)) {
                msgBox.showMsg(StringResources.str_verify_code)
                return
            }
            this
        }
        // Writes the code into the shared request map from viewParams, replacing any earlier
        // checkCode.
        viewParams.bankRequestMap["checkCode"] = verifyCode
        viewModel.requestBankVerify(viewParams.bankRequestMap).observe(this) {
            // A null result means the request failed. That, or a result that is not logic-ok,
            // leaves the dialog open for another try.
            if (it != null && it.isLogicOk()) {
                // 验证成功，关闭弹窗
                dismissForResult(1008, null)
            }
        }
    }

    override fun createContentView(): ConstraintLayout = binding.root

    companion object
}

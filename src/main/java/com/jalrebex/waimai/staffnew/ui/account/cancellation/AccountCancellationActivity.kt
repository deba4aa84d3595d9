/*
 * Lets the signed-in user apply to cancel their account, confirmed by an SMS verification code.
 * initView puts the masked phone number into the title and prefixes the three notes with a middle
 * dot. Tapping the code button sends a request through SmsCodeHelper. A good result starts a
 * 60-second countdown under the key "key_captcha_count_down", and a failed one re-enables the
 * button and cancels that same countdown. Tapping confirm needs a non-blank code and a positive
 * answer in a confirmation dialog before the view model submits the code.
 */
package com.jalrebex.waimai.staffnew.ui.account.cancellation

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.countdown.CountdownManager
import app.res.StringResources
import app.res.ViewIds
import app.tracking.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.KeyboardUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.VerifyCodeResultBean
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.helper.SmsCodeHelper
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.request.VerifyCodeRequestParams
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.entity.params.BaseViewParams

/**
 * 账号注销页
 */
@Route(path = "/app/ui/account/cancellation/AccountCancellationActivity")
class AccountCancellationActivity : BaseAnalyticsActivity<BaseViewParams, AccountCancellationViewModel>() {

    override fun getScreenName(): String = "账号注销页"
    override fun getViewCode(): Int = 20080
    override fun getViewModelClass(): Class<AccountCancellationViewModel> = AccountCancellationViewModel::class.java

    override fun createContentView(): ConstraintLayout {
        return getAccountCancellationBinding().root
    }

    override fun initView(argsBundle: Bundle) {
        // 设置带掩码手机号的标题
        val maskedPhone = viewModel.getMaskedPhoneNum()
        // The masked number is the format argument of the title string, so the full number is not
        // shown here.
        val dynamicTitle = getString(StringResources.cancel_the_account_bound, maskedPhone)
        getAccountCancellationBinding().tvCancelAccountTitle.text = dynamicTitle
        
        // 动态设置带点号的说明文字
        getAccountCancellationBinding().tvPerson.text = "\u00B7 " + getString(StringResources.personal_info_and_account_info)
        getAccountCancellationBinding().tvOrderRecord.text = "\u00B7 " + getString(StringResources.order_records)
        getAccountCancellationBinding().tvBalances.text = "\u00B7 " + getString(StringResources.balances_and_activities)
    }

    override fun initListener(argsBundle: Bundle) {
        // onViewClick dispatches on these two ids; a null view or any other id does nothing.
        setClickListenersById(ViewIds.tv_confirm, ViewIds.tv_get_verify_code)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_confirm -> confirmCancellation()
            ViewIds.tv_get_verify_code -> requestVerifyCode()
        }
    }

    /**
     * 确认注销
     */
    private fun confirmCancellation() {
        // Trimming makes a whitespace-only entry count as blank and keeps surrounding spaces out
        // of the submitted code.
        val captcha = getAccountCancellationBinding().etVerifyCode.text.toString().trim()
        if (StringUtils.isBlank(captcha)) {
            msgBox.showMsg(StringResources.str_verify_code)
            return
        }
        
        // The dialog is opened by route path, and the callback closes over captcha, so the
        // submitted value is the one read before the dialog opened.
        navi.showDialogForResult(
            "/app/widget/dialog/NormalPromptDialogFragment",
            NormalPromptDialogViewParams(
                getString(StringResources.confirm_account_cancellation_application),
                getString(StringResources.confirm_account_cancellation_alert_content)
            ).apply {
                positiveBtnText = getString(StringResources.confirm)
                negativeBtnText = getString(StringResources.cancel)
            },
            { _, resultCode, _ ->
                // RESPONSE_POSITIVE：对话框点击了确认
                if (resultCode == NormalPromptDialogFragment.RESPONSE_POSITIVE) {
                    viewModel.submitCancellation(captcha)
                }
            }
        )
    }

    /**
     * 请求验证码
     */
    private fun requestVerifyCode() {
        // A null area code becomes an empty string, and the raw phone number is sent because the
        // masked form is only for display.
        val params = VerifyCodeRequestParams(
            UserSession.getPersonCenterInfo().areaCode ?: "",
            viewModel.getRawPhoneNum(),
            306
        )
        // A new helper is built on each tap, and its result comes back to processCaptchaResult.
        SmsCodeHelper(this, viewModel).requestSmsVerifyCode(params, ::processCaptchaResult)
    }

    /**
     * 验证码结果回调
     */
    private fun processCaptchaResult(bean: VerifyCodeResultBean) {
        // isLogicOk alone picks the branch: success starts the countdown and moves focus and the
        // keyboard to the code field.
        if (bean.isLogicOk) {
            msgBox.showMsg(StringResources.register_pin_succecc)
            startCountDown()
            getAccountCancellationBinding().etVerifyCode.requestFocus()
            KeyboardUtils.showKeyboard(this, getAccountCancellationBinding().etVerifyCode)
        } else {
            // 获取失败，按钮恢复到重新发送
            getAccountCancellationBinding().tvGetVerifyCode.isEnabled = true
            getAccountCancellationBinding().tvGetVerifyCode.text = getString(StringResources.str_reget_code)
            // This uses the same key that startCountDown starts, so any countdown under it is
            // cancelled.
            CountdownManager.getInstance().cancel("key_captcha_count_down")
        }
    }

    /**
     * 开启倒计时
     */
    private fun startCountDown() {
        // The total is 60,000 ms with 1,000 ms ticks, and remaining time arrives in milliseconds.
        val numMills = (1000 * 60).toLong()
        val numInterval = 1000
        val countdown = CountdownManager.getInstance()
            .startCountdownWithInterval("key_captcha_count_down", numMills, numInterval)
        
        // Each value updates the button. At zero or below it is enabled with re-send text.
        // Otherwise it is disabled and shows whole seconds, and integer division truncates, so
        // 59,500 shows "59".
        countdown.observe(this) { leftTimes ->
            if (leftTimes <= 0) {
                getAccountCancellationBinding().tvGetVerifyCode.isEnabled = true
                getAccountCancellationBinding().tvGetVerifyCode.text = getString(StringResources.str_reget_code)
            } else {
                getAccountCancellationBinding().tvGetVerifyCode.isEnabled = false
                getAccountCancellationBinding().tvGetVerifyCode.text = getString(StringResources.str_reget_count_down, (leftTimes / 1000).toString())
            }
        }
    }

    companion object
}

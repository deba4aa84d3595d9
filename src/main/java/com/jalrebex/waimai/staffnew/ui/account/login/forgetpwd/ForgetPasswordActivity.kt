/*
 * Runs the forgot-password screen, where the user picks an area code on another screen, requests
 * an SMS code and then submits a new password. This screen checks the inputs before any request is
 * sent. The view model sends the reset request and posts the response to resultLiveData, which
 * bindData observes to show a success message and finish with a result code. The SMS button is
 * driven by a 60-second countdown under a shared key; a successful code request starts it and a
 * failed one cancels it. viewModel.countryCode holds the chosen area code, which both the SMS
 * request and the code label read.
 */
package com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valdavel.framework.utils.EncryptUtils
import com.valdavel.framework.utils.EditTextUtils
import app.countdown.CountdownManager
import app.res.StringResources
import app.res.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.KeyboardUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.tool.PhoneActions
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.ForgetPwdViewParams
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.VerifyCodeResultBean
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.helper.SmsCodeHelper
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.request.VerifyCodeRequestParams
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import com.valdavel.framework.net.entity.data.DefaultDataBean

@Route(path = "/app/ui/account/login/forgetpwd/ForgetPasswordActivity")
class ForgetPasswordActivity : BaseAnalyticsActivity<ForgetPwdViewParams, ForgetPasswordViewModel>() {

    override fun bindData(argsBundle: Bundle) {
        // resultLiveData is set only from the view model's onSuccess, so this callback handles
        // successful resets only, and only while this activity's lifecycle allows observation.
        viewModel.resultLiveData.observe(this) {
            processResetPwdResult(it)
        }
    }

    private fun setPasswordVisible(
        editText: EditText,
        visibileView: ImageView,
        isVisible: Boolean
    ) {
        EditTextUtils.setPasswordVisible(editText, isVisible)
        // The icon's selected state doubles as the stored visibility flag: the eye click handlers
        // toggle by reading isSelected back.
        visibileView.isSelected = isVisible
    }

    /**
     * 请求验证码结果返回处理
     */
    private fun processCaptchaResult(result: VerifyCodeResultBean) {
        // On success the countdown starts and focus and the keyboard move to the code field. On
        // failure the button is re-enabled with the retry label and the countdown under the same
        // key is cancelled, so an old timer can't disable the button again.
        if (result.isLogicOk()) {
            msgBox.showMsg(StringResources.register_pin_succecc)

            startCountdown()
            binding.etPin.requestFocus()
            KeyboardUtils.showKeyboard(this, binding.etPin)
        } else {
            binding.tvGetPin.isEnabled = true
            binding.tvGetPin.text = getString(StringResources.str_reget_code)
            CountdownManager.getInstance().cancel("key_captcha_count_down")
        }
    }

    /**
     * 重置密码结果返回处理
     */
    private fun processResetPwdResult(result: DefaultDataBean) {
        msgBox.showMsg(StringResources.find_pwd_success)
        navi.finishWithCode(1016)
    }

    /**
     * 请求发送短信验证码
     */
    private fun requestSmsCode() {
        // The phone number is trimmed, and a blank value shows a prompt.
        // PhoneActions.checkPhoneNumber then checks it against the current area code, and the
        // method returns early when that check fails.
        val phoneNum = binding.etPhone.text.toString().trim()
        if (StringUtils.isBlank(phoneNum)) {
            msgBox.showMsg(StringResources.enter_your_phone)
            return
        }
        if (!PhoneActions.checkPhoneNumber(this, viewModel.countryCode, phoneNum)) {
            return
        }

        val requestParams = VerifyCodeRequestParams(
            viewModel.countryCode,
            phoneNum,
            304
        )
        // The callback passes the returned result to processCaptchaResult, which sets the button
        // and countdown state.
        SmsCodeHelper(this, viewModel)
            .requestSmsVerifyCode(requestParams) {
                processCaptchaResult(it)
            }
    }

    private fun submitResetPassword() {
        // All four fields are trimmed before the checks. The checks run in order and stop at the
        // first failure, so only one message is shown.
        val phoneNum = binding.etPhone.text.toString().trim()
        val code = binding.etPin.text.toString().trim()
        val pwd = binding.etPassword.text.toString().trim()
        val confirmPwd = binding.etConfirmPassword.text.toString().trim()

        if (StringUtils.isBlank(phoneNum)) {
            msgBox.showMsg(StringResources.enter_your_phone)
            return
        }
        if (StringUtils.isBlank(code)) {
            msgBox.showMsg(StringResources.str_verify_code)
            return
        }
        // Length is counted after trimming, so "12345 " becomes 5 characters and is rejected.
        if (StringUtils.isBlank(pwd) || pwd.length < 6) {
            msgBox.showMsg(StringResources.new_pwd_not_less_six)
            return
        }
        if (pwd != confirmPwd) {
            msgBox.showMsg(StringResources.sure_pwd_different)
            return
        }

        // Only the MD5 hash of the new password is passed on; the confirmation field serves only
        // the equality check above.
        viewModel.resetPassword(phoneNum, code, EncryptUtils.md5(pwd))
    }

    override fun getScreenName(): String {
        return "忘记密码页"
    }

    override fun getViewCode(): Int {
        return 20097
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun initListener(argsBundle: Bundle) {
        setClickListeners(
            binding.tvCountryCode,
            binding.tvGetPin,
            binding.ivClearPhone,
            binding.ivPwdEye,
            binding.ivConfirmPwdEye,
            binding.tvComplete
        )
    }

    override fun initView(argsBundle: Bundle) {
        // A blank areaCode in viewParams keeps the view model's default, but the label is still
        // written. Both password fields start hidden, which leaves the eye icons unselected.
        updateCountryCode(viewParams.areaCode)
        binding.etPhone.setText(viewParams.phone)

        setPasswordVisible(binding.etPassword, binding.ivPwdEye, false)
        setPasswordVisible(binding.etConfirmPassword, binding.ivConfirmPwdEye, false)
    }

    /**
     * Dispatches on view id; a null view matches no branch and does nothing.
     */
    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_country_code -> {
                // The picked code comes back through onResultReceived under result code 1001.
                navi.open("/app/ui/account/login/areacode/SelectAreaCodeActivity")
            }

            ViewIds.iv_clear_phone -> {
                binding.etPhone.setText("")
            }

            ViewIds.tv_get_pin -> {
                requestSmsCode()
            }

            ViewIds.tv_complete -> {
                submitResetPassword()
            }

            ViewIds.iv_pwd_eye -> {
                // Passing the negation of the icon's current selected state flips visibility on
                // each tap.
                setPasswordVisible(
                    binding.etPassword,
                    binding.ivPwdEye,
                    !binding.ivPwdEye.isSelected
                )
            }

            ViewIds.iv_confirm_pwd_eye -> {
                setPasswordVisible(
                    binding.etConfirmPassword,
                    binding.ivConfirmPwdEye,
                    !binding.ivConfirmPwdEye.isSelected
                )
            }
        }
    }

    override fun getViewModelClass(): Class<ForgetPasswordViewModel> {
        return ForgetPasswordViewModel::class.java
    }

    override fun onResultReceived(resultModel: ActivityResultModel) {
        resultModel.run {
            when {
                // Only result code 1001 is handled. The key_country_code extra from its intent
                // goes through updateCountryCode, which ignores a missing or empty value.
                isResultCode(1001) -> {
                    resultIntent?.let {
                        updateCountryCode(it.getStringExtra("key_country_code"))
                    }
                }
            }
        }
    }

    private fun updateCountryCode(code: String?) {
        // A null or empty code leaves countryCode unchanged but still refreshes the label; for
        // example, with countryCode "44", passing null still displays "+44".
        if (StringUtils.isNotEmpty(code)) {
            viewModel.countryCode = code!!
        }

        binding.tvCountryCode.text = "+${viewModel.countryCode}"
    }

    private fun startCountdown() {
        // Counts 60,000 ms in 1,000 ms steps under the same key that processCaptchaResult cancels.
        // Each emitted value is treated as milliseconds: 59000 shows 59 through integer division,
        // and 0 or below re-enables the button with the retry label.
        CountdownManager.getInstance().startCountdownWithInterval(
            "key_captcha_count_down",
            60 * 1000L,
            1000
        ).observe(this) {
            if (it <= 0) {
                binding.tvGetPin.isEnabled = true
                binding.tvGetPin.text = getString(StringResources.str_reget_code)
            } else {
                binding.tvGetPin.isEnabled = false
                binding.tvGetPin.text =
                    getString(StringResources.str_reget_count_down, (it / 1000).toString())
            }
        }
    }

    companion object
}

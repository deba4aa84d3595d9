/*
 * Replaces the signed-in account's phone number: the screen shows the current number, lets the
 * user choose an area code, sends an SMS code and submits the new number with that code. A chosen
 * area code returns through onResultReceived and updates countryCode, which both the SMS request
 * and the change request then use. Sending a code first validates the number, then starts a
 * 60-second countdown stored in CountdownManager under "key_captcha_count_down", then makes the
 * request. A failed send and the destruction of the screen both cancel that same countdown. The
 * confirm button validates both fields before it calls the view model.
 */
package com.jalrebex.waimai.staffnew.ui.account.changephone

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.KeyboardUtils
import com.jalrebex.waimai.staffnew.common.tool.PhoneActions
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.VerifyCodeResultBean
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.helper.SmsCodeHelper
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.request.VerifyCodeRequestParams
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import com.valdavel.framework.widget.edittext.PhoneEditText
import app.countdown.CountdownManager
import app.tracking.UserSession
import com.valdavel.framework.util.check.InputChecker
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds

@Route(path = "/app/ui/account/changephone/ChangePhoneNumberActivity")
class ChangePhoneNumberActivity : BaseAnalyticsActivity<BaseViewParams, ChangePhoneNumberViewModel>() {

    private val oldNumView by lazy{ findView<TextView>(ViewIds.tv_old_num) }

    private val phoneCodeView by lazy{ findView<TextView>(ViewIds.tv_phone_code) }

    private val phoneCodeLayout by lazy { findView<LinearLayout>(ViewIds.layout_phone_code) }

    private val phoneNumEdit by lazy{ findView<PhoneEditText>(ViewIds.et_phone_num) }

    private val sendCodeButton by lazy{ findView<Button>(ViewIds.btn_send_verify_code) }

    private val verifyCodeEdit by lazy{ findView<PhoneEditText>(ViewIds.et_verify_code) }

    private val sureButton by lazy{ findView<Button>(ViewIds.btn_sure) }

    /**
     * The default "86" matches the "+86" label that initView sets, and it stays in use until the
     * area-code screen returns a different code.
     */
    private var countryCode = "86"

    override fun getContentViewResId(): Int = LayoutIds.activity_change_number

    override fun getViewCode(): Int = 20092

    override fun initListener(argsBundle: Bundle) {
        setClickListenersById(ViewIds.tv_phone_code,
                ViewIds.layout_phone_code,
                ViewIds.btn_send_verify_code,
                ViewIds.btn_sure)
    }

    override fun getScreenName(): String {
        return "更换手机号页"
    }

    override fun initView(argsBundle: Bundle) {
        this.phoneCodeView.text = "+86"
        this.sendCodeButton.text = getString(StringResources.str_get_code)
        // The old number is only displayed and is never sent with the change request.
        this.oldNumView.text = UserSession.getPersonCenterInfo().phoneNum
    }

    override fun onViewClick(view: View?) {
        when(view?.id){
            ViewIds.tv_phone_code,ViewIds.layout_phone_code -> {
                // The chosen code comes back through onResultReceived with result code 1001.
                navi.navigateTo("/app/ui/account/login/areacode/SelectAreaCodeActivity")
            }
            ViewIds.btn_send_verify_code -> {
                sendVerifyCode()
            }
            ViewIds.btn_sure -> {
                // Passing false makes each failed check show its own prompt to the user.
                if (validateInput(false)) {
                    getViewModel().changePhoneNumber(phoneNumEdit.textToString.trim(), verifyCodeEdit.textToString.trim(), countryCode)
                }
            }
        }
    }

    override fun getViewModelClass(): Class<ChangePhoneNumberViewModel> = ChangePhoneNumberViewModel::class.java

    override fun onResultReceived(resultModel: ActivityResultModel) {
        if (resultModel.resultCode == 1001) {
            val intent = resultModel.resultIntent
            intent?.let {
                // The chosen code arrives under the extra "key_country_code", and the label shows
                // it with a space after the plus sign.
                val code = it.getStringExtra("key_country_code")
                this.phoneCodeView.text = "+ $code"
                countryCode = code.toString()
            }
        }
    }

    /**
     * 发送验证码
     */
    private fun sendVerifyCode() {
        // 手机号码不能为空
        val phone = phoneNumEdit.textToString
        // isNullOrBlank also rejects input made only of whitespace, before the format check runs
        // on the trimmed text.
        if (phone.isNullOrBlank()) {
            msgBox.showMsg(StringResources.enter_your_phone)
            return
        }
        // 手机号码非法
        if (!InputChecker.getInstance().isPhoneValid(phoneNumEdit.textToString.trim())) {
            showPhoneError()
            return
        }

        // If this check returns false, sending stops here, so no countdown starts and no request
        // is made.
        if (!PhoneActions.checkPhoneNumber(this, countryCode, phoneNumEdit.textToString.trim())) {
            return
        }

        // The countdown starts before the request so the button is disabled straight away, and it
        // ticks every 1000 ms across 60000 ms; the key must match the cancel calls.
        val millLiveData = CountdownManager.getInstance().startCountdownWithInterval("key_captcha_count_down", 60000L /* 60s */, 1000 /* 1s */)
        millLiveData.observe(this, Observer {
            // Whole seconds come from integer division, so for example 45999 ms left shows as
            // "45".
            if (it > 0L) {
                sendCodeButton.isEnabled = false
                // 正在重新获取验证码
                sendCodeButton.text = getString(StringResources.str_reget_time, (it / 1000).toString())
            } else {
                // When the remaining time reaches zero, the button is enabled again so the user
                // can ask for a new code.
                sendCodeButton.isEnabled = true
                // 重新获取验证码
                sendCodeButton.text = getString(StringResources.str_reget_code)
            }
        })

        //请求网络并获取验证码
        val params = VerifyCodeRequestParams(countryCode, phoneNumEdit.textToString.trim(), 305)
        // The helper passes the response to processCaptchaResult.
        SmsCodeHelper(this, getViewModel()).requestSmsVerifyCode(params) { processCaptchaResult(it) }

    }

    /**
     * 处理获取验证码请求后的结果
     * @param   bean        VerifyCodeResultBean
     */
    private fun processCaptchaResult(bean: VerifyCodeResultBean) {
        if (bean.isLogicOk) {
            // 验证码发送成功
            msgBox.showMsg(StringResources.register_pin_succecc)
            verifyCodeEdit.requestFocus()
            KeyboardUtils.showKeyboard(this, verifyCodeEdit)
        } else {
            // Cancelling the keyed countdown after a failed send lets the user request a code
            // again without waiting out the 60 seconds.
            CountdownManager.getInstance().cancel("key_captcha_count_down")
        }
    }

    /**
     * The phone number is checked before the code; with isAutoLogin true a failure returns false
     * silently, otherwise the first failing check shows its own prompt.
     */
    private fun validateInput(isAutoLogin: Boolean): Boolean {
        val phone = phoneNumEdit.text.toString().trim()
        val captcha = verifyCodeEdit.text.toString().trim()

        if (isAutoLogin) {
            if (!InputChecker.getInstance().isPhoneValid(phone) || !InputChecker.getInstance().isCodeValid(captcha)) {
                return false
            }
        } else if (!InputChecker.getInstance().isPhoneValid(phone)) {
            showPhoneError()
            return false
        } else if (!InputChecker.getInstance().isCodeValid(captcha)) {
            msgBox.showMsg(StringResources.code_error)
            return false
        }

        return true
    }

    /**
     * 手机号码错误提示
     */
    private fun showPhoneError() {
        // The error is shown through a routed prompt dialog rather than a toast.
        val viewParam = NormalPromptDialogViewParams()
        viewParam.content = getString(StringResources.phone_error)
        viewParam.positiveBtnText = getString(StringResources.str_know)
        navi.navigateWithParams("/app/widget/dialog/NormalPromptDialogFragment", viewParam)
    }

    override fun onPreDestroy() {
        super.onPreDestroy()
        // The countdown is held by CountdownManager under a fixed key, so it is cancelled here to
        // keep it from running on after this screen is gone.
        CountdownManager.getInstance().cancel("key_captcha_count_down")
    }

    companion object
}

/*
 * Runs the driver sign-up form: the user picks a country, city and area code, enters a phone
 * number, an SMS pin and a password, accepts the agreements, then registers. Taps go through
 * onViewClick, and results from the picker screens come back through onResultReceived. Both write
 * into the shared view-model fields registerCountry and invitationCode and into mCityId. Every
 * text watcher and checkbox change calls refreshNextButtonState, which keeps the next button in
 * step with the form. Tapping next calls handleRegister, which validates and then sends the
 * request; on success it opens the account-info screen with the returned TokenInfoBean.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.welcome

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.MainApplication
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.tool.PhoneActions
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.VerifyCodeResultBean
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.helper.SmsCodeHelper
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.request.VerifyCodeRequestParams
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.CreateAccountInfoViewParams
import com.jalrebex.waimai.staffnew.ui.account.register.select.entity.CityBean
import com.jalrebex.waimai.staffnew.ui.account.register.select.entity.SelectCountryOrCityViewParams
import com.jalrebex.waimai.staffnew.ui.account.register.welcome.entity.DriverAgreementBean
import com.jalrebex.waimai.staffnew.ui.account.register.welcome.entity.DriverAgreementRespBean
import com.jalrebex.waimai.staffnew.ui.account.register.welcome.entity.InvitationCodeViewParams
import com.jalrebex.waimai.staffnew.ui.account.register.welcome.entity.RegisterNewDriverRequestParams
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.dialog.BaseDialogFragment
import com.valdavel.framework.base.entity.params.DefaultViewParams
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import com.valdavel.framework.common.config.country.CountryConfig
import com.valdavel.framework.common.config.country.entity.CountryInfoModel
import com.valdavel.framework.common.entity.TokenInfoBean

import app.countdown.CountdownManager
import app.analytics.AnalyticsTracker
import app.camera.AppHelper
import com.valdavel.framework.utils.EncryptUtils
import com.valdavel.framework.utils.EditTextUtils
import app.camera.StatusBarUtils
import com.jalrebex.waimai.staffnew.R

@Route(path = "/app/ui/account/register/welcome/WelcomeJoinActivity")
class WelcomeJoinActivity : BaseAnalyticsActivity<DefaultViewParams, WelcomeViewModel>() {
    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setDefaultStatusBar(this)
    }

    override fun getScreenName(): String = "注册页"

    override fun getViewCode(): Int = 20089

    override fun getContentViewResId(): Int = R.layout.activity_welcome_join

    override fun getViewModelClass(): Class<WelcomeViewModel> = WelcomeViewModel::class.java

    /**
     * Runs before any typing. It hides all three clear buttons, masks the password and keeps the
     * eye icon's selected state in step with the mask. It also puts a red asterisk in front of the
     * password format hint.
     */
    override fun initView(argsBundle: Bundle) {
        setClearButtonVisible(false)
        setPwdVisible(false)
        setRequiredMark()
    }

    override fun initListener(argsBundle: Bundle) {
        // Every view listed here sends its click to onViewClick, which tells them apart by view
        // id.
        setClickListeners(
            mBackImg, mSelectCountryView, mSelectCityView, mCountryCodeTv,
            mGetPinTv, mClearPhoneImg, mClearPinImg, mClearPwdImg,
            mNextTv, mEyesImg, mFillInviteTv
        )
        // Any toggle of the terms checkbox hides its "please agree" pop-up, which
        // isAgreementsSelected showed, and then recomputes whether the next button can be enabled.
        mAgreeProtocolCb.setOnCheckedChangeListener { buttonView, isChecked ->
            mAgreeProtocolCb.isChecked = isChecked
            ViewUtils.setGone(mAgreeProtocolPopLayout)
            refreshNextButtonState()
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }

        mPrivacyAgreementCb.setOnCheckedChangeListener { buttonView, isChecked ->
            mPrivacyAgreementCb.isChecked = isChecked
            ViewUtils.setGone(mAgreePrivacyPopLayout)
            refreshNextButtonState()
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }


        // Pairs each input with its clear button. The shared watcher also refreshes the
        // next-button state, so these three fields drive its enabled state as the user types.
        bindClearOnTextChange(mPhoneEt, mClearPhoneImg)
        bindClearOnTextChange(mPinEt, mClearPinImg)
        bindClearOnTextChange(mPwdEt, mClearPwdImg)
        // Checks the password on each focus change, so an empty field fails at once. An empty
        // string matches none of the letter or digit look-aheads, so the format hint and the red
        // border appear as soon as the field gains or loses focus.
        mPwdEt.setOnFocusChangeListener { v, hasFocus ->
            updatePwdInputHint(isValidPwd(mPwdEt.text.toString()))
        }
        // A second watcher on the password field, alongside the clear-button watcher, that
        // re-checks the format after every edit. For example, typing "abc1" makes it valid and
        // hides the hint, even though validateInputs later still rejects it for being shorter than
        // 8 characters.
        mPwdEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val isValid = isValidPwd(s.toString())
                    updatePwdInputHint(isValid)
                }
            }

        })

    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                navigateBack()
            }

            R.id.v_country -> {
                handleSelectCountryRequest()

            }

            R.id.v_city -> {
                handleSelectCityRequest()
            }

            R.id.tv_country_code -> {
                navi.navigate("/app/ui/account/login/areacode/SelectAreaCodeActivity")
            }

            R.id.iv_clear_phone -> {
                mPhoneEt.setText("")
            }

            R.id.iv_clear_pin -> {
                mPinEt.setText("")
            }

            R.id.iv_clear_pwd -> {
                mPwdEt.setText("")
            }

            R.id.tv_get_pin -> {
                handleGetPinRequest()
            }

            R.id.tv_next -> {
                handleRegister()
            }

            // The eye icon's selected state is the single record of whether the password is shown,
            // so the toggle just inverts it.
            R.id.iv_eyes -> {
                //密码可见
                setPwdVisible(!mEyesImg.isSelected)
            }

            R.id.tv_fill_invite_code -> {
                // Opens the invitation dialog with the code held so far. Only result code 1008
                // with an intent replaces it, and a missing extra stores "" rather than null.
                navi.showDialogForResult(
                    "/app/ui/account/register/welcome/dialog/InvitationCodeDialogFragment",
                    InvitationCodeViewParams(viewModel.invitationCode)
                ) { requestCode, resultCode, resultIntent ->
                    if (resultCode == 1008
                        && resultIntent != null
                    ) {
                        viewModel.invitationCode =
                            resultIntent.getStringExtra("key_invitation_code")
                                ?: ""
                    }
                }
            }
        }
    }

    /**
     * Handles results from the area-code and country/city picker screens. Each branch that changes
     * form data ends by refreshing the next-button state.
     */
    override fun onResultReceived(resultModel: ActivityResultModel) {
        when (resultModel.resultCode) {
            1001 -> {
                // A missing extra leaves only "+" in the label. The "+" is stripped again with
                // trimPrefix before the area code is sent.
                val phoneCode = resultModel.resultIntent?.getStringExtra("key_country_code") ?:""
                mCountryCodeTv.text = "+${phoneCode}"
                refreshNextButtonState()
            }

            1005 -> {
                // One result code serves both pickers, and the boolean extra key_country_or_city
                // tells them apart; it is false, meaning city, when absent.
                val isCountry =
                    resultModel.resultIntent?.getBooleanExtra("key_country_or_city", false) ?: false
                if (isCountry) {
                    val countryInfoModel =
                        resultModel.resultIntent?.getParcelableExtra<CountryInfoModel>("key_bundle_data")
                    countryInfoModel?.let {
                        //国家数据源对应的全局id
                        viewModel.registerCountry = countryInfoModel.serialCode
                        mCountryNameEt.setText(countryInfoModel.countryName)
                        mCountryCodeTv.text = "+${countryInfoModel.areaCode}"
                        // A new country also sets the application country and the analytics
                        // server, and reloads the agreement list for that country's Chinese name.
                        // bindAgreementList then clears both checkboxes.
                        MainApplication.setCountry(countryInfoModel.serialCode)
                        AnalyticsTracker.getInstance()
                            .switchServer(countryInfoModel.serialCode)
                        viewModel.getDriverAgreement(countryInfoModel.chineseName).observe(this@WelcomeJoinActivity){
                            bindAgreementList(it)
                        }
                    }
                    // The city is cleared after any country result, even when the parcel was
                    // missing, because handleSelectCityRequest lists cities by the current
                    // country's name.
                    mCityId = 0
                    mCityNameEt.setText("")
                    AppHelper.getInstance().refreshConfig()
                } else {
                    val cityBean =
                        resultModel.resultIntent?.getParcelableExtra<CityBean>("key_bundle_data")
                    // A city without an id keeps the previous mCityId while its name text is still
                    // replaced, and a null bean empties the name.
                    cityBean?.id?.let { mCityId = it.toLong() }
                    mCityNameEt.setText(cityBean?.cityName)
                }

                refreshNextButtonState()
            }
            20090 -> {
                navi.finish()
            }
        }
    }


    /**
     * 国家区号不能为空
     * 手机号不能为空
     * 手机号不能为空
     * 国家/城市不能为空
     * 协议选中
     */
    private fun refreshNextButtonState() {
        // A checkbox that is not VISIBLE counts as agreed. If the agreement list had only one
        // entry, the hidden privacy checkbox never blocks the button. The phone number is trimmed,
        // so "   " counts as empty; the other fields only need to be non-empty, and their format
        // is checked later in validateInputs.
        mNextTv.isEnabled = (mCountryNameEt.text.isNotEmpty()
                && mCityNameEt.text.isNotEmpty()
                && mPhoneEt.text.toString().trim().isNotEmpty()
                && mCountryCodeTv.text.isNotEmpty()
                && mPinEt.text.isNotEmpty()
                && mPwdEt.text.isNotEmpty()
                && (mAgreeProtocolCb.visibility != View.VISIBLE || mAgreeProtocolCb.isChecked)
                && (mPrivacyAgreementCb.visibility != View.VISIBLE || mPrivacyAgreementCb.isChecked))
    }

    /**
     * The true flag opens the selection screen in country mode; the chosen country comes back
     * through onResultReceived.
     */
    private fun handleSelectCountryRequest() {
        navi.navigateWithParams(
            "/app/ui/account/register/select/SelectCountryOrCityActivity",
            SelectCountryOrCityViewParams(true)
        )
    }

    private fun handleSelectCityRequest() {
        // The city list depends on the country, so the stored country id is looked up in
        // CountryConfig first. With no country, or no Chinese name for it, the user is asked to
        // choose a country and nothing opens.
        val registerCountry = viewModel.registerCountry
        val countryInfoModel = CountryConfig.getCountryInfo(registerCountry)
        val countryName =countryInfoModel?.chineseName ?: ""
        if (StringUtils.isEmpty(countryName)){
            msgBox.showMsg(R.string.choose_your_country)
            return
        }
        val viewParams = SelectCountryOrCityViewParams(false).setCountryName(countryName)
        navi.navigateWithParams("/app/ui/account/register/select/SelectCountryOrCityActivity", viewParams)
    }

    /**
     * Steps run in order and stop at the first failure. First borders are reset, then an empty
     * phone is rejected, then PhoneActions validates the number against the area code, then the
     * agreements must be accepted. Only then is an SMS of type 301 requested, and the answer goes
     * to handleVerifyCodeResult.
     */
    private fun handleGetPinRequest() {
        resetInputBorder()
        if (StringUtils.isEmpty(mPhoneEt.text.toString())) {
            msgBox.showMsg(R.string.enter_your_phone)
            return
        }
        val areaCode = viewModel.trimPrefix(mCountryCodeTv.text.toString(), "+")
        if (!PhoneActions.checkPhoneNumber(this, areaCode, mPhoneEt.text.toString())) {
            return
        }
        if (!isAgreementsSelected()) {
            return
        }
        val phoneNum = mPhoneEt.text.toString()
        val codeTypeParams =
            VerifyCodeRequestParams(areaCode, phoneNum, 301)
        val smsRequestHelper = SmsCodeHelper(this, viewModel)
        smsRequestHelper.requestSmsVerifyCode(codeTypeParams, ::handleVerifyCodeResult)
    }

    /**
     * On success it confirms and starts the 60-second countdown. On failure it cancels any
     * countdown under the same key, and code 2026 also gives the phone box a red border.
     */
    private fun handleVerifyCodeResult(data: VerifyCodeResultBean) {
        if (data.isLogicOk) {
            msgBox.showMsg(R.string.register_pin_succecc)
            startCountDown()
        } else {
            if (data.superResultCode == 2026) {
                //手机号无效
                markInputError(mPhoneRootLayout)
            }
            CountdownManager.getInstance()
                .cancel("key_captcha_count_down")
        }
    }


    /**
     * The country check comes first because the country id is needed for the request.
     * validateInputs returns true on failure, so a true result stops registration here.
     */
    private fun handleRegister() {
        resetInputBorder()
        if (viewModel.registerCountry == 0) {
            msgBox.showMsg(R.string.choose_your_country)
            return
        }
        if (validateInputs()) return

        val countryOrdinalNum = viewModel.registerCountry
        // The phone is trimmed, but the pin is sent as typed. The password goes through
        // EncryptUtils.md5 before it is sent, and the "+" is stripped from the area code, so "+86"
        // is sent as "86".
        val newDriverRequestParams = RegisterNewDriverRequestParams()
            .setAccount(mPhoneEt.text.toString().trim())
            .setCaptcha(mPinEt.text.toString())
            .setCountry(viewModel.getCountry(countryOrdinalNum))
            .setCityId(mCityId)
            .setPassword(EncryptUtils.md5(mPwdEt.text.toString()))
            .setAreaCode(viewModel.trimPrefix(mCountryCodeTv.text.toString(), "+"))
            .setInvitationCode(viewModel.invitationCode)
        viewModel.registerNewDriver(newDriverRequestParams).observe(this@WelcomeJoinActivity) { data ->
            handleRegisterResult(data)
        }

    }

    /**
     * On success the token bean is passed to the account-info screen. Otherwise codes 2011 and
     * 2026 show the server message and put a red border on the pin or phone box. Code 4011 shows a
     * dialog with superReason instead of errorMsg, and any other code only shows the message.
     */
    private fun handleRegisterResult(data: TokenInfoBean) {
        if (data.isLogicOk) {
            msgBox.showMsg(R.string.register_success_tip)
            val tokenInfoBean = data
            navi.navigateWithParams(
                "/app/ui/account/register/info/CreateAccountInfoActivity",
                CreateAccountInfoViewParams(tokenInfoBean)
            )
        } else {
            when (data.superResultCode) {
                2011 -> {
                    msgBox.showMsg(data.errorMsg)
                    markInputError(mPinEt)
                }

                2026 -> {//手机号格式不正确
                    msgBox.showMsg(data.errorMsg)
                    markInputError(mPhoneRootLayout)
                }

                4011 -> {//当前手机号已经注册
                    val errorMsg = data.superReason
                    showRegisteredDialog(errorMsg)
                }

                else -> {
                    msgBox.showMsg(data.errorMsg)
                }
            }
        }
    }

    /**
     * Returns true when an input is invalid, after showing a message and marking the field. For
     * example, pin "12345" fails on length; password "abcdefg1" passes length 8 and the pattern;
     * "12345678" passes length but fails the pattern because it has only digits.
     */
    private fun validateInputs(): Boolean {
        //验证码必须为6位
        if (mPinEt.text.toString().length != 6) {
            msgBox.showMsg(R.string.register_pin_format_error)
            markInputError(mPinEt)
            return true
        }

        //密码不少于8位
        if (mPwdEt.text.toString().length < 8) {
            msgBox.showMsg(R.string.register_input_pwd_format_error)
            markInputError(mPwdRootLayout)
            return true
        }
        val isValid = isValidPwd(mPwdEt.text.toString())
        if (!isValid) {
            msgBox.showMsg(R.string.register_input_pwd_format_error)
            markInputError(mPwdRootLayout)
            return true
        }
        return false
    }

    /**
     * The Editable is turned into a string before the check, so a null Editable gives "null" and
     * the clear button stays visible. Each call adds its own watcher instance, bound to one field
     * and its own clear button.
     */
    private fun bindClearOnTextChange(editText: EditText, clearButton: ImageView) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                ViewUtils.setVisibleIf(s.toString().isNotEmpty(), clearButton)
                refreshNextButtonState()
            }
        })
    }

    /**
     * Counts 60000 ms in 1000 ms steps under the key that handleVerifyCodeResult cancels. The
     * label shows whole seconds, so 59000 shows "59", and the button stays disabled until the
     * value reaches 0 or below.
     */
    private fun startCountDown() {
        val coundTimeLiveData = CountdownManager.getInstance().startCountdownWithInterval(
            "key_captcha_count_down",
            60000L,
            1000
        )
        coundTimeLiveData.observe(this) {
            // The LiveData value is cast to Long, so the countdown manager must emit Long values.
            val coundTime = it as Long
            if (coundTime <= 0) {
                mGetPinTv.isEnabled = true
                mGetPinTv.text = getString(R.string.str_reget_code)
            } else {
                mGetPinTv.isEnabled = false
                mGetPinTv.text = getString(
                    R.string.str_reget_count_down,
                    (coundTime / 1000).toString()
                )
            }
        }
    }

    private fun setClearButtonVisible(visible: Boolean) {
        ViewUtils.setVisibleIf(visible, mClearPhoneImg, mClearPinImg, mClearPwdImg)

    }

    /**
     * Sets the red error background. resetInputBorder puts back the normal background on the
     * phone, pin and password boxes before each pin or register attempt.
     */
    private fun markInputError(v: View) {
        v.setBackgroundResource(R.drawable.bg_welcome_join_input_error)
    }

    private fun resetInputBorder() {
        mPhoneRootLayout.setBackgroundResource(R.drawable.bg_rect_f5f5f5_radius_10)
        mPinEt.setBackgroundResource(R.drawable.bg_rect_f5f5f5_radius_10)
        mPwdRootLayout.setBackgroundResource(R.drawable.bg_rect_f5f5f5_radius_10)
    }

    private fun setPwdVisible(visible: Boolean) {
        EditTextUtils.setPasswordVisible(mPwdEt, visible)
        mEyesImg.isSelected = visible
    }

    private fun setRequiredMark() {
        // The asterisk sits at index 0, so the span from 0 to 1 colors only it red and leaves the
        // hint text in its own color.
        val spannableStr = SpannableStringBuilder("*" + mPwdFormatTv.text)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_red))
        spannableStr.setSpan(colorSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        mPwdFormatTv.text = spannableStr

    }


    /**
     * 用户协议是否选中
     */
    private fun isAgreementsSelected(): Boolean {
        // A hidden checkbox counts as agreed. When the terms are not accepted, its pop-up shows
        // and both the checkbox and its text shake; the privacy pop-up only appears once the terms
        // are accepted, so at most one hint shows at a time.
        val termsAgreed = if (mAgreeProtocolCb.visibility == View.VISIBLE) mAgreeProtocolCb.isChecked else true
        if (!termsAgreed) {
            ViewUtils.setVisible(mAgreeProtocolPopLayout)
            mAgreeProtocolCb.startAnimation(mShakeAnimation)
            mProtocolTv.startAnimation(mShakeAnimation)
        }

        val privacyAgreed =
            if (mPrivacyAgreementCb.visibility == View.VISIBLE) mPrivacyAgreementCb.isChecked else true
        if (termsAgreed && !privacyAgreed) {
            ViewUtils.setVisible(mAgreePrivacyPopLayout)
            mPrivacyAgreementCb.startAnimation(mShakeAnimation)
            mPrivacyAgreementTv.startAnimation(mShakeAnimation)

        }
        return termsAgreed && privacyAgreed
    }


    /**
     * Fills the text from a format string that contains the agreement name. It then marks the name
     * as a link and shows the text and checkbox together, which also makes them count in
     * refreshNextButtonState and isAgreementsSelected.
     */
    private fun bindAgreement(
        textView: TextView,
        checkBox: CheckBox,
        agreementBean: DriverAgreementBean
    ) {
        val protocolPrefix = getString(
            R.string.register_agree_protocol,
            agreementBean.agreementName ?: ""
        )

        val spannableString = SpannableString(protocolPrefix).apply {
            applyAgreementSpans(protocolPrefix, agreementBean, this)
        }

        textView.text = spannableString
        // ClickableSpan only gets taps when the TextView has a LinkMovementMethod.
        textView.movementMethod = LinkMovementMethod.getInstance()
        ViewUtils.setVisible(textView, checkBox)
    }

    private fun applyAgreementSpans(
        protocolPrefix: String,
        agreementBean: DriverAgreementBean,
        spannableString: SpannableString
    ) = with(spannableString) {
        // If the name is not found in the formatted text, indexOf returns -1 and setSpan throws.
        // runCatching swallows that, so the text stays plain with no link. An empty name gives a
        // zero-length span at 0.
        runCatching {
            // 定义统一的样式
            val underlineSpan = UnderlineSpan()
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(this@WelcomeJoinActivity, R.color.c_1a1a1a)
            )

            // 定义点击事件
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens the agreement URL in a web page with the agreement title and the
                    // screen name given for analytics, then records the click.
                    AppBusinessHelper.openWebPage(
                        this@WelcomeJoinActivity,
                        agreementBean.agreementUrl,
                        this@WelcomeJoinActivity.getString(R.string.agreement_content),
                        "协议内容页"
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

            }

            // 获取协议名称（简化空值处理）
            val agreementName = agreementBean.agreementName ?: ""

            // 批量应用样式到协议名称
            setSpan(
                clickableSpan,
                protocolPrefix.indexOf(agreementName),
                protocolPrefix.indexOf(agreementName) + agreementName.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                underlineSpan,
                protocolPrefix.indexOf(agreementName),
                protocolPrefix.indexOf(agreementName) + agreementName.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                colorSpan,
                protocolPrefix.indexOf(agreementName),
                protocolPrefix.indexOf(agreementName) + agreementName.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }
    }

    /**
     * Maps the list by position: entry 0 goes to the terms pair and entry 1 to the privacy pair,
     * and later entries are ignored. A null or empty list leaves both pairs hidden and unchecked,
     * and hidden checkboxes do not block registration.
     */
    private fun bindAgreementList(driverAgreementRespBean: DriverAgreementRespBean) {
        // 1. 重置所有选中状态
        mAgreeProtocolCb.isChecked = false
        mPrivacyAgreementCb.isChecked = false

        // 2. 隐藏所有协议相关视图
        ViewUtils.setGone(
            mProtocolTv,
            mAgreeProtocolCb,
            mAgreeProtocolPopLayout,
            mPrivacyAgreementTv,
            mPrivacyAgreementCb,
            mAgreePrivacyPopLayout
        )

        driverAgreementRespBean.agreementList?.forEachIndexed() { index, driverAgreementBean ->
            when (index) {
                //驾驶员协议
                0 -> bindAgreement(
                    mProtocolTv,
                    mAgreeProtocolCb,
                    driverAgreementBean
                )
                //隐私政策协议
                1 -> bindAgreement(
                    mPrivacyAgreementTv,
                    mPrivacyAgreementCb,
                    driverAgreementBean
                )
            }
        }
    }

    /**
     * Invalid input shows the format hint and the red border; valid input hides the hint and
     * restores the normal background.
     */
    private fun updatePwdInputHint(isValid: Boolean) {
        ViewUtils.setVisibleOrGone(!isValid, mPwdFormatTv)
        if (isValid) {
            mPwdRootLayout.setBackgroundResource(R.drawable.bg_rect_f5f5f5_radius_10)
        } else {
            mPwdRootLayout.setBackgroundResource(R.drawable.bg_welcome_join_input_error)
        }
    }

    private fun isValidPwd(passWord: String): Boolean {
        return PASSWORD_REGEX.matches(passWord)
    }

    /**
     * Allows only letters, digits and underscore, and needs at least one letter and one digit; the
     * negative look-aheads also reject all-digit and all-letter strings. For example, "abc_123"
     * matches while "abc-123" and "123456" do not. There is no length limit in the pattern; the
     * minimum of 8 is in validateInputs.
     */
    private val PASSWORD_REGEX by lazy {
        "^(?=.*[A-Za-z])(?=.*\\d)(?!\\d+\$)(?![a-zA-Z]+\$)[A-Za-z\\d_]+$".toRegex()
    }

    /**
     * Shows the server's reason in a prompt with login and cancel buttons. The dialog is shown for
     * a result, but its callback does nothing.
     */
    private fun showRegisteredDialog(errorMsg: String) {
        val viewParams = NormalPromptDialogViewParams(
            getString(R.string.dialog_registered_title),//已注册提示
            errorMsg
        )
        viewParams.setPositiveBtnText(getString(R.string.login))//立即登录
        viewParams.setNegativeBtnText(getString(R.string.dialog_registered_cancel))//取消
        navi.showDialog(
            "/app/widget/dialog/NormalPromptDialogFragment",
            viewParams
        ) { dialog ->
            dialog.showForResult(
                supportFragmentManager,
                { fragment, resultCode, data ->
                })
        }
    }

    /**
     * Each view is looked up by id on first use. They must not be read before the content view is
     * set, and initView and initListener are the first to touch them.
     */
    private val mBackImg by lazy { findView<View>(R.id.iv_back) }
    private val mSelectCountryView by lazy { findView<View>(R.id.v_country) }
    private val mSelectCityView by lazy { findView<View>(R.id.v_city) }
    private val mCountryNameEt by lazy { findView<EditText>(R.id.et_country) }
    private val mCityNameEt by lazy { findView<EditText>(R.id.et_city) }
    private val mCountryCodeTv by lazy { findView<TextView>(R.id.tv_country_code) }
    private val mGetPinTv by lazy { findView<TextView>(R.id.tv_get_pin) }
    private val mProtocolTv by lazy { findView<TextView>(R.id.tv_protocol) }
    private val mNextTv by lazy { findView<TextView>(R.id.tv_next) }
    private val mPhoneEt by lazy { findView<EditText>(R.id.et_phone) }
    private val mPinEt by lazy { findView<EditText>(R.id.et_pin) }
    private val mPwdEt by lazy { findView<EditText>(R.id.et_pwd) }
    private val mClearPhoneImg by lazy { findView<ImageView>(R.id.iv_clear_phone) }
    private val mClearPinImg by lazy { findView<ImageView>(R.id.iv_clear_pin) }
    private val mClearPwdImg by lazy { findView<ImageView>(R.id.iv_clear_pwd) }
    private val mEyesImg by lazy { findView<ImageView>(R.id.iv_eyes) }
    private val mAgreeProtocolCb by lazy { findView<CheckBox>(R.id.cb_agree_protocol) }
    private val mPhoneRootLayout by lazy { findView<ConstraintLayout>(R.id.cl_phone) }
    private val mPwdRootLayout by lazy { findView<View>(R.id.v_et_pwd_bg) }
    private val mWelcomeTv by lazy { findView<TextView>(R.id.tv_welcome) }
    private val mWelcomeHintTv by lazy { findView<TextView>(R.id.tv_welcome_desc) }
    private val mPwdFormatTv by lazy { findView<TextView>(R.id.tv_password_format_desc) }
    private val mPrivacyAgreementTv by lazy { findView<TextView>(R.id.tv_privacy_agreement) }
    private val mPrivacyAgreementCb by lazy { findView<CheckBox>(R.id.cb_privacy_agreement) }
    private val mFillInviteTv by lazy { findView<TextView>(R.id.tv_fill_invite_code) }
    private val mAgreeProtocolPopLayout by lazy { findView<ConstraintLayout>(R.id.cl_agree_protocol_pop) }
    private val mAgreePrivacyPopLayout by lazy { findView<ConstraintLayout>(R.id.cl_agree_privacy_pop) }
    /**
     * 0 means no city is chosen. A new country resets it, and a city result sets it from
     * CityBean.id.
     */
    private var mCityId = 0L

    /**
     * One animation instance is shared by every shake in isAgreementsSelected, so the checkbox and
     * its text shake together.
     */
    private val mShakeAnimation by lazy {
        AnimationUtils.loadAnimation(
            getActivityCtx(),
            R.anim.shake
        )
    }
}

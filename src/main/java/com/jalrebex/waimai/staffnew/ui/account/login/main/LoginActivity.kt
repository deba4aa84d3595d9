/*
 * Signs in a phone-and-password account, lets the user pick a country and dialing code, then
 * routes by the account's registration status. The dial code lives in the countryCode field. It is
 * written only through showCountryCode, from view params, the current country config, a returned
 * result or the wheel picker. Login reads that field, not the etCountry text. Login chains two
 * LiveData observations: loginWithPassword yields a TokenInfoBean, whose token feeds
 * getRegisterDriverStatus, whose result goes to routeByRegisterStatus.
 */
package com.jalrebex.waimai.staffnew.ui.account.login.main

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.KeyboardUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.MainApplication
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.service.DeliveryPollingService
import com.jalrebex.waimai.staffnew.common.tool.PhoneActions
import com.jalrebex.waimai.staffnew.common.tool.ServiceLauncher
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.ForgetPwdViewParams
import com.jalrebex.waimai.staffnew.ui.account.login.main.entity.LoginViewParams
import com.jalrebex.waimai.staffnew.ui.account.login.main.entity.RegisterDriverStatusBean
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.CreateAccountInfoViewParams
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.ElneVexContainerViewParams
import com.jalrebex.waimai.staffnew.ui.other.splash.StartActivity
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import com.valdavel.framework.common.config.country.CountryConfig
import com.valdavel.framework.common.entity.TokenInfoBean
import com.valdavel.framework.common.function.PickerDialogHelper
import com.valdavel.framework.common.function.WheelDialogFragment
import com.valdavel.framework.widget.PickerScrollView
import stack.ActivityStack
import app.analytics.AnalyticsTracker
import country.rule.CountryCodeFilter
import app.thread.MainThreadExecutor
import textwatcher.SimpleTextWatcher
import app.camera.AppHelper
import com.valdavel.framework.utils.EditTextUtils

@Route(path = "/app/ui/account/login/main/LoginActivity")
class LoginActivity : BaseAnalyticsActivity<LoginViewParams, LoginViewModel>() {
	
	/**
	 * EditText监听
	 */
	private val phoneWatcher = object : SimpleTextWatcher() {
		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			super.onTextChanged(s, start, before, count)
			// ivClearPhone shows only while the watched text is non-empty and hides again once it is cleared.
			if (s != null && s.isNotEmpty()) {
				ViewUtils.setVisible(loginBinding.ivClearPhone)
			} else {
				ViewUtils.setGone(loginBinding.ivClearPhone)
			}
		}
	}
	
	/**
	 * Created on first use by showAreaCodePicker and reused by every later picker dialog.
	 */
	val areaCodePicker: CountryCodeFilter by lazy { CountryCodeFilter() }
	
	/**
	 * Result 1001 carries a code under key_country_code, which replaces the shown dial code only
	 * when non-empty. Result 1016 clears the password field. Other results are ignored.
	 */
	override fun onResultReceived(resultModel: ActivityResultModel) {
		if (resultModel.resultCode == 1001) {
			val intent = resultModel.resultIntent
			if (intent != null) {
				val countryCode = intent.getStringExtra("key_country_code")
				if (StringUtils.isNotEmpty(countryCode)) {
					showCountryCode(countryCode!!)
				}
			}
		} else if (resultModel.isResultCode(1016)) {
			loginBinding.etPassword.setText("")
		}
	}
	
	
	/**
	 * 设置密码是否可见
	 */
	private fun setPasswordVisible(isVisible: Boolean) {
		// The eye icon's selected state mirrors the masking, and the click handler reads that
		// state to flip visibility.
		EditTextUtils.setPasswordVisible(loginBinding.etPassword, isVisible)
		loginBinding.ivLoginPwdEye.isSelected = isVisible
	}
	
	/**
	 * Second step of login: the fresh access token is used to fetch registration status before
	 * routing.
	 */
	private fun checkRegisterStatus(accountInfo: TokenInfoBean) {
		viewModel.getRegisterDriverStatus(accountInfo.accessToken)
			.observe(this) {
				this.routeByRegisterStatus(accountInfo, it!!)
			}
	}
	
	/**
	 * 登录
	 */
	private fun login() {
		// etCountry must hold some non-blank text, though its content is not otherwise used here.
		if (StringUtils.isBlank(loginBinding.etCountry.text.toString().trim())) {
			return
		}
		
		val loginAccount = loginBinding.etPhone.text.toString().trim()
		// Trimmed, so leading or trailing spaces in the password are not sent.
		val loginPassword = loginBinding.etPassword.text.toString().trim()
		// This checks the countryCode field set by showCountryCode, not the text in etCountry. Every early
		// return aborts without feedback.
		if (StringUtils.isBlank(countryCode)) {
			return
		}
		if (StringUtils.isBlank(loginAccount)) {
			return
		}
		if (StringUtils.isBlank(loginPassword)) {
			return
		}
		
		
		// 登录操作
		KeyboardUtils.hideKeyboard(this)
		// The keyboard is hidden before this check. A false result from checkPhoneNumber, given
		// the dial code and number, stops login.
		if (!PhoneActions.checkPhoneNumber(this, countryCode, loginAccount)) {
			return
		}
		// Each tap calls loginWithPassword again and observes what it returns. The emitted token
		// moves on to checkRegisterStatus.
		viewModel.loginWithPassword(countryCode, loginAccount, loginPassword)
			.observe(this) {
				this.checkRegisterStatus(it)
			}
	}
	
	
	override fun createContentView(): ConstraintLayout {
		return loginBinding.root
	}
	
	override fun getScreenName(): String {
		return "登录页"
	}
	
	override fun getViewCode(): Int {
		return 102
	}
	
	override fun getViewModelClass(): Class<LoginViewModel> {
		return LoginViewModel::class.java
	}
	
	/**
	 * switchCountry runs before the dial code is resolved, so any fallback read from CountryConfig
	 * happens after that switch.
	 */
	override fun initView(argsBundle: Bundle) {
		loginBinding.tvLoginForgetPwd.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
		loginBinding.tvLoginForgetPwd.paint?.isAntiAlias = true
		
		setPasswordVisible(false)
		
		
		
		// 初始化数据
		if (viewParams.countrySerialCode != 0) {
			switchCountry(viewParams.countrySerialCode)
		}
		
		if (StringUtils.isNotEmpty(viewParams.countryCode)) {
			showCountryCode(viewParams.countryCode!!)
		} else {
			showCountryCode(CountryConfig.getPhoneCode(CountryConfig.getCurrentCountry()))
		}


		
		
		// etCountry is always overwritten with MainApplication.getCountryCode(), whatever the params above
		// supplied.
		loginBinding.etCountry.setText(MainApplication.getCountryCode())
		
		if (StringUtils.isNotEmpty(viewParams.loginAccount)) {
			loginBinding.etPhone.setText(viewParams.loginAccount)
		}
		
		// The hint is the password label followed by the length note in parentheses.
		loginBinding.tilPassword.hint = getString(R.string.login_msg_pwd) + "(" + "${getString(R.string.enter_password_no_less_than_8_digits)})"
	}
	
	override fun bindData(argsBundle: Bundle) {
		// Starts the polling service on the application context each time bindData runs, before
		// any login.
		ServiceLauncher.startServiceCompat(
			AppHelper.getAppContext(),
			DeliveryPollingService::class.java
		)
	}
	
	override fun initListener(argsBundle: Bundle) {
		// 设置点击事件
		setClickListeners(loginBinding.vCountry, loginBinding.ivLoginPwdEye, loginBinding.tvLogin, loginBinding.tvCountryCode, loginBinding.tvLoginForgetPwd, loginBinding.ivClearPhone)
		// 返回键
		toolbarExt?.getLeftView<View>()?.setOnClickListener {
			backToStart()
		}
		
		loginBinding.etPhone.addTextChangedListener(phoneWatcher)
	}
	
	/**
	 * 启动页仍在栈中时返回上一页，否则关闭全部页面
	 */
	private fun backToStart() {
		if (ActivityStack.getInstance().hasActivity(StartActivity::class.java)) {
			navigateBack()
		} else {
			ActivityStack.getInstance().finishAllActivities()
		}
	}
	
	override fun onBackPressed() {
		backToStart()
	}
	
	override fun onViewClick(v: View?) {
		// Two paths can set the dial code. v_country opens the wheel picker on this screen, while
		// tv_country_code navigates to a separate area-code screen.
		when (v?.id) {
			// 显示区号选择
			R.id.v_country -> {
				showAreaCodePicker()
			}
			// 选择区号
			R.id.tv_country_code -> {
				navi.navigate("/app/ui/account/login/areacode/SelectAreaCodeActivity")
			}
			R.id.iv_login_pwd_eye -> {
				setPasswordVisible(!loginBinding.ivLoginPwdEye.isSelected)
			}
			// 忘记密码
			R.id.tv_login_forget_pwd -> {
				// Prefills the forgot-password screen with the trimmed phone text and the current
				// countryCode field.
				navi.navigateWithParams("/app/ui/account/login/forgetpwd/ForgetPasswordActivity",
					ForgetPwdViewParams(
						loginBinding.etPhone.text.toString().trim(),
						countryCode
					)
				)
			}
			R.id.iv_clear_phone -> {
				loginBinding.etPhone.setText("")
			}
			// 登录
			R.id.tv_login -> {
				login()
			}
		}
	}
	
	/**
	 * Stored as given. tvCountryCode shows it after "+ ", so "86" is displayed as "+ 86".
	 */
	private var countryCode = ""
	
	@SuppressLint("SetTextI18n")
	private fun showCountryCode(countryCode: String) {
		this.countryCode = countryCode
		loginBinding.tvCountryCode.text = "+ $countryCode"
	}
	
	
	
	/**
	 * 国家序号分发
	 */
	private fun switchCountry(countrySerialCode: Int) {
		// Applies the serial code to the app country, analytics server, app config and analytics
		// settings, in that sequence. It leaves countryCode and etCountry alone, so callers update
		// those themselves.
		MainApplication.setCountry(countrySerialCode)
		AnalyticsTracker.getInstance().switchServer(countrySerialCode)
		AppHelper.getInstance().refreshConfig()
		AppBusinessHelper.refreshAnalytics()
	}
	
	
	/**
	 * 根据注册状态路由目标页面
	 */
	private fun routeByRegisterStatus(accountInfo: TokenInfoBean, registerStatus: RegisterDriverStatusBean) {
		// 未编辑信息
		if (registerStatus.essentialInfoStatus == 0) {
			// Status 0 opens account creation with the token and stops. Login info is not saved in
			// this case.
			navi.navigateWithParams(
				"/app/ui/account/register/info/CreateAccountInfoActivity", CreateAccountInfoViewParams(accountInfo))
			return
		}
		// 编辑信息完整状态
		if (registerStatus.essentialInfoStatus == 1) {
			// Only status 1 saves the token with the entered phone. Any other non-zero status
			// skips saving but still reaches the orderReceiving check.
			viewModel.saveLoginInfo(accountInfo,loginBinding.etPhone.text.toString().trim())
		}
		// When orderReceiving is 1, loadGlobalConfig is the only call and there is no navigation
		// here. Any other value opens the home container.
		if (registerStatus.orderReceiving == 1) {
			viewModel.loadGlobalConfig()
		} else {
			navi.navigateWithParams(
				"/app/ui/home/elnevex/ElneVexActivity",
				ElneVexContainerViewParams()
			)
			
			// Finishes this screen 500 ms after navigating, not at once.
			MainThreadExecutor.getInstance().postDelayed(500L) { navi.finish() }
		}
	}
	
	private fun showAreaCodePicker(){
		// Each click builds a new dialog around the shared areaCodePicker. Cancel does nothing,
		// and a null selection changes nothing.
		PickerDialogHelper.createCountryWheelDialog(areaCodePicker).setListener( object :WheelDialogFragment.WheelDialogListener{
			override fun onCancel() {
			}
			
			override fun onItemSelected(itemModel: PickerScrollView.ItemModel?) {
				// If switchCountry throws partway, the steps already run stay applied while etCountry and
				// countryCode keep their old values. The error is only printed.
				try {
					itemModel?.run {
						switchCountry(itemModel.id)
						loginBinding.etCountry.setText(itemModel.name)
						showCountryCode(itemModel.codePhone)
					}
					
				} catch (e:Exception){
					e.printStackTrace()
				}
			}
		} ).show(supportFragmentManager)
	}
	
	companion object
}

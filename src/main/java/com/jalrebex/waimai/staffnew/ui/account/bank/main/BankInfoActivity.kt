/*
 * Shows a bank information form for the type in viewParams.bankInfoType, built from server config,
 * and submits it. bindData observes bankInfoLiveData and then starts loadBankConfig; each config
 * entry becomes a BankInputProvider whose view is added to the container. Submitting validates
 * every provider, merges their params with the type, sends them, and on success opens a captcha
 * dialog with the same map, where result code 1008 counts as bound. Leaving through navigateBack
 * first runs the optional online-check interceptor chain, then finishes with a result code.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.account.bank.main.dialog.captcha.entity.BankCaptchaViewParams
import com.jalrebex.waimai.staffnew.ui.account.bank.main.entity.BankConfigResultBean
import com.jalrebex.waimai.staffnew.ui.account.bank.main.entity.BankInfoViewParams
import com.jalrebex.waimai.staffnew.ui.account.bank.main.provider.BankInputProvider
import com.jalrebex.waimai.staffnew.ui.account.bank.main.provider.BankInputProviderFactory
import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor.InterceptorChain
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds

/**
 * 银行信息页
 */
@Route(path = "/app/ui/account/bank/main/BankInfoActivity")
class BankInfoActivity : BaseAnalyticsActivity<BankInfoViewParams, BankInfoViewModel>() {

    // region 变量定义
    private lateinit var llBankInfoContainer: LinearLayout
    private lateinit var tvBankInfoTipDesc: TextView
    /**
     * Kept in the same order as the views in llBankInfoContainer and rebuilt on every config
     * result.
     */
    private val providers: MutableList<BankInputProvider> by lazy {
        ArrayList<BankInputProvider>()
    }
    /**
     * Set from outside through setOnlineCheckInterceptor; while null, navigateBack just finishes.
     */
    private var onlineCheckInterceptor: InterceptorChain? = null
    // endregion

    // 设置上线检查拦截链
    fun setOnlineCheckInterceptor(chain: InterceptorChain?) {
        onlineCheckInterceptor = chain
    }

    // region 重写父类函数
    override fun getViewModelClass(): Class<BankInfoViewModel> {
        return BankInfoViewModel::class.java
    }

    override fun getScreenName(): String {
        return "银行卡信息页"
    }

    override fun bindData(argsBundle: Bundle) {
        // Each config result rebuilds the whole form through showBankInfo.
        viewModel.bankInfoLiveData.observe(this) {
            showBankInfo(it)
        }
        viewModel.loadBankConfig(viewParams.bankInfoType)
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_bank_info
    }

    override fun getViewCode(): Int {
        return 20087
    }

    override fun initListener(argsBundle: Bundle) {
        toolbarExt?.apply {
            leftView?.setOnClickListener {
                navigateBack()
            }
        }
        setClickListenersById(ViewIds.tv_submit)
    }

    override fun initView(argsBundle: Bundle) {
        llBankInfoContainer = findViewById(ViewIds.ll_bank_info_container)
        tvBankInfoTipDesc = findViewById(ViewIds.tv_account_info_tip_desc)
        // 预付款账户
        if (viewParams.bankInfoType == 1) {
            tvBankInfoTipDesc.text = getString(StringResources.bank_info_advance_payment_account_desc)
        }
    }

    override fun onBackPressed() {
        navigateBack()
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_submit -> {
                submitBankInfo()
            }
            else -> {
            }
        }
    }
    // endregion

    private fun checkBankBindingBeforeOnline(chain: InterceptorChain, isBindSuccessNavigate: Boolean) {
        val bankCheckStatus =
            chain.checkPreOnlineModel?.onlinePreVerification?.bankCheckStatus
        // Without a bankCheckStatus, or when forceBankInputConfig is not 1, the chain moves on; if
        // binding is forced, a successful bind returns silently and any other exit shows a
        // must-bind message after 300 ms.
        if (null == bankCheckStatus || bankCheckStatus.forceBankInputConfig != 1) {
            // 需要上线 进行下一步检测
            chain.notifyStart()
        } else {
            if (isBindSuccessNavigate)
                return
            AppBusinessHelper.showMessageDelayed(getString(StringResources.need_bind_bank_before_go_online), 300L)
        }
    }

    private fun showBankInfo(bankConfigResultBean: BankConfigResultBean) {
        // Clearing both views and providers keeps them in step, so a repeated result does not
        // duplicate inputs.
        llBankInfoContainer.removeAllViews()
        providers.clear()
        bankConfigResultBean.bankConfig?.let { bankConfigBeanList ->
            bankConfigBeanList.forEach {
                val provider = BankInputProviderFactory.create(it)
                providers.add(provider)
                llBankInfoContainer.addView(provider.rootView)
            }
        }
        if (viewParams.bankInfoType != 1 &&
                StringUtils.hasContent(bankConfigResultBean.bankInformation)) {
            tvBankInfoTipDesc.text = bankConfigResultBean.bankInformation
        }
    }

    private fun showBankCaptchaDialog(bankRequestMap: HashMap<String, Any>) {
        BankCaptchaViewParams().apply {
            this.bankRequestMap = bankRequestMap
            navi.showDialogForResult("/app/ui/account/bank/main/dialog/captcha/BankCaptchaDialogFragment", this) { requestCode, resultCode, data ->
                onCaptchaResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * A resultCode of 0 means finish with viewCode (20087); the back button gives 20087 and a
     * successful captcha gives 1010.
     */
    private fun navigateBack(resultCode: Int = 0, isBindSuccessNavigate: Boolean = false) {
        onlineCheckInterceptor?.let { checkBankBindingBeforeOnline(it, isBindSuccessNavigate) }
        navi.finishWithCode(if (resultCode == 0) viewCode else resultCode)
    }

    private fun submitBankInfo() {
        val size = providers.size
        // Nothing to submit until a config has built at least one provider.
        if (size <= 0) {
            return
        }
        val map = HashMap<String, Any>()
        // The first provider that fails validate ends submitBankInfo through this return, so no
        // request is sent; keys repeated by later providers overwrite earlier ones.
        providers.forEach { inputProvider ->
            val result = inputProvider.validate(msgBox)
            if (result) {
                map.putAll(inputProvider.buildParams() as Map<String, Any>)
            } else {
                return
            }
        }
        // Set after the provider params, so it overrides any "type" key they returned.
        map["type"] = viewParams.bankInfoType
        // A new LiveData is observed on each submit and only emits on success, so a failed request
        // opens no dialog.
        viewModel.requestBankInfoSubmit(map).observe(this) {
            showBankCaptchaDialog(map)
        }
    }

    private fun onCaptchaResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 验证通过，绑定成功
        if (resultCode == 1008) {
            msgBox.showMsg(activityCtx.getString(StringResources.bind_bank_success))
            // The card list opens before this page finishes with 1010, and isBindSuccessNavigate
            // true stops the interceptor from showing the must-bind message; any other result code
            // leaves the page open.
            if (viewParams.isNeedBackCardList) {
                navi.navigate("/app/ui/account/bank/card/BankCardListActivity")
            }
            navigateBack(1010, true)
        }
    }

    companion object
}

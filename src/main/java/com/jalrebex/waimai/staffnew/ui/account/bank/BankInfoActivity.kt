/*
 * Builds a bank details form from server config and submits what the user entered. bindData
 * observes the view model's config LiveData and then asks it to load the config. Each config entry
 * becomes a BankInfoView from BankInfoViewFactory; that view is kept in bankItems and its view is
 * added to the container. On submit, the items are validated in order and their params are merged
 * into one map, which goes to the view model. The view model's success callback then closes the
 * screen.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.account.bank.entity.BankConfigResultBean
import com.jalrebex.waimai.staffnew.ui.account.bank.widget.BankInfoView
import com.jalrebex.waimai.staffnew.ui.account.bank.widget.BankInfoViewFactory
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.entity.params.BaseViewParams

class BankInfoActivity : BaseAnalyticsActivity<BaseViewParams, BankInfoViewModel>() {

    private lateinit var llBankInfoContainer: LinearLayout
    /**
     * Holds the rows in the same order as their views in llBankInfoContainer, and is rebuilt each
     * time a config arrives.
     */
    private val bankItems: MutableList<BankInfoView> by lazy { mutableListOf() }

    override fun initView(argsBundle: Bundle) {
        llBankInfoContainer = findViewById(R.id.ll_bank_info_container)
    }

    override fun initListener(argsBundle: Bundle) {
        setClickListenersById(R.id.tv_submit)
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.resultLiveData.observe(this) { showBankConfig(it) }
        viewModel.loadBankConfig()
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.tv_submit -> submitBankInfo()
        }
    }

    override fun getViewModelClass(): Class<BankInfoViewModel> = BankInfoViewModel::class.java

    override fun getContentViewResId(): Int = R.layout.activity_bank_info

    override fun getViewCode(): Int = 20052

    private fun showBankConfig(bankConfig: BankConfigResultBean) {
        // Clearing both the container and the list keeps them in step, so a second delivery of the
        // config replaces the rows instead of appending duplicates.
        llBankInfoContainer.removeAllViews()
        bankItems.clear()
        // A null config list leaves the form empty, and submitBankInfo then returns without
        // sending anything.
        bankConfig.bankConfig?.forEach {
            val bankItem = BankInfoViewFactory.create(it)
            bankItems.add(bankItem)
            llBankInfoContainer.addView(bankItem.getView())
        }
    }

    private fun submitBankInfo() {
        if (bankItems.isEmpty()) return
        val params = mutableMapOf<String, Any>()
        bankItems.forEach {
            // The return below exits submitBankInfo at the first invalid item, so later items are
            // not validated and no request is sent.
            val isValid = it.validate(msgBox)
            if (isValid) {
                // Entries are merged in row order, so if two items use the same key, the later
                // item's value wins.
                params.putAll(it.collectParams())
            } else {
                return
            }
        }
        viewModel.submitBankInfo(params)
    }

    companion object
}

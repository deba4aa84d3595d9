/*
 * Lets the user apply for a bill, an invoice or both, depending on which buttons viewParams
 * allows. A click first checks whether a bank card must be bound, and if so shows a reminder
 * dialog. Otherwise it fetches date options from the server and opens either a period picker or a
 * free start/end date filter. The chosen dates end on the confirm screen together with the button
 * type. The buttonType field remembers the last blocked click, so that when result 1010 arrives
 * the date filter opens for that same choice.
 */
package com.jalrebex.waimai.staffnew.ui.account.bill.apply

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity.BillApplyViewParams
import com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity.BillDateOptionDataBean
import com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity.PeriodDateOptionBean
import com.jalrebex.waimai.staffnew.ui.account.bill.apply.entity.SelectPeriodDateAccountViewParams
import com.jalrebex.waimai.staffnew.ui.account.bill.info.confirm.entity.BillInfoConfirmViewParams
import com.jalrebex.waimai.staffnew.ui.home.dialog.bindbank.entity.RemindBindBankViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.entity.FilterDateViewParams
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel

/**
 * 申请账单／申请发票
 */
@Route(path = "/app/ui/account/bill/apply/BillApplyActivity")
class BillApplyActivity : BaseAnalyticsActivity<BillApplyViewParams, BillApplyViewModel>() {

    // 记录点击的按钮是哪个
    private var buttonType = 2

    /**
     * invoiceButton 1 shows only the invoice button, 2 shows only the bill button, and 3 shows
     * both; any other value hides both. For example, with 3 both isBillVisible and
     * isInvoiceVisible are true.
     */
    override fun initView(argsBundle: Bundle) {
        // 是否是展示发票+账单
        val isShowBoth = viewParams.invoiceButton == 3
        // 仅展示账单或两个都展示的时候展示账单申请
        val isBillVisible = viewParams.invoiceButton == 2 || isShowBoth
        ViewUtils.setVisibleOrGone(isBillVisible, binding.tvBillApplication)
        // 仅展示发票或两个都展示的时候展示发票申请
        val isInvoiceVisible = viewParams.invoiceButton == 1 || isShowBoth
        ViewUtils.setVisibleOrGone(isInvoiceVisible, binding.tvInvoiceApplication)
    }

    override fun initListener(argsBundle: Bundle) {
        // Both views report to onViewClick, which tells them apart by id.
        setClickListeners(binding.tvBillApplication, binding.tvInvoiceApplication)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.tv_bill_application -> {
                // Type 2 means bill and 1 means invoice; the same codes drive the dialog text and
                // BillInfoConfirmViewParams.
                handleApplyClick(2)
            }
            R.id.tv_invoice_application -> {
                handleApplyClick(1)
            }
        }
    }

    // 处理点击事件, 有绑定银行卡信息申请账单或者发票就直接拉取时间选择组件, 否则先绑定再选时间
    private fun handleApplyClick(buttonType: Int) {
        // Only the value 1 blocks the flow. The type is stored in the field because
        // onResultReceived has no other way to learn which button was pressed.
        if (viewParams.needBankInfo == 1) {
            // 去提醒绑卡
            this.buttonType = buttonType
            showBindBankDialog(buttonType)
        } else {
            // 已经绑定了银行卡, 开始获取账单可选时间
            viewModel.fetchDateOptions().observe(this) {
                // A null bean, or one whose option and tag lists are both empty, falls back to the
                // free date filter.
                if (viewModel.hasOptionData(it)) {
                    openPeriodDialog(buttonType, it)
                } else {
                    openDateFilter(buttonType)
                }
            }
        }
    }

    // 时间选择
    private fun openDateFilter(buttonType: Int) {
        navi.showDialogForResult(
            "/app/widget/dialog/datefilter/FilterDateDialogFragment",
            FilterDateViewParams()
        ) { requestCode, resultCode, data ->
            if (resultCode == 1008 && data != null) {
                // Missing extras default to 0L; both values are millisecond times that the view
                // model reduces to dates.
                val startTime = data.getLongExtra("key_filter_start_time", 0L)
                val endTime = data.getLongExtra("key_filter_end_time", 0L)
                // 根据传递的起始和结束时间获取账单或者发票内容
                viewModel.fetchDriverBill(startTime, endTime)
                    .observe(this) {
                        navi.navigateWithParams(
                            "/app/ui/account/bill/info/confirm/BillInfoConfirmActivity",
                            BillInfoConfirmViewParams(buttonType, it)
                        )
                    }
            }
        }
    }

    // 绑卡提醒
    private fun showBindBankDialog(buttonType: Int) {
        // Any type other than 2 gets the invoice wording.
        val btnText = if (buttonType == 2) {
            getString(R.string.bill)
        } else {
            getString(R.string.invoice)
        }
        // 没绑定弹出提示绑卡弹窗
        val dialogViewParams = RemindBindBankViewParams(
            null,
            getString(R.string.bill_remind_bank_content, btnText)
        )
        // This dialog is shown without a result callback, unlike the two date dialogs.
        navi.showDialogWithParams("/app/ui/home/dialog/bindbank/RemindBindBankDialogFragment", dialogViewParams)
    }

    // 时间段选择
    private fun openPeriodDialog(buttonType: Int, it: BillDateOptionDataBean?) {
        navi.showDialogForResult(
            "/app/ui/account/bill/apply/dialog/SelectPeriodDateAccountDialogFragment",
            SelectPeriodDateAccountViewParams().apply {
                // Null option data leaves both dialog lists null.
                tagList = it?.tagList
                optionInfoList = it?.optionInfoList
            }
        ) { requestCode, resultCode, data ->
            if (resultCode == 1008) {
                // If data is null, the tag becomes null and the list becomes empty, yet navigation
                // still happens.
                val currentTag = data?.getParcelableExtra<PeriodDateOptionBean>("key_period_date_tag")
                val dateOptionList =
                    data?.getParcelableArrayListExtra<PeriodDateOptionBean>("key_period_date_list") ?: emptyList()
                // Builds a fresh bean instead of reusing the fetched one. It holds at most one tag
                // (the selected one), the returned option list, and the fetched email, or "" when
                // none exists.
                navi.navigateWithParams(
                    "/app/ui/account/bill/info/confirm/BillInfoConfirmActivity",
                    BillInfoConfirmViewParams(buttonType, BillDateOptionDataBean().apply {
                        email = it?.email ?: ""
                        optionInfoList = dateOptionList
                        tagList = if (currentTag == null) emptyList() else listOf(currentTag)
                    })
                )
            }
        }
    }

    // 绑卡成功后直接进入时间选择
    override fun onResultReceived(resultModel: ActivityResultModel) {
        when {
            resultModel.isResultCode(1010) -> {
                // 绑定了银行卡, 直接选择时间
                viewParams.needBankInfo = 0
                // Opens the free date filter directly, skipping the period dialog. It uses the
                // stored type, which stays 2 (bill) if no blocked click happened.
                openDateFilter(buttonType)
            }
        }
    }

    override fun getScreenName() = "票据申请页"
    override fun getViewCode() = 20084
    override fun createContentView() = binding.root
    override fun getViewModelClass() = BillApplyViewModel::class.java

    companion object
}

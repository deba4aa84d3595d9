/*
 * Shows one payout period's payment summary with the payee's bank account details, and offers
 * withdraw, invoice PDF and withdrawal-details actions. During setup, bindViews resolves the
 * nullable view fields and applyCountryLayout then shows the account rows for
 * CountryConfig.countryCode. The view model's LiveData then drives the page: each income emission
 * goes through processTotalIncomeData, which fills the summary and account fields and switches
 * actions on by payment status. A submit result opens the result page. bindViews must run before
 * any data is bound, because the nullable fields stay null until then and every ?. write to them
 * would be skipped without notice.
 */
package com.jalrebex.waimai.staffnew.ui.earning.pay.record

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.earning.detail.entity.InvoiceDetailViewParams
import com.jalrebex.waimai.staffnew.ui.earning.pay.record.entity.PaymentSummaryViewParams
import com.jalrebex.waimai.staffnew.ui.earning.pay.record.entity.PaymentVOBean
import com.jalrebex.waimai.staffnew.ui.earning.pay.record.entity.TotalIncomeBean
import com.jalrebex.waimai.staffnew.ui.earning.result.entity.SubmitResultViewParams
import com.jalrebex.waimai.staffnew.ui.earning.withdraw.detail.entity.WithdrawDetailsViewParams
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.common.config.country.CountryConfig

/**
 * Payment summary page with the payout account details.
 */
@Route(path = "/app/ui/earning/pay/record/TotalIncomeActivity")
class TotalIncomeActivity : BaseAnalyticsActivity<PaymentSummaryViewParams, TotalIncomeViewModel>() {

    /**
     * The lazy lookups resolve on first access, so none of them may be read before the layout from
     * getContentViewResId has been set.
     */
    val topBar: TopbarLayout by lazy { findViewById<TopbarLayout>(R.id.top_bar_layout) }
    private val tvServiceProvided: TextView by lazy { findViewById<TextView>(R.id.tv_service_provided) }
    private val tvSubtotal: TextView by lazy { findViewById<TextView>(R.id.tv_subtotal) }
    private val tvTotalAmount: TextView by lazy { findViewById<TextView>(R.id.tv_total_amount) }
    private val tvTranscationFee: TextView by lazy { findViewById<TextView>(R.id.tv_transcation_fee) }
    private val tvViewPDF: TextView by lazy { findViewById<TextView>(R.id.tv_view_pdf) }

    /**
     * These nullable fields stay null until bindViews assigns them, and all later writes use ?. so
     * that a missing view is skipped rather than throwing.
     */
    private var tvTotalIncomeTitle: TextView? = null
    private var tvAccountInfoTitle: TextView? = null
    private var tvAccountNumber: TextView? = null
    private var tvAccountName: TextView? = null
    private var tvSortCode: TextView? = null
    private var tvBsb: TextView? = null
    private var tvRoutingNumber: TextView? = null
    private var tvBankNumber: TextView? = null
    private var tvBranchNumber: TextView? = null
    private var tvSwiftCode: TextView? = null
    private var tvIban: TextView? = null
    private var tvBank: TextView? = null
    private var tvBranchName: TextView? = null
    private var tvDepositType: TextView? = null
    private var tvPrimaryLabel: TextView? = null
    private var tvSecondaryLabel: TextView? = null
    private var tvTertiaryLabel: TextView? = null
    private var tvExtraLabel: TextView? = null
    private var btnWithdraw: TextView? = null
    private var layoutPrimary: RelativeLayout? = null
    private var layoutSecondary: RelativeLayout? = null
    private var layoutTertiary: RelativeLayout? = null
    private var layoutCountry3: RelativeLayout? = null
    private var layoutCountry3Extra: RelativeLayout? = null
    private var layoutCountry4: RelativeLayout? = null
    private var layoutCountry5: RelativeLayout? = null
    private var layoutCountry7 : RelativeLayout? = null
    private var layoutCountry7Extra : RelativeLayout? = null
    private var layoutServicePeriod: RelativeLayout? = null
    private var layoutSubtotal: RelativeLayout? = null
    private var layoutTransactionFee: RelativeLayout? = null
    var llCheckWithdrawalsDetails :View? = null
    private var tvViewDetails : TextView? = null

    private var tvPending :TextView? = null



    override fun getContentViewResId(): Int = R.layout.staffnew_ac_total_income
    override fun initView(argsBundle: Bundle) {
        setupViews()
    }

    override fun initListener(argsBundle: Bundle) {
        // The top bar's right image opens the FAQ page, independent of any loaded data.
        topBar.getTobarRightImg().setOnClickListener {
            navi.navigate("/app/ui/earning/faqs/EarningFaqsActivity")
        }
        // Clicks on these three ids are passed to onViewClick, which tells them apart by view id.
        setClickListenersById(R.id.btn_withdraw,R.id.tv_view_details,R.id.tv_view_pdf)

    }

    override fun onViewClick(view: View) {
        when(view.id){
            // submit only starts the request, and its outcome comes back through the
            // getSubmitResult observer registered in bindData.
            R.id.btn_withdraw -> viewModel.submit()

            // The invoice URL is read from the view model at click time, so it reflects whatever
            // the view model holds when the user taps.
            R.id.tv_view_pdf ->  navi.navigateWithParams("/app/ui/earning/detail/InvoiceDetailActivity",
                    InvoiceDetailViewParams(viewModel.getInvoiceUrl()))

            // The details page gets the same start and end dates that the view model holds for
            // this summary.
            R.id.tv_view_details ->  navi.navigateWithParams("/app/ui/earning/withdraw/detail/WithdrawDetailsActivity",
                WithdrawDetailsViewParams(viewModel.getStartDate(),viewModel.getEndDate()))

        }
    }

    override fun bindData(argsBundle: Bundle) {
        // Each emission rebinds the whole page through processTotalIncomeData, and both observers
        // are tied to this activity's lifecycle.
        viewModel.loadTotalIncome().observe(this) { processTotalIncomeData(it) }
        viewModel.getSubmitResult().observe(this) { onConfirmPaymentSuccess(it) }
    }

    override fun getViewCode(): Int = 20061

    override fun getViewModelClass(): Class<TotalIncomeViewModel> = TotalIncomeViewModel::class.java

    /**
     * Handle payment confirmation success callback.
     */
    fun onConfirmPaymentSuccess(data: Boolean) {
        // The Boolean is not read here, so every emission from getSubmitResult opens the result
        // page.
        navi.navigateWithParams("/app/ui/earning/result/SubmitResultActivity", SubmitResultViewParams().apply {
            imageResourceId = R.mipmap.staffnew_payment_success
            resultDesc = getString(R.string.staffnew_payment_success)
            btnContent = getString(R.string.staffnew_back_home)
            type = 1
            // Passing the period's dates lets the result page refer to the same start and end as
            // this summary.
            startDate = viewModel.getStartDate()
            endDate = viewModel.getEndDate()
        })
    }

    /**
     * Handle successful payment detail loading.
     */
    fun processTotalIncomeData(totalIncomeBean: TotalIncomeBean) {
        // The summary is bound first, then the account fields, then the status-driven actions.
        // Each step reads only the bean, so none of them depends on another.
        bindPaymentSummary(totalIncomeBean)
        bindAccountInfo(totalIncomeBean)
        updateActionButtons(totalIncomeBean)
    }

    /**
     * Bind the summary section (period, subtotal, fee, total).
     */
    @SuppressLint("SetTextI18n")
    private fun bindPaymentSummary(data: TotalIncomeBean) {
        val paymentVO: PaymentVOBean = data.paymentVO
        // The two dates are joined with " - ", so a startDate of "A" and an endDate of "B" display
        // as "A - B".
        tvServiceProvided.text = "${paymentVO.startDate} - ${paymentVO.endDate}"
        tvSubtotal.text = paymentVO.subTotal
        tvTranscationFee.text = paymentVO.transactionFee
        tvTotalAmount.text = paymentVO.totalAmount
    }

    /**
     * Bind the payout account fields.
     */
    private fun bindAccountInfo(data: TotalIncomeBean) {
        tvAccountNumber?.text = data.accountNumber
        tvAccountName?.text = data.accountName
        // BSB and routing number are grouped in threes, so a routing number "123456789" displays
        // as "123-456-789".
        tvBsb?.text = maskAccount(data.bsb, 3)
        tvRoutingNumber?.text = maskAccount(data.routingNumber, 3)


        // These fields are copied as they come, with no grouping.
        tvBankNumber?.text = data.bankNumber
        tvBranchNumber?.text = data.branchNumber
        tvSwiftCode?.text = data.swiftCode
        tvIban?.text = data.iban

        // The sort code is grouped in pairs, so "112233" becomes "11-22-33".
        tvSortCode?.text = maskAccount(data.sortCode, 2)

        tvBank?.text = data.bank
        tvBranchName?.text = data.branchName
        tvDepositType?.text = data.depositType
    }

    /**
     * Update action buttons based on payment status.
     */
    private fun updateActionButtons(data: TotalIncomeBean) {
        // Statuses 0 to 2 show the pending text and disable the PDF link, and 3 enables the
        // withdraw button that setupViews disabled. Status 4 shows the details link and the PDF
        // link, and 5 shows only the PDF link. Any other value changes nothing. No branch hides or
        // disables what an earlier emission switched on.
        when (data.paymentVO.status) {
            0, 1, 2 -> {
                tvPending?.visibility = View.VISIBLE
                tvViewPDF.isEnabled = false
            }

            3 -> {
                btnWithdraw?.isEnabled = true
            }
            4 -> {
                llCheckWithdrawalsDetails?.visibility = View.VISIBLE
                tvViewPDF.visibility = View.VISIBLE
                tvViewPDF.isEnabled = true
            }
            5 -> {
                tvViewPDF.visibility = View.VISIBLE
                tvViewPDF.isEnabled = true
            }

        }
    }

    /**
     * Split the value into groups of groupSize characters joined by "-".
     */
    private fun maskAccount(value: String, groupSize: Int): String {
        // Return early on empty input.
        if (TextUtils.isEmpty(value)) {
            return ""
        }

        // Each full run of groupSize characters gets a "-" appended, and a trailing "-" of the
        // result is then dropped. With "123456" and a group size of 3, the replace gives
        // "123-456-", which becomes "123-456". A sort code "112233" with a group size of 2 becomes
        // "11-22-33".
        val pattern = "(.{$groupSize})"
        return value.replace(Regex(pattern), "$1-").let {
          // removeSuffix drops at most one "-", which is the one left when the length is an exact
          // multiple of groupSize.
          it.removeSuffix("-")
        }

    }

    private fun setupViews() {
        // bindViews has to come first, because applyCountryLayout and the lines below write
        // through the fields it assigns.
        bindViews()

        applyCountryLayout()

        // The details link is drawn underlined, with anti-aliasing turned on for its text.
        tvViewDetails?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG;
        tvViewDetails?.paint?.setAntiAlias(true);
        // Withdraw starts disabled, and only status 3 in updateActionButtons enables it.
        btnWithdraw?.isEnabled = false

    }

    /**
     * Bind all payment detail views.
     */
    private fun bindViews() {
        // The two title views are written only by applyFallbackLayout.
        tvTotalIncomeTitle = findViewById(R.id.tv_total_income_title)
        tvAccountInfoTitle = findViewById(R.id.tv_payment_method_title)

        tvAccountNumber = findViewById(R.id.tv_account_number)
        tvAccountName = findViewById(R.id.tv_account_name)
        tvSortCode = findViewById(R.id.tv_sort_code)
        tvBsb = findViewById(R.id.tv_bsb)
        tvRoutingNumber = findViewById(R.id.tv_routing_number)

        tvBankNumber = findViewById(R.id.tv_bank_number)
        tvBranchNumber = findViewById(R.id.tv_branch_number)
        tvSwiftCode = findViewById(R.id.tv_swift_code)
        tvIban = findViewById(R.id.tv_iban)
        tvBank = findViewById(R.id.tv_bank_names)
        tvBranchName = findViewById(R.id.tv_branch_names)
        tvDepositType = findViewById(R.id.tv_deposit_types)

        tvPrimaryLabel = findViewById(R.id.tv_primary_label)
        tvSecondaryLabel = findViewById(R.id.tv_secondary_label)
        tvTertiaryLabel = findViewById(R.id.tv_tertiary_label)
        tvExtraLabel = findViewById(R.id.tv_extra_label)

        btnWithdraw = findViewById(R.id.btn_withdraw)

        // The generic primary, secondary and tertiary row fields point at the account-number,
        // account-name and BSB rows in the layout.
        layoutPrimary = findViewById(R.id.layout_account_number)
        layoutSecondary = findViewById(R.id.layout_account_name)
        layoutTertiary = findViewById(R.id.layout_bsb)
        layoutCountry3 = findViewById(R.id.layout_country3)
        layoutCountry3Extra = findViewById(R.id.layout_country3Extra)
        layoutCountry4 = findViewById(R.id.layout_country4)
        layoutCountry5 = findViewById(R.id.layout_country5)
        layoutCountry7 = findViewById(R.id.layout_country7)

        layoutServicePeriod = findViewById(R.id.layout_service_period)
        layoutSubtotal = findViewById(R.id.layout_subtotal)
        layoutTransactionFee = findViewById(R.id.layout_transation_fee)
        llCheckWithdrawalsDetails = findViewById(R.id.ll_check_withdrawals_details)
        tvViewDetails = findViewById(R.id.tv_view_details)
        tvPending = findViewById(R.id.tv_pending)

    }



    /**
     * Show the account rows used by the current country code.
     */
    private fun applyCountryLayout() {
        // Each branch only makes rows visible, and any row it doesn't name keeps the visibility
        // from the layout XML. Codes 1 and any unlisted code show the same rows. Codes 3 and 6
        // share a branch, and so do 8 and 9.
        when (CountryConfig.countryCode) {
            1 -> {
                layoutSecondary?.visibility = View.VISIBLE
                layoutTertiary?.visibility = View.VISIBLE
            }
            2 -> {
                layoutPrimary?.visibility = View.VISIBLE
                layoutSecondary?.visibility = View.VISIBLE
            }
            3, 6 -> {
                layoutPrimary?.visibility = View.VISIBLE
                layoutCountry3Extra?.visibility = View.VISIBLE
                layoutCountry3?.visibility = View.VISIBLE
            }
            4 -> {
                layoutPrimary?.visibility = View.VISIBLE
                layoutSecondary?.visibility = View.VISIBLE
                layoutCountry4?.visibility = View.VISIBLE
            }
            5 -> {
                layoutSecondary?.visibility = View.VISIBLE
                layoutCountry5?.visibility = View.VISIBLE
            }
            7 -> {
                layoutPrimary?.visibility = View.VISIBLE
                layoutSecondary?.visibility = View.VISIBLE
                layoutCountry7?.visibility = View.VISIBLE
                layoutCountry7Extra?.visibility = View.VISIBLE
            }
            8, 9 -> {
                layoutPrimary?.visibility = View.VISIBLE
                layoutSecondary?.visibility = View.VISIBLE
                layoutServicePeriod?.visibility = View.VISIBLE
            }
            // Code 10 is the only case that delegates, because it also relabels the account
            // fields.
            10 ->  applyFallbackLayout()
            else -> {
                layoutSecondary?.visibility = View.VISIBLE
                layoutTertiary?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Show the service period, subtotal and fee rows and relabel the account fields.
     */
    private fun applyFallbackLayout() {
        // This is the only path that shows the subtotal and transaction-fee rows. The values in
        // them are still written by bindPaymentSummary for every country.
        layoutServicePeriod?.visibility = View.VISIBLE
        layoutSubtotal?.visibility = View.VISIBLE
        layoutTransactionFee?.visibility = View.VISIBLE
        layoutSecondary?.visibility = View.VISIBLE
        layoutPrimary?.visibility = View.VISIBLE

        // The labels and titles come from string resources here rather than from the layout XML.
        tvPrimaryLabel?.setText(R.string.staffnew_account_number)
        tvSecondaryLabel?.setText(R.string.staffnew_account_name)
        tvTertiaryLabel?.setText(R.string.staffnew_BSB)

        tvAccountInfoTitle?.setText(R.string.staffnew_payment_method)
        tvTotalIncomeTitle?.setText(R.string.staffnew_total_income)
    }

    companion object
}

/*
 * Shows advance payments for a date range held in AdvancePaymentViewModel as startDate and
 * endDate. bindData observes the view model's liveData and requests the current range. Each
 * response rebuilds a summary header with the settled and unsettled amounts and replaces the list.
 * The date filter dialog, opened from the filter bar or the toolbar's right view, writes the
 * chosen range back to the view model, refreshes the date label and requests again. Tapping a row
 * opens the daily detail page with that row's bean.
 */
package com.jalrebex.waimai.staffnew.ui.other.advancepayment.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.tool.SpannableTextUtils
import com.jalrebex.waimai.staffnew.ui.other.advancepayment.daily.entity.PaymentDailyViewParams
import com.jalrebex.waimai.staffnew.ui.other.advancepayment.main.adapter.AdvancePaymentAdapter
import com.jalrebex.waimai.staffnew.ui.other.advancepayment.main.entity.AdvancePaymentRespBean
import com.jalrebex.waimai.staffnew.widget.dialog.entity.FilterDateViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.entity.NormalPromptDialogViewParams
import com.jalrebex.waimai.staffnew.widget.msgbox.RefreshLayoutMsgBox
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.activity.message.MsgBox
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.jalrebex.waimai.staffnew.R

/**
 * @功能: 垫付金额页
 */
@Route(path = "/app/ui/other/advancepayment/main/AdvancePaymentActivity")
class AdvancePaymentActivity : BaseAnalyticsActivity<BaseViewParams, AdvancePaymentViewModel>(),
    OnItemClickListener {

    private val adapter: AdvancePaymentAdapter by lazy { AdvancePaymentAdapter() }

    companion object {}

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun bindData(argsBundle: Bundle) {
        // Every emitted AdvancePaymentRespBean goes to processPaymentList, so the first load and
        // each later filter request redraw the page the same way.
        viewModel.liveData.observe(this, ::processPaymentList)
        viewModel.requestAdvancePayments(startDate = viewModel.startDate, endDate = viewModel.endDate)
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvAdvancePayment.adapter = adapter
        adapter.setOnItemClickListener(this)
    }

    override fun initListener(argsBundle: Bundle) {
        // Only the filter bar is registered here; the paid label lives in the header and gets its
        // listener in createHeaderView.
        setClickListenersById(R.id.fl_filter_date)
    }

    override fun initView(argsBundle: Bundle) {
        // Pull gestures are off; the only way to reload is to choose a new range in the filter
        // dialog.
        binding.srlPayment.setEnableLoadMore(false)
        binding.srlPayment.setEnableRefresh(false)
        // 默认日期范围更新
        updateFilterDateText(viewModel.startDate, viewModel.endDate)
    }

    override fun getScreenName(): String {
        return "垫付金额页"
    }

    override fun getViewCode(): Int {
        return 20071
    }

    override fun onViewClick(v: View?) {
        // The filter bar and the header's paid label both arrive here; other ids are ignored.
        when (v?.id) {
            R.id.fl_filter_date -> {           // 日期范围
                showFilterDateDialog()
            }
            R.id.tv_paid_label -> {     // 已结算
                showPaidTipDialog()
            }
        }
    }

    override fun getMsgBox(): MsgBox {
        if (msgBox == null) {
            msgBox = RefreshLayoutMsgBox(this, binding.srlPayment)
        }
        return msgBox
    }

    override fun getViewModelClass(): Class<AdvancePaymentViewModel> {
        return AdvancePaymentViewModel::class.java
    }

    /**
     * A new header is inflated for each response, so the amounts always match the latest bean.
     */
    private fun processPaymentList(bean: AdvancePaymentRespBean) {
        // 设置header View
        adapter.setHeaderView(createHeaderView(bean))
        adapter.setList(bean.dtoList)
    }

    /**
     * 创建HeaderView
     */
    private fun createHeaderView(bean: AdvancePaymentRespBean): View {
        val headerView = View.inflate(this, R.layout.header_advance_payment_summary, null)
        // The header fills the full width at content height, with 12dp converted to pixels above
        // and below.
        val lp = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        lp.topMargin = DensityUtils.dpToPx(12f)
        lp.bottomMargin = DensityUtils.dpToPx(12f)
        headerView.layoutParams = lp
        // 设置已结算和未结算金额
        headerView.findViewById<TextView>(R.id.tv_paid_price)
            .text = SpannableTextUtils.setNumericPartSize(bean.settlementAmount, 12)
        headerView.findViewById<TextView>(R.id.tv_unpaid_price)
            .text = SpannableTextUtils.setNumericPartSize(bean.notSettlementAmount, 12)
        // 点击
        headerView.findViewById<TextView>(R.id.tv_paid_label).setOnClickListener(this@AdvancePaymentActivity)
        return headerView
    }

    /**
     * Item点击
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row's whole bean is handed to PaymentDailyViewParams, and the daily page shows only
        // what it carries; nothing is requested again.
        this.adapter.getItem(position).apply {
            navi.navigateWithParams(
                "/app/ui/other/advancepayment/daily/AdvancePaymentDailyActivity",
                PaymentDailyViewParams(this)
            )
        }
    }

    /**
     * 已结算金额View点击
     */
    private fun showPaidTipDialog() {
        // The prompt carries only a title and body text, both taken from string resources.
        navi.showDialogWithParams(
            "/app/widget/dialog/NormalPromptDialogFragment", NormalPromptDialogViewParams().apply {
                title = getString(R.string.advance_payment_paid_amount)
                content = getString(R.string.advance_payment_has_been_paid_tip)
            }
        )
    }

    override fun showTitleBar(argsBundle: Bundle) {
        // The toolbar's right view opens the same filter dialog, though updateFilterDateText hides
        // it whenever the date label is shown.
        toolbarExt?.rightView?.setOnClickListener {
            showFilterDateDialog()
        }
    }

    /**
     * 显示日期选择弹框
     */
    private fun showFilterDateDialog() {
        // The dialog starts from the current range and receives 30 as maxInterval.
        navi.showDialogForResult(
            "/app/widget/dialog/datefilter/FilterDateDialogFragment",
            FilterDateViewParams(viewModel.startDate, viewModel.endDate).apply {
                maxInterval = 30
            }
        ) { _, resultCode, data ->
            if (resultCode == 1008) { // 日期选择弹框返回
                // Only result code 1008 with a non-null Intent is handled; any other outcome keeps
                // the old range and data.
                data?.apply {
                    // A missing extra reads as 0, which is then stored, formatted and requested
                    // like any other value.
                    viewModel.startDate = getLongExtra("key_filter_start_time", 0)
                    viewModel.endDate = getLongExtra("key_filter_end_time", 0)
                    updateFilterDateText(viewModel.startDate, viewModel.endDate)
                    viewModel.requestAdvancePayments(startDate = viewModel.startDate, endDate = viewModel.endDate)
                }
            }
        }
    }

    /**
     * 日期显示
     */
    @SuppressLint("SetTextI18n")
    private fun updateFilterDateText(startDate: Long, endDate: Long) {
        // 隐藏标题栏右侧按钮
        ViewUtils.setGone(toolbarExt?.rightView)
        // 格式化日期
        val sDate = viewModel.formatDate(startDate)
        val eDate = viewModel.formatDate(endDate)
        // Dates are compared after formatting. If both format to the same text, only one is shown;
        // otherwise the label reads start ~ end.
        binding.tvFilterDate.text = if (sDate == eDate) sDate.toString() else "$sDate ~ $eDate"
        // 展示外层日期View
        ViewUtils.setVisible(binding.flFilterDate)
    }

}

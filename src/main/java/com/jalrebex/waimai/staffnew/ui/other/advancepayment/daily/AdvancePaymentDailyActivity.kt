/*
 * Shows one day's settlement detail entirely from the PaymentDailyViewParams it is opened with,
 * and makes no request of its own. initView writes the date and turns off both pull gestures.
 * initAdapter attaches the list adapter and makes this activity its row-click listener. bindData
 * fills the status, the amount and the rows from viewParams.advancePayment. A row tap opens the
 * order detail page only for rows whose jump flag is 1.
 */
package com.jalrebex.waimai.staffnew.ui.other.advancepayment.daily

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jalrebex.waimai.staffnew.common.tool.SpannableTextUtils
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.NewOrderDetailViewParams
import com.jalrebex.waimai.staffnew.ui.other.advancepayment.daily.adapter.AdvancePaymentDailyAdapter
import com.jalrebex.waimai.staffnew.ui.other.advancepayment.daily.entity.PaymentDailyViewParams
import com.jalrebex.waimai.staffnew.widget.msgbox.RefreshLayoutMsgBox
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.activity.message.MsgBox
import com.jalrebex.waimai.staffnew.R

/**
 * @功能: 每日结算明细页
 */
@Route(path = "/app/ui/other/advancepayment/daily/AdvancePaymentDailyActivity")
class AdvancePaymentDailyActivity :
    BaseAnalyticsActivity<PaymentDailyViewParams, AdvancePaymentDailyViewModel>(), OnItemClickListener {

    companion object {}

    private val adapter: AdvancePaymentDailyAdapter by lazy { AdvancePaymentDailyAdapter() }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun bindData(argsBundle: Bundle) {
        // With a null advancePayment the whole block is skipped, leaving status, amount and list
        // unset.
        viewParams.advancePayment?.apply {
            // 更新状态
            binding.tvPaymentStatus.setText(
                if (settlementStatus == 1)
                    R.string.advance_payment_paid_label else
                    R.string.advance_payment_unpaid_label
            )
            // 更新结算金额
            binding.tvPaymentPrice.text = SpannableTextUtils.setNumericPartSize(amount, 12)
            // setList replaces the rows in one go; the adapter works out each row's background and
            // divider from its index in this list.
            adapter.setList(dtoList)
        }
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvPaymentDaily.adapter = adapter
        adapter.setOnItemClickListener(this)
    }

    override fun initView(argsBundle: Bundle) {
        // 更新日期
        binding.tvPaymentDate.text = viewParams.advancePayment.date
        // Refresh and load-more are both off because the list only ever comes from the passed
        // params.
        binding.srlPaymentDaily.setEnableLoadMore(false)
        binding.srlPaymentDaily.setEnableRefresh(false)
    }

    override fun getViewCode(): Int {
        return 20070
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        this.adapter.data[position].apply {
            // Rows with any jump value other than 1 ignore the tap; matching rows pass their
            // orderSn to the order detail page.
            if (this.jump == 1) {
                navi.navigateWithParams(
                    "/app/ui/order/main/detail/NewOrderDetailActivity",
                    NewOrderDetailViewParams(this.orderSn)
                )
            }
        }
    }

    override fun getMsgBox(): MsgBox {
        // The message box is built on the first call, bound to srlPaymentDaily, and reused on
        // later calls.
        if (msgBox == null) {
            msgBox = RefreshLayoutMsgBox(this, binding.srlPaymentDaily)
        }
        return msgBox
    }

    override fun getViewModelClass(): Class<AdvancePaymentDailyViewModel> {
        return AdvancePaymentDailyViewModel::class.java
    }

}

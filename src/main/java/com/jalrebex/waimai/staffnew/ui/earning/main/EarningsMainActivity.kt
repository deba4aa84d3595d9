/*
 * Shows the current balance, total earnings and previous payments above a paged list of income
 * entries, and opens the related earning screens on taps. The refresh layout's pull or load-more
 * gesture calls loadEarnings on the ViewModel, and each result comes back through balanceLiveData
 * into processEarningData. page and requestedPage are shared by these two steps: the listener sets
 * requestedPage before a request, and the observer copies it into page when a response arrives.
 * The observer relies on earningsAdapter from initAdapter, and autoRefresh relies on the listener
 * set in initListener.
 */
package com.jalrebex.waimai.staffnew.ui.earning.main

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.valdavel.framework.util.CollectionUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.earning.income.entity.IncomeDetailsViewParams
import com.jalrebex.waimai.staffnew.ui.earning.main.adapter.EarningsAdapter
import com.jalrebex.waimai.staffnew.ui.earning.main.entity.BalanceBean
import com.jalrebex.waimai.staffnew.ui.earning.main.entity.OrderFeeVOBean
import com.jalrebex.waimai.staffnew.widget.msgbox.RefreshLayoutMsgBox
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.activity.message.MsgBox
import com.valdavel.framework.base.entity.params.BaseViewParams

@Route(path = "/app/ui/earning/main/EarningsMainActivity")
class EarningsMainActivity : BaseAnalyticsActivity<BaseViewParams, EarningsMainViewModel>() {
    val topBar by lazy { findView(R.id.topbar) as TopbarLayout }
    private val tvBalanceNum by lazy { findView(R.id.tv_balance_num) as TextView }
    private val tvTotalEarn by lazy { findView(R.id.tv_total_earn) as TextView }
    private val tvPreviousPayments by lazy { findView(R.id.tv_previous_payments) as TextView }
    private val rvIncome by lazy { findView(R.id.rv_income) as RecyclerView }
    private val srlLayout by lazy { findView(R.id.smart_refresh_layout) as SmartRefreshLayout }
    lateinit var earningsAdapter: EarningsAdapter

    /**
     * Last page whose response has been shown; it changes only when data arrives or a refresh
     * resets it to 1.
     */
    var page = 1
    /**
     * Page of the latest request; the two counters differ only while a load-more is pending or
     * after it failed.
     */
    private var requestedPage = 1

    override fun getContentViewResId() = R.layout.activity_earnings_main

    override fun getViewCode() = 20060

    override fun getViewModelClass(): Class<EarningsMainViewModel> = EarningsMainViewModel::class.java

    /**
     * Only styles the top bar's right text; its click, which opens the withdraw records, is set in
     * initListener.
     */
    override fun showTitleBar(argsBundle: Bundle) {
        topBar.rightTextView.setTextColor(ContextCompat.getColor(this, R.color.color_DEEACC))
        topBar.rightTextView.textSize = 12F
    }

    override fun initAdapter(argsBundle: Bundle) {
        // Starts with no rows; rows come only from processEarningData.
        earningsAdapter = EarningsAdapter(null)
        rvIncome.layoutManager = LinearLayoutManager(this)
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(this, R.drawable.divider_recycler_item_earnings)
        // If the drawable is not found, the decoration keeps its default divider.
        dividerDrawable?.let {
            itemDecoration.setDrawable(it)
        }
        rvIncome.addItemDecoration(itemDecoration)
        rvIncome.adapter = earningsAdapter
        // Shown by the adapter while its list is empty, for example after a first page with no
        // entries.
        earningsAdapter.setEmptyView(createEmptyView())
        // Passes the row's date to the income detail screen; the cast means every row must be an
        // OrderFeeVOBean.
        earningsAdapter.setOnItemClickListener { _, _, position ->
            navi.navigateWithParams("/app/ui/earning/income/IncomeDetailsActivity", IncomeDetailsViewParams((earningsAdapter.data[position] as OrderFeeVOBean).date))
        }
    }

    private fun createEmptyView(): View {
        val view = View.inflate(this, R.layout.item_order_list_empty, null)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        tvContent.text = getString(R.string.empty_order_list)
        return view
    }

    /**
     * Handles the four ids registered in initListener; any other view is ignored.
     */
    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.rl_current_balance -> {
                navi.navigate("/app/ui/earning/balance/CurrentBalanceActivity")
            }
            R.id.rl_total_earnings -> {
                navi.navigate("/app/ui/earning/total/TotalEarningActivity")
            }
            R.id.rl_previous_payments -> {
                navi.navigate("/app/ui/earning/pay/previous/PreviousPaymentActivity")
            }
            R.id.tv_delivery_evaluate -> {
                navi.navigate("/app/ui/earning/avaluation/DeliveryEvaluateDetailActivity")
            }
        }
    }

    override fun initListener(argsBundle: Bundle) {
        setClickListenersById(R.id.rl_current_balance, R.id.rl_total_earnings, R.id.rl_previous_payments, R.id.tv_delivery_evaluate)
        topBar.rightTextView.setOnClickListener {
            navi.navigate("/app/ui/earning/withdraw/record/WithdrawRecordActivity")
        }
        srlLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                reloadFirstPage()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page is taken as page only when its response arrives, so a failed
                // request is asked for again.
                requestedPage = page + 1
                getViewModel().loadEarnings(requestedPage, "", "")
            }
        })
    }

    /**
     * Resets both counters before loading, so a refresh after several pages starts again from page
     * 1 and its response replaces the list.
     */
    private fun reloadFirstPage() {
        page = 1
        requestedPage = 1
        getViewModel().loadEarnings(page, "", "")
    }

    /**
     * Creates the box once and then reuses it; binding it to srlLayout lets finishRefreshOrLoading
     * stop this layout's spinner.
     */
    override fun getMsgBox(): MsgBox {
        if (msgIndicator == null) {
            msgIndicator = RefreshLayoutMsgBox(this, srlLayout)
        }
        return msgIndicator
    }

    override fun bindData(argsBundle: Bundle) {
        // Each BalanceBean set by the ViewModel reaches processEarningData while this activity is
        // at least started.
        val observer = Observer<BalanceBean> { balanceBean -> processEarningData(balanceBean) }
        getViewModel().balanceLiveData.observe(this, observer)
        // Fires onRefresh on the listener from initListener, which loads page 1; this is the only
        // first load.
        srlLayout.autoRefresh()
    }

    /**
     * 处理货币信息
     */
    private fun processEarningData(balanceBean: BalanceBean) {
        // Example: with page 1 shown, load-more sets requestedPage to 2, and when its response
        // lands page becomes 2 and the rows are appended; had it failed, page would stay 1 and the
        // next load-more asks for 2 again.
        page = requestedPage
        // 展示当前余额信息
        showBalance(balanceBean)

        // Page 1 replaces the whole list, even with an empty one, so a refresh clears old rows.
        if (page == 1) {
            earningsAdapter.setList(balanceBean.orderFeeVOList)
        } else if (CollectionUtils.isNotEmpty(balanceBean.orderFeeVOList)) {
            earningsAdapter.addData(balanceBean.orderFeeVOList)
        }
    }

    /**
     * Header figures are updated from every response, load-more pages included.
     */
    private fun showBalance(bean: BalanceBean) {
        tvBalanceNum.text = bean.currentBalance
        tvTotalEarn.text = bean.totalIncome
        tvPreviousPayments.text = bean.previousPayment
    }

    companion object
}

/*
 * Shows the current balance, with a summary header above a paged list of payment records. Loading
 * starts with autoRefresh, whose refresh callback requests page 1; loading more requests the next
 * page. Every response comes back through balanceLiveData into processCurrentBalanceData. That
 * method takes the pending page as current, refreshes the header totals and extra fees, then
 * either replaces the list or appends to it. The view model ends the refresh or load animation
 * through the message box from getMsgBox, which is bound to the same refresh layout.
 */
package com.jalrebex.waimai.staffnew.ui.earning.balance

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.valdavel.framework.util.CollectionUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.earning.balance.entity.CurrentBalanceBean
import com.jalrebex.waimai.staffnew.ui.earning.pay.record.entity.PaymentVOBean
import com.jalrebex.waimai.staffnew.ui.earning.pay.record.entity.PaymentSummaryViewParams
import com.jalrebex.waimai.staffnew.widget.msgbox.RefreshLayoutMsgBox
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.activity.message.MsgBox
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.scwang.smart.refresh.layout.api.RefreshLayout

@Route(path = "/app/ui/earning/balance/CurrentBalanceActivity")
class CurrentBalanceActivity : BaseAnalyticsActivity<BaseViewParams, CurrentBalanceViewModel>() {

	companion object

	private val topbarLayout by lazy {
		findView<TopbarLayout>(R.id.topbarLayout)
	}

	val srlLayout by lazy {
		findView<SmartRefreshLayout>(R.id.refreshLayout)
	}

	val rvBalanceDetail by lazy {
		findView<RecyclerView>(R.id.rvBalanceDetail)
	}

	/**
	 * These header views stay null until initView finds them in the inflated header, and updates
	 * use ?. so they are skipped while null.
	 */
	private var tvBalance: TextView? = null
	private var tvOrderNum: TextView? = null
	private var tvOrderFee: TextView? = null
	private var rlFeeContainer: RelativeLayout? = null
	private var llExtraFees: LinearLayout? = null
	private var tvExtraTotal: TextView? = null

	lateinit var headerView: View
	lateinit var currentBalanceHelper: CurrentBalanceHelper
	lateinit var currentBalanceAdapter: CurrentBalanceAdapter
	/**
	 * The page whose response was last applied; onLoadMore counts from it.
	 */
	var pageIndex: Int = 1
	/**
	 * The page most recently asked for, copied into pageIndex when a response arrives; both are
	 * reset to 1 on refresh.
	 */
	private var requestedPage: Int = 1

	override fun getContentViewResId(): Int = R.layout.activity_current_balance

	override fun getViewCode(): Int = 20050

	override fun getViewModelClass(): Class<CurrentBalanceViewModel> = CurrentBalanceViewModel::class.java

	override fun initVariable(argsBundle: Bundle) {
		currentBalanceHelper = CurrentBalanceHelper()
	}

	override fun initView(argsBundle: Bundle) {
		// set view
		headerView = View.inflate(this, R.layout.view_header_current_balance, null)
		tvBalance = headerView.findViewById(R.id.tvBalance)
		tvOrderNum = headerView.findViewById(R.id.tvOrderNum)
		tvOrderFee = headerView.findViewById(R.id.tvOrderFee)
		rlFeeContainer = headerView.findViewById(R.id.rlFeeContainer)
		tvExtraTotal = headerView.findViewById(R.id.tvExtraTotal)
		llExtraFees = headerView.findViewById(R.id.llExtraFees)
	}

	override fun initListener(argsBundle: Bundle) {
		srlLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
			// pull to refresh
			override fun onRefresh(refreshLayout: RefreshLayout) {
				reloadFirstPage()
			}

			// load the next page
			override fun onLoadMore(refreshLayout: RefreshLayout) {
				// The next page is stored as pending and taken as pageIndex when its response arrives, so
				// the handler sees a page above 1 and appends. For example, after page 1 loads, the next load asks for page 2.
				requestedPage = pageIndex + 1
				getViewModel().requestBalance(requestedPage)
			}
		})
	}

	override fun bindData(argsBundle: Bundle) {
		getViewModel().balanceLiveData.observe(this, Observer { bean ->
			processCurrentBalanceData(bean)
		})

		// Starts the first load through the refresh listener, so the initial request is for page 1
		// and the refresh animation shows.
		srlLayout.autoRefresh()
	}

	private fun reloadFirstPage() {
		pageIndex = 1
		requestedPage = 1
		getViewModel().requestBalance(pageIndex)
	}

	/**
	 * Built once and cached in msgIndicator. Because it wraps srlLayout, the view model's
	 * finishRefreshOrLoading call stops this layout's spinner.
	 */
	override fun getMsgBox(): MsgBox {
		if (msgIndicator == null)
			msgIndicator = RefreshLayoutMsgBox(this, srlLayout)
		return msgIndicator
	}

	override fun initAdapter(argsBundle: Bundle) {
		currentBalanceAdapter = CurrentBalanceAdapter()
		val lm = LinearLayoutManager(this)
		rvBalanceDetail.layoutManager = lm
		rvBalanceDetail.adapter = currentBalanceAdapter
		currentBalanceAdapter.setEmptyView(createEmptyView())
		currentBalanceAdapter.setHeaderView(headerView)
		// Keeps the balance header visible above the empty view when there are no payments.
		currentBalanceAdapter.headerWithEmptyEnable = true
		// Opens the payment summary for the tapped record's start and end dates.
		currentBalanceAdapter.setOnItemClickListener { _, _, position ->
			val data = currentBalanceAdapter.data[position] as PaymentVOBean
			navi.startActivity("/app/ui/earning/pay/record/TotalIncomeActivity", PaymentSummaryViewParams(data.startDate, data.endDate))
		}
	}

	private fun createEmptyView(): View {
		val emptyView = View.inflate(this, R.layout.view_empty_current_balance, null)
		val tvEmptyBalance = emptyView.findViewById<TextView>(R.id.tvEmptyBalance)
		tvEmptyBalance.text = getString(R.string.currentbalance_empty_disc)
		return emptyView
	}

	private fun processCurrentBalanceData(balanceBean: CurrentBalanceBean) {
		// This is done first so the page check below sees the page this response belongs to.
		pageIndex = requestedPage
		tvBalance?.text = balanceBean.currentBalance
		// For example, an orderNum of 12 shows "12 orders".
		tvOrderNum?.text = "${balanceBean.orderNum} orders"
		tvOrderFee?.text = balanceBean.orderFee

		// With no extra-fee object, the extra total and fee rows keep what they showed before. A
		// null or empty fee list is passed on as an empty list.
		balanceBean.extraFeeVO?.let { extraFeeVO ->
			tvExtraTotal?.text = extraFeeVO.total
			currentBalanceHelper.showOrderFees(
				llExtraFees,
				if (CollectionUtils.isNotEmpty(extraFeeVO.orderFeeList))
					extraFeeVO.orderFeeList else emptyList()
			)
		}

		// Page 1 replaces all rows, so a refresh drops any pages loaded before it. A later page is
		// appended only when it has entries. An empty page 2 still leaves pageIndex at 2, so the
		// next load asks for page 3.
		if (pageIndex == 1) {
			currentBalanceAdapter.setList(balanceBean.paymentList)
		} else {
			if (CollectionUtils.isNotEmpty(balanceBean.paymentList)) {
				currentBalanceAdapter.addData(balanceBean.paymentList)
			}
		}
	}
}

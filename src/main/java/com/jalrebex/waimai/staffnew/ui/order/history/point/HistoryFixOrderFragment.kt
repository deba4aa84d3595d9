/*
 * Shows a paged, pull-to-refresh history of fix-point orders. Refreshing or loading more asks the
 * view model for the page in pageIndex, and every page the view model posts comes back through the
 * orderList observer into showOrders. showOrders replaces the list on page 1 and appends on later
 * pages, then advances pageIndex. bindData registers the observer before it starts the automatic
 * refresh, so the first page is not missed.
 */
package com.jalrebex.waimai.staffnew.ui.order.history.point

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.order.point.complete.adapter.FixPointCompletedAdapter
import com.jalrebex.waimai.staffnew.ui.order.point.complete.entity.FixHistoryOrderBean
import com.jalrebex.waimai.staffnew.widget.msgbox.RefreshLayoutMsgBox
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.valdavel.framework.base.activity.message.MsgBox
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.fragment.base.BaseAnalyticsFragment

class HistoryFixOrderFragment : BaseAnalyticsFragment<BaseViewParams, HistoryFixOrderViewModel>() {
    companion object {}

    override fun getViewCode(): Int  = 20054

    override fun getViewModelClass(): Class<HistoryFixOrderViewModel> = HistoryFixOrderViewModel::class.java

    private lateinit var srlOrderList: SmartRefreshLayout

    /**
     * Holds the next page to request. refreshData resets it to 1 and showOrders advances it. A
     * failed or null result posts nothing, so it stays put and the next load-more asks for the
     * same page again.
     */
    private var pageIndex = 1

    private lateinit var historyAdapter: FixPointCompletedAdapter

    private lateinit var rvOrderList: RecyclerView

    override fun getMsgBox(): MsgBox {
        // The box is built lazily around srlOrderList, so it must not be requested before initView
        // has assigned the refresh layout.
        if (msgIndicator == null) {
            msgIndicator = RefreshLayoutMsgBox(activity, srlOrderList)
        }
        return msgIndicator
    }

    override fun getContentViewResId(): Int = R.layout.fragment_his_fix

    override fun initView(argsBundle: Bundle) {
        srlOrderList = findView(R.id.smart_refresh)
        rvOrderList = findView(R.id.recyclerView)

        srlOrderList.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more needs no increment here, because showOrders already advanced pageIndex
                // past the last delivered page.
                viewModel.loadOrders(pageIndex)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData()
            }
        })
    }

    override fun initAdapter(argsBundle: Bundle) {
        historyAdapter = FixPointCompletedAdapter()
        rvOrderList.layoutManager = LinearLayoutManager(activityCtx)
        rvOrderList.setHasFixedSize(true)
        rvOrderList.adapter = historyAdapter
        historyAdapter.setEmptyView(R.layout.layout_no_order)
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.orderList.observe(this,
                Observer { orders -> showOrders(orders) })
        // autoRefresh fires onRefresh, which calls refreshData, so page 1 is requested only after
        // the observer above is in place.
        srlOrderList.autoRefresh()
    }

    fun refreshData() {
        // Load-more is turned back on because an earlier empty page may have disabled it.
        srlOrderList.setEnableLoadMore(true)
        pageIndex = 1
        viewModel.loadOrders(pageIndex)
    }

    // The first page replaces the list, later pages are appended
    fun showOrders(orderList: List<FixHistoryOrderBean>) {
        if (pageIndex == 1) {
            historyAdapter.setList(orderList)
        } else {
            // An empty later page marks the end of the list, and load-more stays off until the
            // next refresh.
            if (orderList.isEmpty()) {
                srlOrderList.setEnableLoadMore(false)
            } else {
                historyAdapter.addData(orderList)
            }
        }
        // This runs for every delivered page. For example, page 1 leaves pageIndex at 2, and an
        // empty page 3 still moves it to 4. Load-more is disabled by then, so page 4 is not
        // requested until refresh resets the counter.
        pageIndex ++
    }
}

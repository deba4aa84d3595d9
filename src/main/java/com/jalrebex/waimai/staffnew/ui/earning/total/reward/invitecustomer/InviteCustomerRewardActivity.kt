/*
 * Shows a paged, pull-to-refresh list of invite-customer rewards. The refresh layout's listener
 * asks InviteCustomerRewardViewModel.loadPage for the current page, and each delivered list
 * arrives through rewardLiveData. processRewardList then replaces or extends the adapter's data
 * and advances the page counter. bindData starts the first load with autoRefresh, and the view
 * model stops the spinner through getMsgBox.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitecustomer

import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitecustomer.adapter.InviteRewardAdapter
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitecustomer.entity.InviteRewardItemBean
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.RewardViewParams
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration
import com.jalrebex.waimai.staffnew.widget.msgbox.RefreshLayoutMsgBox
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.activity.message.MsgBox
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Describe：邀约客奖励的activity
 */
@Route(path = "/app/ui/earning/total/reward/invitecustomer/InviteCustomerRewardActivity")
class InviteCustomerRewardActivity : BaseAnalyticsActivity<RewardViewParams, InviteCustomerRewardViewModel>() {

    companion object {

    }

    private val adapter: InviteRewardAdapter by lazy {
        InviteRewardAdapter()
    }
    /**
     * Next page to request: 1 replaces the list and higher values append. onRefresh resets it and
     * processRewardList advances it.
     */
    private var page = 1

    override fun createContentView(): ConstraintLayout = getBinding().root

    override fun bindData(argsBundle: Bundle) {
        viewModel.rewardLiveData.observe(this) {
            processRewardList(it)
        }
        // Starting with autoRefresh runs onRefresh, so the first load goes through the same page-1
        // path as a manual pull.
        getBinding().srlReward.autoRefresh()
    }

    /**
     * For example, a refresh requests page 1, that result replaces the list and page becomes 2. A
     * load-more then requests page 2 and appends. An empty later page adds nothing but still
     * advances page.
     */
    private fun processRewardList(list: List<InviteRewardItemBean>) {
        when {
            page == 1 -> {
                adapter.setList(list)
            }
            ListUtils.hasElements(list) -> {
                adapter.addData(list)
            }
        }
        page++
    }

    override fun getViewCode(): Int = 20053

    /**
     * Creates the refresh-layout message box once and caches it in msgIndicator. Later
     * finishRefreshOrLoading calls therefore act on the same srlReward layout.
     */
    override fun getMsgBox(): MsgBox =
        msgIndicator ?: RefreshLayoutMsgBox(this, getBinding().srlReward).also { msgIndicator = it }

    override fun initAdapter(argsBundle: Bundle) {
        getBinding().rvReward.run {
            adapter = this@InviteCustomerRewardActivity.adapter
            layoutManager = LinearLayoutManager(this@InviteCustomerRewardActivity)
            addItemDecoration(LinearLayoutMarginDecoration(12, 12, 6, 6, true))
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        (toolbarExt?.centerView as TextView?)?.text = viewParams.title
    }

    override fun initListener(argsBundle: Bundle) {
        getBinding().srlReward.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The counter must be reset before the request, so that the result replaces the
                // old list instead of appending to it.
                page = 1
                viewModel.loadPage(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Requests whatever page the previous delivered result advanced the counter to.
                viewModel.loadPage(page)
            }
        })
    }

    override fun getViewModelClass() = InviteCustomerRewardViewModel::class.java
}

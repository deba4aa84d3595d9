/*
 * Shows a paged reward list with pull-to-refresh and load-more, and leaves the fetching to the
 * view model's loadRewards. Refresh resets pageIndex to 1, and load-more reuses the current value.
 * Each list that arrives through rewardLiveData replaces the adapter data on page 1 and is
 * appended on later pages. After that, pageIndex moves on to the next page. The refresh layout's
 * indicators are stopped through the MsgBox built here, which the view model calls after each
 * request.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.base

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.LayoutIds
import app.res.ViewIds
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.promotion.adapter.PromotionRewardAdapter
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.promotion.entity.PromotionRewardItemBean
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.RewardViewParams
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration
import com.jalrebex.waimai.staffnew.widget.msgbox.RefreshLayoutMsgBox
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.activity.message.MsgBox
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 通用奖励信息Activity
 *
 */
abstract class BaseCommonRewardActivity<TParams : RewardViewParams, TViewModel : BaseCommonRewardViewModel<TParams>> : BaseAnalyticsActivity<TParams, TViewModel>() {

    val refreshLayout by lazy { findViewById<SmartRefreshLayout>(ViewIds.srl_reward) }

    val recyclerView by lazy { findViewById<RecyclerView>(ViewIds.rv_reward) }

    private val adapter by lazy { PromotionRewardAdapter() }

    /**
     * Next page to request. Once page 1 has arrived it is 2, so the first load-more asks for page
     * 2.
     */
    private var pageIndex = 1

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_common_reward
    }

    override fun initAdapter(argsBundle: Bundle) {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activityCtx)
        recyclerView.addItemDecoration(LinearLayoutMarginDecoration(12, 12, 6, 6, true))
    }

    override fun getMsgBox(): MsgBox {
        if (msgIndicator == null) {
            msgIndicator = RefreshLayoutMsgBox(this, refreshLayout)
        }
        return msgIndicator
    }

    override fun initListener(argsBundle: Bundle) {
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                viewModel.loadRewards(pageIndex)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
               // pageIndex was already advanced by the last delivered list, so this requests the
               // following page. A failed request delivers no list and leaves pageIndex unchanged,
               // so the same page is asked for again.
               viewModel.loadRewards(pageIndex)
            }

        })
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.rewardLiveData.observe(this) {
            processRewardList(it)
        }
        // Starts the first load through the onRefresh listener registered in initListener.
        refreshLayout.autoRefresh()
    }

    private fun processRewardList(list: List<PromotionRewardItemBean>) {
        if (pageIndex == 1) {
            adapter.setList(list)
        } else {
            // An empty later page appends nothing but still advances pageIndex below.
            if (ListUtils.isNotEmpty(list)) {
                adapter.addData(list)
            }
        }
        pageIndex++
    }
}

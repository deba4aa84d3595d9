/*
 * Shows a paged list of special-order rewards for the date range held in the view params.
 * Pull-to-refresh resets currentPage to 1 and asks the view model for that page, and load-more
 * asks for currentPage as it stands. Results arrive through listLiveData: page 1 replaces the list
 * and later pages append to it. Each delivered list then advances currentPage, so the counter
 * names the next page to fetch. bindData opens the screen with an automatic refresh.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.special

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.adapter.SpecialOrderRewardAdapter
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.RewardViewParams
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.SpecialRewardItemBean
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration
import com.jalrebex.waimai.staffnew.widget.msgbox.RefreshLayoutMsgBox
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.activity.message.MsgBox

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds

@Route(path = "/app/ui/earning/total/reward/special/SpecialOrderRewardActivity")
class SpecialOrderRewardActivity : BaseAnalyticsActivity<RewardViewParams, SpecialOrderRewardViewModel>() {

  override fun getContentViewResId() = LayoutIds.activity_special_order_reward

  private lateinit var specialOrderRewardAdapter: SpecialOrderRewardAdapter

  val refreshLayout by lazy { findView<SmartRefreshLayout>(ViewIds.srl_reward) }
  val recyclerView by lazy { findView<RecyclerView>(ViewIds.rv_reward) }
  val topBar by lazy { findView<TopbarLayout>(ViewIds.topBar) }

  private var currentPage = 1

  override fun getScreenName(): String = "特殊单列表页"

  override fun getViewCode(): Int = 20050

  override fun getViewModelClass(): Class<SpecialOrderRewardViewModel> = SpecialOrderRewardViewModel::class.java

  /**
   * The message box is created once and cached in msgIndicator. It is tied to refreshLayout, so
   * the view model's finishRefreshOrLoading call stops that layout's spinner.
   */
  override fun getMsgBox(): MsgBox = msgIndicator ?: RefreshLayoutMsgBox(this, refreshLayout).also { msgIndicator = it }

  override fun showTitleBar(argsBundle: Bundle) {
    topBar.mTvTitle.setText(StringResources.earnings_reward_special_title)
  }

  override fun initAdapter(argsBundle: Bundle) {
    specialOrderRewardAdapter = SpecialOrderRewardAdapter()
    recyclerView.adapter = specialOrderRewardAdapter
    recyclerView.layoutManager = LinearLayoutManager(this)
    recyclerView.addItemDecoration(
      LinearLayoutMarginDecoration(
        12, 12, 6, 6, true
      )
    )
  }

  // 第一页替换列表，之后的页追加非空数据
  private fun processSpecialOrderRewardList(list: List<SpecialRewardItemBean>) {
    // Example: a refresh loads page 1, which replaces the list, and the counter becomes 2.
    // Load-more then requests 2, appends it, and the counter becomes 3.
    if (currentPage == 1) {
      specialOrderRewardAdapter.setList(list)
    } else if (ListUtils.isNotEmpty(list))
      specialOrderRewardAdapter.addData(list)

    // This runs for every delivered list, including an empty later page, so an empty result still
    // moves the counter forward.
    currentPage++
  }

  override fun bindData(argsBundle: Bundle) {
    // Only non-null lists reach this observer, because the view model skips null responses.
    viewModel.listLiveData.observe(this, ::processSpecialOrderRewardList)

    refreshLayout.autoRefresh()
  }

  override fun initListener(argsBundle: Bundle) {
    refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
      override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reset before the request so that processSpecialOrderRewardList sees page 1 and replaces
        // rather than appends.
        currentPage = 1
        viewModel.loadPage(currentPage)
      }

      override fun onLoadMore(refreshLayout: RefreshLayout) {
        // No increment here: currentPage was already advanced past the last page received.
        viewModel.loadPage(currentPage)
      }
    })
  }

  companion object
}

/*
 * Shows a paged list of platform rewards with pull-to-refresh and load-more. bindData observes the
 * view model's listLiveData and starts an automatic refresh. The refresh and load-more listeners
 * call loadPage with pageIndex. Each delivered list goes to processPlatformRewardList, which fills
 * the adapter and moves pageIndex on. The message box wraps refreshLayout, so the view model can
 * stop the refresh or load-more spinner when a request ends.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.platform

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.platform.adapter.PlatformRewardAdapter
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.platform.entity.PlatformRewardItemBean
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.RewardViewParams
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration
import com.jalrebex.waimai.staffnew.widget.msgbox.RefreshLayoutMsgBox
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.activity.message.MsgBox
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds

@Route(path = "/app/ui/earning/total/reward/platform/PlatformRewardActivity")
class PlatformRewardActivity : BaseAnalyticsActivity<RewardViewParams, PlatformRewardViewModel>() {

	val refreshLayout: SmartRefreshLayout by lazy { findView<SmartRefreshLayout>(ViewIds.srl_reward) }
	val recyclerView: RecyclerView by lazy { findView<RecyclerView>(ViewIds.rv_reward) }
	val topBar: TopbarLayout by lazy { findView<TopbarLayout>(ViewIds.topBar) }
	/**
	 * The next page to request. It starts at 1 and grows only when a list is delivered. A request
	 * that posts no list leaves it unchanged, so the same page is asked for again.
	 */
	private var pageIndex = 1
	private lateinit var platformRewardAdapter: PlatformRewardAdapter

	override fun getViewModelClass(): Class<PlatformRewardViewModel> = PlatformRewardViewModel::class.java

	override fun getContentViewResId(): Int = LayoutIds.activity_special_order_reward

	/**
	 * The box is built once and kept in msgIndicator, so every later call gets the same box bound
	 * to refreshLayout.
	 */
	override fun getMsgBox(): MsgBox {
		if (msgIndicator == null) {
			msgIndicator = RefreshLayoutMsgBox(this, refreshLayout)
		}
		return msgIndicator
	}

	override fun getScreenName(): String = "平台薪资列表页"

	override fun getViewCode(): Int = 20046

	override fun bindData(argsBundle: Bundle) {
		// The observer is registered before autoRefresh, so the first page's result is not missed.
		viewModel.listLiveData.observe(this, Observer { processPlatformRewardList(it) })
		refreshLayout.autoRefresh()
	}

	override fun initAdapter(argsBundle: Bundle) {
		platformRewardAdapter = PlatformRewardAdapter()
		recyclerView.adapter = platformRewardAdapter
		recyclerView.addItemDecoration(LinearLayoutMarginDecoration(12, 12, 6, 6, true))
	}

	override fun initListener(argsBundle: Bundle) {
		refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
			override fun onLoadMore(refreshLayout: RefreshLayout) {
				// pageIndex already points past the last delivered page. For example, after page 1
				// arrives it is 2, so this asks for page 2.
				viewModel.loadPage(pageIndex)
			}

			override fun onRefresh(refreshLayout: RefreshLayout) {
				// Resetting before the request makes the result count as the first page, so it
				// replaces the list instead of being appended.
				pageIndex = 1
				viewModel.loadPage(pageIndex)
			}
		})
	}

	override fun showTitleBar(argsBundle: Bundle) {
		topBar.mTvTitle.setText(StringResources.earnings_reward_platform_title)
	}

	// The first page replaces the list, later pages are appended when not empty.
	private fun processPlatformRewardList(list: List<PlatformRewardItemBean>) {
		if (pageIndex == 1) {
			platformRewardAdapter.setList(list)
		} else if (ListUtils.isNotEmpty(list)) {
			platformRewardAdapter.addData(list)
		}
		// The index moves on even when a later page is empty and nothing is appended. For example,
		// an empty page 3 still sets pageIndex to 4.
		pageIndex++
	}

	companion object
}

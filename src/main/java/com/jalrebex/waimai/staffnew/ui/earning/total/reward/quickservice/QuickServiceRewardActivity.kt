/*
 * Shows the quick-service reward list for a date range with pull-to-refresh and load-more.
 * bindData observes the view model's list and calls autoRefresh, which starts onRefresh: page goes
 * back to 1 and the view model fetches it. Each list delivered comes back through
 * processRewardList, which fills or extends the adapter and advances page, and load-more fetches
 * whatever page is then current. The view model ends the refresh or loading spinner through
 * getMsgBox, which wraps refreshLayout.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.quickservice

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.LayoutIds
import app.res.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.quickservice.adapter.QuickServiceRewardAdapter
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.quickservice.entity.QuickServiceRewardItemBean
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.RewardViewParams
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration
import com.jalrebex.waimai.staffnew.widget.msgbox.RefreshLayoutMsgBox
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.activity.message.MsgBox

@Route(path = QuickServiceRewardActivity.PATH)
class QuickServiceRewardActivity :
    BaseAnalyticsActivity<RewardViewParams, QuickServiceRewardViewModel>() {

    companion object {
        const val PATH = "/app/ui/earning/total/reward/quickservice/QuickServiceRewardActivity"
    }

    /**
     * The view lookups run on first access rather than at construction, when the activity has no
     * content view yet.
     */
    private val refreshLayoutProvider = lazy { findView<SmartRefreshLayout>(ViewIds.srl_reward) }
    val refreshLayout: SmartRefreshLayout by refreshLayoutProvider
    private val recyclerViewProvider = lazy { findView<RecyclerView>(ViewIds.rv_reward) }
    val recyclerView: RecyclerView by recyclerViewProvider
    private val adapterProvider = lazy { QuickServiceRewardAdapter() }
    private val adapter: QuickServiceRewardAdapter by adapterProvider
    /**
     * Number of the next page to request. After a refresh and two load-mores that each deliver a
     * list it is 4; a failed request or a response whose additionalBusinessList is null delivers
     * nothing, so page stays and the same page is requested again.
     */
    private var page = 1

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_common_reward
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.rewardListLiveData.observe(this) { list ->
            processRewardList(list)
        }
        // Fires onRefresh in the listener set in initListener, which performs the first load.
        refreshLayout.autoRefresh()
    }

    /**
     * Page 1 replaces the whole list, clearing it when the result is empty. Later pages append
     * only non-empty results. page advances on every delivery, even an empty one: after the first
     * load it is 2, so the next onLoadMore requests page 2.
     */
    private fun processRewardList(list: List<QuickServiceRewardItemBean>) {
        if (page == 1) {
            adapter.setList(list)
        } else if (ListUtils.isNotEmpty(list)) {
            adapter.addData(list)
        }
        page++
    }

    override fun getMsgBox(): MsgBox {
        // Built once on first call and kept in msgIndicator, so each later finishRefreshOrLoading
        // from the view model acts on the same wrapper around refreshLayout.
        if (msgIndicator == null) {
            msgIndicator = RefreshLayoutMsgBox(this, refreshLayout)
        }
        return msgIndicator
    }

    override fun showTitleBar(argsBundle: Bundle) {
        (toolbarExt?.centerView as TextView?)?.text = viewParams.title
    }

    override fun getViewCode(): Int {
        return 20052
    }

    override fun getViewModelClass(): Class<QuickServiceRewardViewModel> {
        return QuickServiceRewardViewModel::class.java
    }

    override fun initAdapter(argsBundle: Bundle) {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activityCtx)
        recyclerView.addItemDecoration(
            LinearLayoutMarginDecoration(
                12, 12, 6, 6, true
            )
        )
    }

    override fun initListener(argsBundle: Bundle) {
        // onLoadMore requests the current page. onRefresh resets it to 1 first, so its result
        // replaces the list instead of appending.
        refreshLayout.setOnRefreshLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                viewModel.loadRewardList(page)
            }

            override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                page = 1
                viewModel.loadRewardList(page)
            }
        })
    }
}

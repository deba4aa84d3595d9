/*
 * Shows a paged list of invite-driver rewards inside a refresh layout. Pull-to-refresh resets
 * pageIndex to 1 and asks the view model for that page, and load-more asks for the current
 * pageIndex. Results come back through rewardLiveData to processRewardList, which replaces or
 * appends the rows and then advances pageIndex. The observer is registered in bindData before
 * autoRefresh, so the first response is not missed. The view model ends the spinner through the
 * message box that getMsgBox returns.
 */
package com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitedriver

import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitedriver.adapter.InviteDriverRewardAdapter
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitedriver.entity.InviteDriverRewardDateBean
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.entity.RewardViewParams
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration
import com.jalrebex.waimai.staffnew.widget.msgbox.RefreshLayoutMsgBox
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.activity.message.MsgBox
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = "/app/ui/earning/total/reward/invitedriver/InviteDriverRewardActivity")
class InviteDriverRewardActivity : BaseAnalyticsActivity<RewardViewParams, InviteDriverRewardViewModel>() {

    private val rewardAdapter: InviteDriverRewardAdapter by lazy {
        InviteDriverRewardAdapter()
    }

    /**
     * Holds the next page to request; while it is 1, the next result replaces the whole list
     * instead of being appended.
     */
    private var pageIndex: Int = 1

    /**
     * 更新推荐司机奖励列表。
     */
    private fun processRewardList(list: List<InviteDriverRewardDateBean>) {
        // Refresh sets 1, the result replaces the list, and the index becomes 2. Load-more then
        // requests 2, appends it, and the index becomes 3. An empty later page adds nothing, but
        // the index still increments.
        if (pageIndex == 1) {
            rewardAdapter.setList(list)
        } else if (ListUtils.hasElements(list)) {
            rewardAdapter.addData(list)
        }
        pageIndex++
    }

    override fun createContentView(): ConstraintLayout {
        return getActivityBinding().root
    }

    override fun bindData(argsBundle: Bundle) {
        // The observer must be in place before autoRefresh fires the first request.
        viewModel.rewardLiveData.observe(this) {
            processRewardList(it)
        }
        getActivityBinding().srlReward.autoRefresh()
    }

    override fun getMsgBox(): MsgBox {
        // The message box is created once and bound to srlReward. Later calls return the same
        // instance, so finishRefreshOrLoading always targets this refresh layout.
        if (msgIndicator == null) {
            msgIndicator = RefreshLayoutMsgBox(this, getActivityBinding().srlReward)
        }
        return msgIndicator
    }

    override fun getViewCode(): Int = 20048

    override fun initAdapter(argsBundle: Bundle) {
        getActivityBinding().rvReward.run {
            adapter = rewardAdapter
            layoutManager = LinearLayoutManager(this@InviteDriverRewardActivity)
            addItemDecoration(
                LinearLayoutMarginDecoration(
                    12,
                    12,
                    6,
                    6,
                    true
                )
            )
        }
    }

    override fun initListener(argsBundle: Bundle) {
        getActivityBinding().srlReward.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                viewModel.requestRewardList(pageIndex)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.requestRewardList(pageIndex)
            }
        })
    }

    override fun getViewModelClass(): Class<InviteDriverRewardViewModel> = InviteDriverRewardViewModel::class.java

    override fun showTitleBar(argsBundle: Bundle) {
        // The title is set only when the toolbar has a center view that is a TextView. Otherwise
        // the cast yields null and nothing is set.
        val titleView = toolbarExt?.centerView as TextView?
        titleView?.text = viewParams.title
    }

    companion object

}

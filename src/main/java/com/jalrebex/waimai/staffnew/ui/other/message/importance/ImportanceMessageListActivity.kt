/*
 * Shows a paged list of importance messages in a pull-to-refresh layout and marks each one read
 * when it is opened. Refresh and load-more gestures call the view model, which fetches a page and
 * posts it through messageLiveData. processMessageList then replaces or appends rows, depending on
 * the page number the view model has just stored. Tapping an unread message sends a request with
 * its id and type, and an id arriving on refreshLiveData flips that row's read flag locally. The
 * view model ends each request by calling finishRefreshOrLoading on the msgBox built here around
 * the refresh layout.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.importance

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.other.message.importance.adapter.ImportanceMessageAdapter
import com.jalrebex.waimai.staffnew.ui.other.message.importance.entity.ImportanceMessageBean
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration
import com.jalrebex.waimai.staffnew.widget.msgbox.RefreshLayoutMsgBox
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.activity.message.MsgBox
import com.valdavel.framework.base.entity.params.BaseViewParams

@Route(path = "/app/ui/other/message/importance/ImportanceMessageListActivity")
class ImportanceMessageListActivity
    : BaseAnalyticsActivity<BaseViewParams, ImportanceMessageListViewModel>() {
    companion object
    private val messageAdapter by lazy {
        ImportanceMessageAdapter()
    }

    // The first page replaces the list; an empty later page stops loading more.
    private fun processMessageList(list: List<ImportanceMessageBean>?) {
        // The view model sets pageIndex before posting the list, so this check sees the page just
        // loaded. For example, a successful requestPage(3) arrives here with pageIndex 3 and is
        // appended.
        when (viewModel.pageIndex) {
            1 -> messageAdapter.setList(list)
            else -> {
                when (ListUtils.isEmpty(list)) {
                    // Load more stays off until the next pull-to-refresh turns it back on.
                    true -> binding.srlMessage.setEnableLoadMore(false)
                    else -> messageAdapter.addData(list!!)
                }
            }
        }
    }

    private fun processReadMessage(messageId: Long) {
        // This returns -1 when the message is no longer in the adapter, for example after a
        // refresh has replaced the list.
        val messageIndex: Int = viewModel.indexOfMessage(messageId, messageAdapter.data)
        if (messageIndex == -1) return
        messageAdapter.getItem(messageIndex).read = 1
        messageAdapter.notifyItemChanged(messageIndex)
    }

    override fun createContentView(): ConstraintLayout = binding.root

    override fun getViewModelClass(): Class<ImportanceMessageListViewModel> {
        return ImportanceMessageListViewModel::class.java
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.messageLiveData.observe(this) { processMessageList(it) }
        viewModel.refreshLiveData.observe(this) { processReadMessage(it) }
        // Starting a refresh here fires onRefresh, which loads page 1. That is the screen's only
        // first load.
        binding.srlMessage.autoRefresh()
    }

    override fun getMsgBox(): MsgBox {
        // The box is built once and cached in msgIndicator. Every later call, including the view
        // model's finishRefreshOrLoading at the end of each request, gets the same box tied to
        // srlMessage.
        if (null == msgIndicator) {
            msgIndicator = RefreshLayoutMsgBox(this, binding.srlMessage)
        }
        return msgIndicator
    }

    override fun getViewCode(): Int {
        return 20067
    }

    override fun getScreenName(): String {
        return "重要公告页"
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvMessage.apply {
            adapter = messageAdapter
            addItemDecoration(LinearLayoutMarginDecoration(0, 0, 8, 0, true))
        }
        messageAdapter.setEmptyView(R.layout.layout_empty)
        messageAdapter.setOnItemClickListener { _, _, position ->
            val message: ImportanceMessageBean = messageAdapter.data[position]
            // Only unread items (read 0) send a request. The row is marked read later, when its id
            // comes back through refreshLiveData. The link opens in both cases.
            if (0 == message.read) {
                viewModel.requestMessages(message.messageId, message.messageType)
            }
            AppBusinessHelper.openWebPageUrl(this, message.linked)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        binding.srlMessage.setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    binding.srlMessage.setEnableLoadMore(true)
                    viewModel.refresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // pageIndex only moves on success, so a failed load more asks for the same
                    // page again next time.
                    viewModel.requestPage(viewModel.pageIndex + 1)
                }
            })
    }
}

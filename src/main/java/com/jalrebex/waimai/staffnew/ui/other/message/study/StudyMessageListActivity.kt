/*
 * Shows study messages as a paged list inside a refresh layout. The activity observes two LiveData
 * streams from StudyMessageListViewModel: message pages and the ids of messages to mark read.
 * Pull-to-refresh loads page 1 and load-more asks for the page after the last successful one.
 * Because the view model updates pageIndex only on success, processMessageList can use it to
 * choose between replacing the list and appending to it. Tapping an item opens its link.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.study

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.LayoutIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.other.message.study.adapter.StudyMessageAdapter
import com.jalrebex.waimai.staffnew.ui.other.message.study.entity.StudyMessageBean
import com.jalrebex.waimai.staffnew.widget.decoration.LinearLayoutMarginDecoration
import com.jalrebex.waimai.staffnew.widget.msgbox.RefreshLayoutMsgBox
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.activity.message.MsgBox
import com.valdavel.framework.base.entity.params.BaseViewParams

@Route(path = "/app/ui/other/message/study/StudyMessageListActivity")
class StudyMessageListActivity :
    BaseAnalyticsActivity<BaseViewParams, StudyMessageListViewModel>() {

    companion object

    /**
     * The adapter is created on the first getAdapter call and reused after that.
     */
    private val adapterLazy = lazy { StudyMessageAdapter() }

    private fun getAdapter() = adapterLazy.value

    private fun processMessageList(list: List<StudyMessageBean>?) {
        // Page 1 replaces the whole list. An empty result then shows the layout_empty view set in
        // initAdapter.
        if (viewModel.getPageIndex() == 1) {
            getAdapter().setList(list)
        } else {
            // An empty later page means there is nothing more to load, so load-more stays off
            // until onRefresh turns it back on.
            if (ListUtils.isEmpty(list)) {
                binding.srlMessage.setEnableLoadMore(false)
                return
            }
            getAdapter().addData(list!!)
        }
    }

    private fun processReadMessage(messageId: Long) {
        // Returns -1 when the id is no longer in the list, for example after a refresh, and then
        // nothing changes.
        val index = viewModel.findMessageIndex(messageId, getAdapter().data)
        if (index == -1) return
        // Updates the item in place and rebinds only that row.
        getAdapter().getItem(index).read = 1
        getAdapter().notifyItemChanged(index)
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.getMessageLiveData()
            .observe(this) { list: List<StudyMessageBean>? -> processMessageList(list) }

        viewModel.refreshLiveData.observe(this) { messageId: Long ->
            processReadMessage(
                messageId
            )
        }

        // Starts the first load through the refresh layout rather than calling the view model
        // directly.
        binding.srlMessage.autoRefresh()
    }

    override fun getMsgBox(): MsgBox {
        // Builds the RefreshLayoutMsgBox once and caches it in msgIndicator. The view model's
        // onLastCall reaches it through msgBox to end the refresh or loading state.
        return msgIndicator ?: let {
            msgIndicator = RefreshLayoutMsgBox(this, binding.srlMessage)
            msgIndicator!!
        }
    }

    override fun getViewCode(): Int {
        return 20065
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvMessage.apply {
            adapter = this@StudyMessageListActivity.getAdapter()
            addItemDecoration(LinearLayoutMarginDecoration(0, 0, 8, 0, true))
        }

        getAdapter().setEmptyView(LayoutIds.layout_empty)
        // requestMessages is sent only for unread items, but the link opens whether or not the
        // item was read.
        getAdapter().setOnItemClickListener { _, _, position ->
            val itemData = getAdapter().data[position]
            if (itemData.read == 0) {
                viewModel.requestMessages(itemData.messageId, itemData.messageType)
            }
            AppBusinessHelper.openWebPageUrl(this@StudyMessageListActivity, itemData.linked)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        binding.srlMessage.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Turns load-more back on, because an earlier empty page may have switched it off.
                binding.srlMessage.setEnableLoadMore(true)
                viewModel.refreshFirstPage()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If this request fails, pageIndex does not advance, so the next load-more asks
                // for the same page again.
                viewModel.loadPage(viewModel.getPageIndex() + 1)
            }
        })
    }

    override fun getViewModelClass(): Class<StudyMessageListViewModel> {
        return StudyMessageListViewModel::class.java
    }
}

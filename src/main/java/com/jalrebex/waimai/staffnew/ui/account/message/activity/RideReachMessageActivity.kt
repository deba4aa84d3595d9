/*
 * Lists activity notification messages on top of BaseNotificationActivity, supplying the adapter,
 * view model, title and per-item hooks. When a message is read, the view model sets the read flag
 * on the adapter's own items and the list is redrawn in place, which is why reloadAfterRead does
 * nothing. Tapping a row opens that item's linked URL.
 */
package com.jalrebex.waimai.staffnew.ui.account.message.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.account.message.activity.entity.MessageBean
import com.jalrebex.waimai.staffnew.ui.account.message.base.BaseNotificationActivity
import app.res.StringResources

@Route(path = "/app/ui/account/message/activity/RideReachMessageActivity")
class RideReachMessageActivity :
    BaseNotificationActivity<RideReachMessageViewParams, MessageBean, RideReachMessageViewModel>() {
    override fun createAdapter(): RideReachAdapter {
        return RideReachAdapter(null)
    }

    override fun onMessageRead(messageId: Long) {
        // A messageId of 0 marks every loaded item read; otherwise only the matching item changes.
        viewModel.markMessagesRead(messageId, listAdapter.data)
        listAdapter.notifyDataSetChanged()
    }

    override fun getViewModelClass(): Class<RideReachMessageViewModel> {
        return RideReachMessageViewModel::class.java
    }

    override fun getTitleText(): String {
        // msgType 101 selects the order-activity title; any other type gets the protocol note
        // title.
        return if (viewParams.msgType == 101) getString(
            StringResources.string_order_activity
        ) else getString(
            StringResources.dialog_protocol_title_note
        )
    }

    override fun isRefreshEnabled(): Boolean {
        return true
    }

    override fun reloadAfterRead() {
    }

    override fun isRightViewVisible(): Boolean {
        return false
    }

    override fun onItemClickBefore(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is RideReachAdapter) {
            AppBusinessHelper.openWebPageUrl(this, adapter.data[position].linked)
        }
    }

    override fun getScreenName(): String? {
        return "活动通知页"
    }

    override fun getViewCode(): Int {
        return 20088
    }

    override fun getItemType(position: Int): Int {
        // The cast relies on listAdapter being the RideReachAdapter from createAdapter; each
        // item's messageType and messageId serve as its view type and id.
        val adapter = listAdapter as RideReachAdapter
        return adapter.data[position].messageType
    }

    override fun getItemId(position: Int): Long {
        val adapter = listAdapter as RideReachAdapter
        return adapter.data[position].messageId
    }

    companion object {
    }
}

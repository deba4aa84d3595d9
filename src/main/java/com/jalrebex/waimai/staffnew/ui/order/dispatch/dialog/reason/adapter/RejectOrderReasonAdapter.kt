/*
 * Binds each reject-order reason row by showing the reason text and toggling the row's selected
 * mark from the item's isSelected flag.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.dialog.reason.adapter

import android.widget.TextView
import app.res.LayoutIds
import app.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.order.dispatch.dialog.reason.entity.RejectOrderReasonModel

class RejectOrderReasonAdapter : BaseQuickAdapter<RejectOrderReasonModel, BaseViewHolder>(
    layoutResId = LayoutIds.item_recycler_reject_order_reason
) {

    override fun convert(holder: BaseViewHolder, item: RejectOrderReasonModel) {
        holder.getView<TextView>(ViewIds.tv_reason).text = item.reason
        // The mark is visible only while isSelected is true at bind time, so after changing the
        // flag the adapter must be notified to rebind the row.
        holder.setVisible(ViewIds.iv_selected, item.isSelected)
    }
}

/*
 * Shows a list of order numbers as plain strings, one row each, and reports taps on the row's
 * check view to the adapter's child-click listener.
 */
package com.jalrebex.waimai.staffnew.ui.order.bill.seattle.main.adapter

import app.res.LayoutIds
import app.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SeattleOrderInfoAdapter: BaseQuickAdapter<String, BaseViewHolder>(
    LayoutIds.item_recycler_seattle_income_order_sn) {
    init {
        // Without this registration, taps on tv_check would not reach the child-click listener set
        // on the adapter.
        addChildClickViewIds(ViewIds.tv_check)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(ViewIds.tv_order_sn, item)
    }
}

/*
 * Lists group meal order numbers, writing each bean's orderSnAbbreviation into the row's
 * tv_order_sn.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.grouporder.adapter

import app.res.LayoutIds
import app.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.GroupMealOrderSnInfoBean

class GroupOrderSnAdapter: BaseQuickAdapter<GroupMealOrderSnInfoBean, BaseViewHolder>(LayoutIds.item_recycler_group_meal_order_sn) {

    override fun convert(holder: BaseViewHolder, item: GroupMealOrderSnInfoBean) {
        // The row shows the abbreviation, while the dialog's copy action uses the full orderSn.
        holder.setText(ViewIds.tv_order_sn, item.orderSnAbbreviation)
    }
}

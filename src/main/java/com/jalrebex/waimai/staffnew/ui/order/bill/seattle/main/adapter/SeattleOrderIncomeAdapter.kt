/*
 * Binds each SeattleOrderIncomeBean to one row of the income-fee list, putting its key text and
 * its value text into two text views of the row layout.
 */
package com.jalrebex.waimai.staffnew.ui.order.bill.seattle.main.adapter

import app.res.LayoutIds
import app.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.order.bill.seattle.main.entity.SeattleOrderIncomeBean

class SeattleOrderIncomeAdapter: BaseQuickAdapter<SeattleOrderIncomeBean, BaseViewHolder>(
    LayoutIds.item_recycler_seattle_order_income_fee) {
    /**
     * Runs once for every row that is bound or rebound, so the row always reflects the bean at
     * that position.
     */
    override fun convert(holder: BaseViewHolder, item: SeattleOrderIncomeBean) {
        holder.setText(ViewIds.tv_content, item.incomeCommentKey)
        holder.setText(ViewIds.tv_value, item.incomeCommentValue)
    }
}

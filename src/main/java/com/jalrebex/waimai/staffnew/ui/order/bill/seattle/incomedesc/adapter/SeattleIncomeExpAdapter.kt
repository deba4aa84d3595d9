/*
 * Binds each income-description row from the item's key, sub-key and value, and hides the view of
 * any field that is blank rather than leaving it empty.
 */
package com.jalrebex.waimai.staffnew.ui.order.bill.seattle.incomedesc.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.order.bill.seattle.incomedesc.entity.SeattleIncomeDescItemBean
import app.res.LayoutIds
import app.res.ViewIds

class SeattleIncomeExpAdapter :
    BaseQuickAdapter<SeattleIncomeDescItemBean, BaseViewHolder>(LayoutIds.item_recycler_seattle_income_desc) {
    override fun convert(holder: BaseViewHolder, item: SeattleIncomeDescItemBean) {

        holder.getView<TextView>(ViewIds.tv_desc_title).bindText(item.commentKey)
        holder.getView<TextView>(ViewIds.tv_desc_content).bindText(item.subCommentKey)
        holder.getView<TextView>(ViewIds.tv_desc_value).bindText(item.commentValue)
    }

    /**
     * Null or blank text hides the view; otherwise the text is set and the view shown again,
     * because a recycled holder may still be hidden from an earlier row.
     */
    private fun TextView.bindText(text: String?) {
        if (StringUtils.isBlank(text)) {
            ViewUtils.setGone(this)
        } else {
            setText(text)
            ViewUtils.setVisible(this)
        }
    }
}

/*
 * Fills one RecyclerView row per string, using the income description item layout.
 */
package com.jalrebex.waimai.staffnew.ui.earning.income.description.adapter

import app.res.LayoutIds
import app.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IncomeDescItemAdapter : BaseQuickAdapter<String, BaseViewHolder>(LayoutIds.item_recycler_newyork_income_desc) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // Each string is shown unchanged, with no formatting or null handling here.
        holder.setText(ViewIds.tv_desc_content, item)
    }
}

/*
 * Binds common-problem entries into a fixed row layout, showing a one-based index beside each
 * title and its content.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex.adapter

import app.res.LayoutIds
import app.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.CommonProblemModel

class CommonProblemAdapter :
    BaseQuickAdapter<CommonProblemModel, BaseViewHolder>(LayoutIds.item_recycler_common_problem) {
    override fun convert(holder: BaseViewHolder, item: CommonProblemModel) {
        // The index comes from looking the item up in the adapter's data, not from the holder, so
        // the first item shows 1.
        holder.setText(ViewIds.tv_problem_index, (getItemPosition(item) + 1).toString())
        holder.setText(ViewIds.tv_problem_title, item.title)
        holder.setText(ViewIds.tv_problem_content, item.content)
    }
}

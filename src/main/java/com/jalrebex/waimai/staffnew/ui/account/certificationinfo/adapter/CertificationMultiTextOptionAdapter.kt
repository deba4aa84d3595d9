/*
 * Renders module titles as a single-choice text option list, where selectedPosition marks one row
 * as selected and shows its check mark; updateSelectedPosition moves the mark by rebinding every
 * row.
 */
package com.jalrebex.waimai.staffnew.ui.account.certificationinfo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity.CertificationTableModuleBean
import app.res.LayoutIds
import app.res.ViewIds

class CertificationMultiTextOptionAdapter :
    BaseQuickAdapter<CertificationTableModuleBean, BaseViewHolder>(
        LayoutIds.item_recycler_certification_multi_text_option
    ) {

    /**
     * Defaults to 0, so the first row is marked before updateSelectedPosition is ever called.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: CertificationTableModuleBean) {
        holder
            .setText(ViewIds.tv_option_name, item.moduleTitle)
        // The row position is the item's index in the adapter data, so the mark follows that index
        // rather than the item.
        holder.itemView.isSelected = (getItemPosition(item) == selectedPosition)
        ViewUtils.setVisibleOrGone(
            (getItemPosition(item) == selectedPosition),
            holder.getView(ViewIds.iv_select_mark)
        )

    }

    // 更新选中位置并刷新列表
    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}

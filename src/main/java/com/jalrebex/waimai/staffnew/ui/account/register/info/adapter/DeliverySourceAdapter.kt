/*
 * Shows delivery-source rows as a single-choice list whose selection can be toggled off. The
 * models' isSelected flags hold the state, and selectItem updates both the flags and the cached
 * selectedItem.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.info.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.model.DeliverySourceSubModel
import app.res.LayoutIds
import app.res.ViewIds

class DeliverySourceAdapter :
    BaseQuickAdapter<DeliverySourceSubModel, BaseViewHolder>(LayoutIds.item_recycler_register_normal_info) {
    override fun convert(holder: BaseViewHolder, item: DeliverySourceSubModel) {
        holder.setText(ViewIds.tv_content, item.sourceSubBean.moduleTitle)

        // Setting the item view's selected state lets its background selector show the choice.
        holder.itemView.isSelected = item.isSelected
    }

    private var selectedItem: DeliverySourceSubModel? = null

    fun selectItem(position: Int) {
        data.forEachIndexed { index, deliverySourceSubModel ->
            if (position == index) {
                deliverySourceSubModel.apply {
                    // Tapping the row that is already selected turns it off. For example, if row 2
                    // is on, tapping row 2 leaves no row selected.
                    isSelected = !isSelected
                }
            } else {
                deliverySourceSubModel.isSelected = false
            }
        }

        // Read after the loop, so this is null whenever the tap cleared the tapped row.
        selectedItem = if (getItem(position).isSelected) getItem(position) else null

        notifyDataSetChanged()
    }

    fun getSelectedItem(): DeliverySourceSubModel? {
        return selectedItem
    }
}

/*
 * Shows plain info rows with a single choice that can be toggled off. The selected model is
 * tracked from two places: selectItem, and convert while rows are bound.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.info.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.model.RegisterNormalInfoModel
import app.res.LayoutIds
import app.res.ViewIds

class RegisterNormalInfoAdapter :
    BaseQuickAdapter<RegisterNormalInfoModel, BaseViewHolder>(LayoutIds.item_recycler_register_normal_info) {
    override fun convert(holder: BaseViewHolder, item: RegisterNormalInfoModel) {
        // This picks up models that arrive already selected, but only once their row has been
        // bound; unselected rows never clear the value.
        if (item.isSelected) {
            selectedModel = item
        }

        holder.setText(ViewIds.tv_content, item.content)

        holder.itemView.isSelected = item.isSelected
    }

    private var selectedModel: RegisterNormalInfoModel? = null

    fun selectItem(position: Int) {
        data.forEach {
            // Matches rows with == against the tapped model, so every other row is turned off.
            if (it == getItem(position)) {
                it.apply {
                    isSelected = !isSelected
                }
            } else {
                it.isSelected = false
            }
        }

        // This is null when the tap turned the current choice off, for example by tapping the
        // selected row again.
        selectedModel = if (getItem(position).isSelected) getItem(position) else null

        notifyDataSetChanged()
    }

    fun getSelectedModel(): RegisterNormalInfoModel? {
        return selectedModel
    }
}

/*
 * Binds each EquipmentEntranceModel to a recycler row: a title, a description that is hidden when
 * blank, and an apply button whose label depends on the model's equipment info. The apply view is
 * registered as a child click target, so the hosting screen handles its taps through the adapter's
 * child click listener. convert runs the three bind steps for every row in turn.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.other.equipment.main.entity.EquipmentEntranceModel
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds

class EquipmentEntranceAdapter :
    BaseQuickAdapter<EquipmentEntranceModel, BaseViewHolder>(LayoutIds.item_recycler_equipment_entrance) {

    init {
        // Registering the view here routes taps on the apply text to the adapter's child click
        // listener instead of the row's item click.
        addChildClickViewIds(ViewIds.tv_equipment_apply)
    }

    override fun convert(holder: BaseViewHolder, item: EquipmentEntranceModel) {
        bindTitleText(holder, item)
        bindDetailsText(holder, item)
        bindApplyText(holder, item)
    }

    private fun bindTitleText(holder: BaseViewHolder, model: EquipmentEntranceModel) {
        holder.setText(ViewIds.tv_equipment_title, model.entranceTitle)
    }

    private fun bindDetailsText(holder: BaseViewHolder, model: EquipmentEntranceModel) {
        // 入口描述为空时隐藏
        holder.setText(ViewIds.tv_earn_extra_money_details, model.entranceDesc)
            .setGone(ViewIds.tv_earn_extra_money_details, StringUtils.isBlank(model.entranceDesc))
    }

    private fun bindApplyText(holder: BaseViewHolder, model: EquipmentEntranceModel) {
        // The label is chosen again on every bind, so a recycled row never keeps the previous
        // item's text.
        holder.setText(
            ViewIds.tv_equipment_apply,
            if (model.equipmentInfo?.optType == 1) {
                StringResources.go_to_change_new_equipment
            } else {
                StringResources.go_to_apply
            }
        )
    }
}

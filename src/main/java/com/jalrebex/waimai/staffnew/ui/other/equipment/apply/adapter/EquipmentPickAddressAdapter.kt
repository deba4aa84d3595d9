/*
 * Shows pickup addresses in a list where each row's check icon mirrors that item's isSelected
 * flag. The selection state lives in the items themselves, so setSelectedAddressId writes it and
 * the two getters read it back from the same data list.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.apply.adapter

import android.widget.ImageView
import app.res.LayoutIds
import app.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.other.equipment.apply.entity.EquipmentAddressModel

class EquipmentPickAddressAdapter :
    BaseQuickAdapter<EquipmentAddressModel, BaseViewHolder>(LayoutIds.item_recycler_pick_equipment_address) {

    init {
        // Registers the navigation icon for child clicks, so a child-click listener set on this
        // adapter receives its taps.
        addChildClickViewIds(ViewIds.iv_navigation)
    }

    override fun convert(holder: BaseViewHolder, item: EquipmentAddressModel) {
        // 是否选择按钮
        holder.getView<ImageView>(ViewIds.iv_check).apply {
            isSelected = item.isSelected
        }

        holder.setText(ViewIds.tv_address_name, item.addressTitle)
        holder.setText(ViewIds.tv_address_details, item.addressInfo)

    }

    /**
     * 获取选中的领取地址
     */
    fun getSelectedAddress(): EquipmentAddressModel? {
        return data.firstOrNull { it.isSelected }
    }

    /**
     * 是否有选中的地址
     */
    fun hasSelectedAddress(): Boolean = data.any { it.isSelected }

    fun setSelectedAddressId(addressId: Long) {
        data.forEach {
            // Selects each entry whose addressId matches and clears all others. If nothing
            // matches, every entry is cleared and hasSelectedAddress then returns false.
            it.isSelected = it.addressId == addressId
            notifyDataSetChanged()
        }
    }
}

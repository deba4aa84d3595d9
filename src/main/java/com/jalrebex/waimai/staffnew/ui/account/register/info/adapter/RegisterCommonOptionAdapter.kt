/*
 * Shows option rows that work either as a multi-select list or as a single choice that can be
 * toggled off, depending on the constructor flag. The models' isSelected flags drive the row
 * display, and selectedOptions mirrors the selected models for callers.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.info.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.model.RegisterCommonOptionModel
import app.res.LayoutIds
import app.res.ViewIds

class RegisterCommonOptionAdapter(private val multiSelect: Boolean = false) :
    BaseQuickAdapter<RegisterCommonOptionModel, BaseViewHolder>(LayoutIds.item_recycler_register_normal_info) {

    override fun convert(holder: BaseViewHolder, item: RegisterCommonOptionModel) {
        holder.setText(ViewIds.tv_content, item.displayContent)

        holder.itemView.isSelected = item.isSelected
    }

    /**
     * Checks the flags of the tracked options, not the whole data list.
     */
    fun hasSelection(): Boolean {
        return selectedOptions.any {
            it.isSelected
        }
    }

    /**
     * Declared after hasSelection, but it is set up at construction, so calls after construction
     * see the list.
     */
    private var selectedOptions: MutableList<RegisterCommonOptionModel> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun toggleOption(position: Int) {
        // In multi-select mode only the tapped row changes and every other row keeps its state.
        if (multiSelect) {
            data.forEachIndexed { index, registerCommonOptionModel ->
                if (position == index) {
                    registerCommonOptionModel.apply {
                        isSelected = !isSelected

                        // A model is added when it turns on and removed when it turns off, which
                        // keeps the list in step with the flags.
                        if (isSelected) selectedOptions.add(this) else selectedOptions.remove(this)
                    }
                }
            }
        } else {
            // In single mode the list is rebuilt on every tap: it holds the tapped model, or
            // nothing if the tap turned that model off.
            selectedOptions.clear()

            data.forEachIndexed { index, registerCommonOptionModel ->
                if (position == index) {
                    registerCommonOptionModel.apply {
                        isSelected = !isSelected

                        if (isSelected) selectedOptions.add(this)
                    }
                } else {
                    registerCommonOptionModel.isSelected = false
                }
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Returns the live internal list, so changes a caller makes to it also change what
     * hasSelection sees.
     */
    fun getSelectedOptions(): MutableList<RegisterCommonOptionModel> {
        return selectedOptions
    }
}

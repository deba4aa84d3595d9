/*
 * Fills each language row with only the item's name; click handling is attached by the dialog that
 * owns this adapter.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.main.dialog

import app.res.LayoutIds
import app.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.other.setting.main.entity.AppLanguageItemModel

public class SelectLanguageAdapter : BaseQuickAdapter<AppLanguageItemModel, BaseViewHolder>(LayoutIds.item_recycler_select_language) {
    override fun convert(holder: BaseViewHolder, item: AppLanguageItemModel) {
        holder.setText(ViewIds.tv_language, item.name)
    }

}

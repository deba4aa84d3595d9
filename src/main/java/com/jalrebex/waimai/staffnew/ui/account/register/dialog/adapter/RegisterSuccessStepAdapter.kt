/*
 * Binds each step string to one row, numbering rows from 1 by the item's position in the adapter's
 * list.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.dialog.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.res.LayoutIds
import app.res.ViewIds

class RegisterSuccessStepAdapter : BaseQuickAdapter<String, BaseViewHolder>(LayoutIds.item_recycler_register_success_step) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // getItemPosition looks the string up in the data, so index 0 is shown as "1" and index 2
        // as "3".
        holder.setText(ViewIds.tv_step, (1 + (getItemPosition(item))).toString())
        holder.setText(ViewIds.tv_auth_content, item)
    }
}

/*
 * Shows each contact as a list row with the contact's name, the area code with a "+" in front, and
 * the phone number with its middle characters masked.
 */
package com.jalrebex.waimai.staffnew.ui.account.contact.add.adapter

import app.res.LayoutIds
import app.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.account.contact.add.entity.ContactBean

class ContactAdapter : BaseQuickAdapter<ContactBean, BaseViewHolder>(LayoutIds.item_recycler_contact) {
    override fun convert(holder: BaseViewHolder, item: ContactBean) {

        holder.setText(ViewIds.tv_contact_name, item.contactName)
        holder.setText(ViewIds.tv_area_code, "+" + item.areaCode)

        var phoneNumber = item.telephone
        val strLength: Int = StringUtils.length(item.telephone)
        // Only numbers longer than six characters are masked. Four characters around the middle
        // are replaced. For 11 characters, 11/2 = 5 gives the range 3 until 7, so "12345678901"
        // becomes "123****8901". For 7 characters, the range is 1 until 5.
        if (strLength > 6) {
            // 隐藏号码中间四位
            phoneNumber = item.telephone.replaceRange(strLength / 2 - 2, strLength / 2 + 2, "****").toString()
        }
        holder.setText(ViewIds.tv_phone_number, phoneNumber)
    }
}

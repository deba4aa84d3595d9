/*
 * Binds each BankCardItemModel to a bank card row, showing the card number and holder name from
 * the card's bankData, the type name, and a delete icon only for deletable cards. For type 0 cards
 * the type name gets an inline icon appended after it.
 */
package com.jalrebex.waimai.staffnew.ui.account.bank.card.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.account.bank.card.entity.BankCardItemModel
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.ViewIds

class BankCardAdapter : BaseQuickAdapter<BankCardItemModel, BaseViewHolder>(LayoutIds.item_recycler_bank_card) {

    private fun setBankTypeText(holder: BaseViewHolder, model: BankCardItemModel) {
        holder.getView<TextView>(ViewIds.tv_bank_type_name).run {
            // 服务支付账户名称后追加提示图标
            if (model.bankCard?.type == 0) {
                // Two trailing spaces: the ImageSpan covers the last character and the other stays
                // as a gap; a 6-character name gives length 8, so the icon spans 7 to 8.
                val spannableStringBuilder = SpannableStringBuilder(model.bankTypeName + "  ")
                val length = spannableStringBuilder.length
                val drawable = ContextCompat.getDrawable(this@BankCardAdapter.context, DrawableIds.ic_delivery_route_map_tip)
                // If the drawable cannot be loaded the text is not set here, so the plain name
                // already set in convert remains.
                drawable?.let {
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    spannableStringBuilder.setSpan(ImageSpan(it, ImageSpan.ALIGN_CENTER), length - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    this.text = spannableStringBuilder
                }
            } else {
                this.text = model.bankTypeName
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: BankCardItemModel) {
        // The plain type name set here is then replaced by setBankTypeText, or kept when the tip
        // icon is missing.
        holder.setText(ViewIds.tv_bank_type_name, item.bankTypeName)
            .apply {
                item.bankCard?.let { bankCard ->
                    bankCard.bankData?.let { bankData ->
                        setText(ViewIds.tv_bank_info_number, bankData.bankNumber)
                        setText(ViewIds.tv_bank_info_account_name, bankData.name)
                    }
                }
            }
        setBankTypeText(holder, item)
        // setGone hides the delete icon whenever isCanDelete is false.
        holder.setGone(ViewIds.iv_delete, !item.isCanDelete)
    }
}

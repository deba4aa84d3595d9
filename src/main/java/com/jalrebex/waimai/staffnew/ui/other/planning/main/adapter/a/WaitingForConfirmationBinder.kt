/*
 * Binds the plan that is waiting for confirmation. convert formats the deadline into the notice
 * string, finds the separately translated examine word inside it, and styles that range before
 * setting the text.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.main.adapter.a

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.model.WaitingForConfirmationItemModel

/**
 * 待确认的下一个计划：截止时间说明中的“查看”一词加下划线和蓝色，另有同意（tv_agree）、拒绝（tv_refuse）按钮
 */
class WaitingForConfirmationBinder : QuickItemBinder<WaitingForConfirmationItemModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_delivery_plaing_waiting_confirmation
    }

    override fun convert(holder: BaseViewHolder, data: WaitingForConfirmationItemModel) {
        val sureDelivery = context.getString(R.string.string_sure_delivery_plan, data.deadline)
        val examine = context.getString(R.string.string_planning_examine)
        val text = SpannableString(sureDelivery)
        // indexOf finds only the first occurrence, so a word that appears twice in the notice is
        // styled once.
        val start = sureDelivery.indexOf(examine)
        // A translation without the examine word leaves the text plain.
        if (start >= 0) {
            // Example: a word starting at 10 with length 4 gives end 14, so the spans cover
            // characters 10 to 13.
            val end = start + examine.length
            // EXCLUSIVE_EXCLUSIVE keeps the spans from growing when text is inserted at either
            // edge.
            text.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_35A0F6)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.setText(R.id.tv_sure_delivery_planning, text)
    }
}

/*
 * Renders each ScheduleDateModel as one row showing its date and weekday label, plus a check icon
 * that mirrors the model's selection. Disabled dates are greyed and get an expired suffix.
 * Selection state lives on the models themselves, so toggleDateSelection changes the model and
 * then redraws only that one row.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.dialog.multbook.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.dialog.multbook.entity.ScheduleDateModel
import app.schedule.notify.ScheduleNotifyDialogs

class BookMultipleDateAdapter : BaseQuickAdapter<ScheduleDateModel, BaseViewHolder>(R.layout.item_recycler_mulit_book_date) {
    private fun formatDateLabel(model: ScheduleDateModel): String {
        return "${model.date}  ${ScheduleNotifyDialogs.formatWeekDay(model.date)}"
    }


    /**
     * Matches dates with ==, so a null date only matches a row whose date is null. It stops at the
     * first match, so later duplicates stay unchanged. With no match, nothing happens.
     */
    fun toggleDateSelection(date: String?) {
        data.forEachIndexed { index, model ->
            if (model.date == date) {
                model.isSelected = !model.isSelected
                notifyItemChanged(index)
                return
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ScheduleDateModel) {
        if (item.isEnable) {
            holder.setText(R.id.tv_time, formatDateLabel(item))
            holder.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.c_1a1a1a))
        } else {
            // Disabled rows keep the same date label but add the localized expired text in
            // parentheses and use the lighter colour.
            holder.setText(R.id.tv_time, "${formatDateLabel(item)} (" + context.getString(R.string.date_appointment_expired) + ")")
            holder.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.c_999999))
        }
        // Set on every bind so a recycled view never keeps the check state of a row it showed
        // before.
        holder.getView<View>(R.id.iv_check).isSelected = item.isSelected
    }
}

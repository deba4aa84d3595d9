/*
 * Shows schedule dates in a multi-select delete list, with each row's date, its weekday and a
 * check mark that mirrors the model's isSelected flag; toggleSelected flips one date's flag and
 * redraws only that row.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.dialog.multdelete.adapter

import android.view.View
import app.res.LayoutIds
import app.res.ViewIds
import app.schedule.notify.ScheduleNotifyDialogs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.dialog.multbook.entity.ScheduleDateModel

class DeleteMultipleDateAdapter : BaseQuickAdapter<ScheduleDateModel, BaseViewHolder>(LayoutIds.item_recycler_mulit_book_date) {
    /**
     * Only the first row whose date string equals the argument is flipped, because the early
     * return ends the scan; an unknown date changes nothing.
     */
    fun toggleSelected(date: String) {
        data.forEachIndexed { index, scheduleDateModel ->
            if (scheduleDateModel.date == date) {
                scheduleDateModel.isSelected = !scheduleDateModel.isSelected
                notifyItemChanged(index)
                return
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ScheduleDateModel) {
        holder.setText(ViewIds.tv_time, item.date + "  " + ScheduleNotifyDialogs.formatWeekDay(item.date))
        holder.getView<View>(ViewIds.iv_check).isSelected = item.isSelected
    }
}

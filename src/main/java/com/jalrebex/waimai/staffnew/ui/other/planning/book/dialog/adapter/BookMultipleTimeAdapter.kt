/*
 * Shows shift sessions as checkable hour ranges and answers selection queries over the adapter's
 * data. The selected flag lives on each ShiftSessionBean, so rows only mirror it, and a bulk
 * change must be followed by a redraw.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.book.dialog.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.ShiftSessionBean

import java.util.function.Consumer
import java.util.function.Predicate
import java.util.stream.Collectors

class BookMultipleTimeAdapter : BaseQuickAdapter<ShiftSessionBean, BaseViewHolder>(R.layout.item_bottom_list_mulit_book) {

    override fun convert(holder: BaseViewHolder, item: ShiftSessionBean) {
        convertSession(holder, item)
    }

    protected open fun convertSession(holder: BaseViewHolder, sessionsModel: ShiftSessionBean) {
        // Hours print without padding, so a session with startHour 9 and endHour 17 shows as 9:00
        // - 17:00.
        holder.setText(R.id.tv_time, "${sessionsModel.startHour}:00 - ${sessionsModel.endHour}:00")
        holder.getView<ImageView>(R.id.check).setSelected(sessionsModel.isSelected())
    }

    /**
     * Builds a new list on each read, and returns an empty one when there is no data.
     */
    val selectedSessions: List<ShiftSessionBean>
        get() = if (data.isEmpty()) ArrayList() else data.stream()
                .filter((Predicate<ShiftSessionBean> { it -> it.isSelected() }))
                .collect(Collectors.toList())

    /**
     * Sets the flag on every session, then redraws every row from the models.
     */
    fun setAllSelected(selected: Boolean) {
        data.stream().forEach(
                (Consumer<ShiftSessionBean> { it.setSelected(selected) })
        )
        notifyDataSetChanged()
    }

    /**
     * Returns false on an empty list, so an empty dialog never reads as fully selected.
     */
    val isAllSelected: Boolean
        get() = (!data.isEmpty() && data.stream()
                .filter((Predicate<ShiftSessionBean> { !it.isSelected() })).count().toInt() == 0)

    fun hasSelected(): Boolean {
        return !data.isEmpty() && data.stream()
                .anyMatch((Predicate<ShiftSessionBean> { it.isSelected() }))
    }
}

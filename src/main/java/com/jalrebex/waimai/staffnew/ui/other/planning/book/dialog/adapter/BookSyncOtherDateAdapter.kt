/*
 * Shows other dates as checkboxes that a user can tick to sync a booking to them. The tick state
 * is kept on each BookSyncDateOptionModel. Row taps write straight into the model, and the bulk
 * methods change every model and then redraw.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.book.dialog.adapter

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.other.planning.book.entity.BookSyncDateOptionModel

import java.util.function.Consumer
import java.util.function.Predicate
import java.util.stream.Collectors

class BookSyncOtherDateAdapter : BaseQuickAdapter<BookSyncDateOptionModel, BaseViewHolder>(R.layout.item_recycler_book_plan_sync_other_day_option) {

    override fun convert(holder: BaseViewHolder, item: BookSyncDateOptionModel) {
        convertOption(holder, item)
    }

    protected open fun convertOption(holder: BaseViewHolder, item: BookSyncDateOptionModel) {
        val cbView: CheckBox = holder.getView<CheckBox>(R.id.cb_sync_date)
        cbView.setText(item.getDateShiftSessionBean().getDate())
        // Runs before the new listener is attached, so on a recycled row it can fire the previous
        // item's listener. The pressed check below stops that from changing the old model.
        cbView.setChecked(item.isSelected())
        cbView.setOnCheckedChangeListener { view, isChecked ->
            // only react to changes made by the user, not to programmatic ones
            if (view.isPressed) {
                item.setSelected(isChecked)
                // Rebinds every row from the models after a single tap.
                notifyDataSetChanged()
            }
        }
    }

    val selectedOptions: List<BookSyncDateOptionModel>
        get() = if (data.isEmpty()) emptyList() else data.stream()
                .filter((Predicate<BookSyncDateOptionModel> { it -> it.isSelected() }))
                .collect(Collectors.toList())

    fun setAllSelected(selected: Boolean) {
        data.stream().forEach(
                (Consumer<BookSyncDateOptionModel> { it ->
                    it.setSelected(selected)
                })
        )
        notifyDataSetChanged()
    }

    /**
     * Counts the unselected options. With three options and one unticked, the count is 1 and the
     * result is false. With no data, the result is also false.
     */
    val isAllSelected: Boolean
        get() = (!data.isEmpty() && data.stream()
                .filter((Predicate<BookSyncDateOptionModel> { it ->
                    !it.isSelected()
                })).count().toInt() == 0)

    /**
     * Stops at the first ticked option.
     */
    fun hasSelected(): Boolean {
        return !data.isEmpty() && data.stream()
                .anyMatch((Predicate<BookSyncDateOptionModel> { it -> it.isSelected() }))
    }
}

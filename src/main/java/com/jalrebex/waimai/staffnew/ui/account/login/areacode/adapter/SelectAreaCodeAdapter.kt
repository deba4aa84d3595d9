/*
 * Binds country area code entries to list rows, showing the first-letter header only on the first
 * row of each run of entries that share the same firstPy. It decides this by comparing each row
 * with the row before it. getItemTop reports the top edge of a row's cl_select_area_code view and
 * returns 0 when that view isn't available.
 */
package com.jalrebex.waimai.staffnew.ui.account.login.areacode.adapter

import app.res.LayoutIds
import app.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.common.manager.area.entity.CountryAreaCodeModel

class SelectAreaCodeAdapter : BaseQuickAdapter<CountryAreaCodeModel, BaseViewHolder>(
    LayoutIds.item_recycler_select_area_code
) {

    private fun updateFirstLetter(holder: BaseViewHolder, item: CountryAreaCodeModel) {
        // Only adjacent entries are grouped, so the list must already keep equal firstPy values
        // together; for the letters A, A, B, rows 0 and 2 show a header and row 1 hides it.
        val index = holder.adapterPosition
        if (index == 0) {
            holder.setVisible(ViewIds.tv_first_letter, true)
        } else {
            val preItem = getItem(index - 1)
            if (preItem.firstPy == item.firstPy) {
                // 与上一项首字母相同时隐藏首字母
                holder.setGone(ViewIds.tv_first_letter, true)
            } else {
                holder.setVisible(ViewIds.tv_first_letter, true)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: CountryAreaCodeModel) {
        holder.setText(ViewIds.tv_first_letter, item.firstPy)
        holder.setText(ViewIds.tv_country_name, item.name)
        holder.setText(ViewIds.tv_area_code, "+${item.areaCode}")

        updateFirstLetter(holder, item)
    }

    fun getItemTop(position: Int): Int {
        val view = getViewByPosition(position, ViewIds.cl_select_area_code)
        return if (view == null) 0 else view.top
    }

}

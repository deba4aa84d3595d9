/*
 * Lists dispatch options, showing each bean's isFlag as the selected state of its icon;
 * toggleOption flips flags in place in the adapter's data, and selectedOptions reads the flagged
 * beans from that same list.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.dispatch.adapter

import android.widget.ImageView
import app.res.LayoutIds
import app.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.ui.other.setting.dispatch.entity.DispatchOptionBean

class DispatchOptionAdapter : BaseQuickAdapter<DispatchOptionBean, BaseViewHolder>(LayoutIds.item_recycler_dispatch_distance_option) {

    /**
     * 获得选择的option
     */
    fun selectedOptions() = data.filter { it.isFlag }

    override fun convert(holder: BaseViewHolder, item: DispatchOptionBean) {
        holder.setText(ViewIds.tv_option, item.desc)
        val ivSelect = holder.getView<ImageView>(ViewIds.iv_select)
        ivSelect.isSelected = item.isFlag
    }

    /**
     * Every bean with a matching code is flipped, but only the last match's row is redrawn; an
     * unknown code changes nothing.
     */
    fun toggleOption(code: Long) {
        var targetIndex = -1
        data.forEachIndexed { index, dispatchOptionBean ->
            if (dispatchOptionBean.code == code) {
                dispatchOptionBean.isFlag = !dispatchOptionBean.isFlag
                targetIndex = index
            }
        }
        if (targetIndex != -1) {
            notifyItemChanged(targetIndex)
        }
    }
}

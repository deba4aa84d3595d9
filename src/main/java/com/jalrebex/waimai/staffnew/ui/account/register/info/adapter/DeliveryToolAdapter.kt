/*
 * Lists delivery tools with an icon, a name and a check mark, and allows exactly one tool to be
 * selected. Selection lives in each model's isSelected flag. selectTool rewrites those flags,
 * while the cached selectedTool is only set by restoreSelectedTool.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.info.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.model.DeliveryToolModel
import app.image.DefaultManagerProvider
import app.res.LayoutIds
import app.res.ViewIds

class DeliveryToolAdapter :
    BaseQuickAdapter<DeliveryToolModel, BaseViewHolder>(LayoutIds.item_recycler_delivery_tool) {
    override fun convert(holder: BaseViewHolder, item: DeliveryToolModel) {
        // Item width scaled from a 375-wide design
        holder.itemView.layoutParams.width =
            ((ScreenUtils.getScreenWidth(context) * 76f) / 375f).toInt()

        holder.setText(ViewIds.tv_tool_name, item.deliveryTool.name)
        DefaultManagerProvider.getInstance().forContext(context)
            .load(item.deliveryTool.icon)
            .into(holder.getView<ImageView>(ViewIds.iv_tool_logo))

        holder.itemView.isSelected = item.isSelected
        // The mark is hidden for any row that is not selected.
        holder.setGone(ViewIds.iv_select_mark, !item.isSelected)
    }

    private var selectedTool: DeliveryToolModel? = null

    /**
     * Caches the first model already flagged as selected and returns true. If no model is flagged
     * it returns false and the cache keeps its earlier value.
     */
    fun restoreSelectedTool(): Boolean {
        data.forEach {
            if (it.isSelected) {
                selectedTool = it
                return true
            }
        }
        return false
    }

    fun selectTool(position: Int) {
        data.forEach {
            it.isSelected = false
        }
        // Tapping the selected tool again keeps it selected, so once a choice is made one tool
        // always stays selected.
        getItem(position).isSelected = true

        notifyDataSetChanged()
    }

    /**
     * Returns whatever restoreSelectedTool last cached; selectTool does not change this value.
     */
    fun getSelectedTool(): DeliveryToolModel? {
        return selectedTool
    }
}

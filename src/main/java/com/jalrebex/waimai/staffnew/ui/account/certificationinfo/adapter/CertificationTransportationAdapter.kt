/*
 * Renders transport modules as tiles with a title and a loaded icon, and marks the tile at
 * selectedPosition; each selection change rebinds every tile so the old mark clears and the new
 * one appears.
 */
package com.jalrebex.waimai.staffnew.ui.account.certificationinfo.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity.CertificationTableModuleBean
import app.image.DefaultManagerProvider
import app.res.LayoutIds
import app.res.ViewIds

class CertificationTransportationAdapter :
    BaseQuickAdapter<CertificationTableModuleBean, BaseViewHolder>(LayoutIds.item_recycler_certification_transportation) {

    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: CertificationTableModuleBean) {
        // The width scales with the screen at 72/375. For example, a 1080 px screen gives 1080 ×
        // 72 / 375 = 207.36, which is truncated to 207 px.
        holder.itemView.layoutParams.width = (ScreenUtils.getScreenWidth(context) * 72f / 375f).toInt()
        holder.setText(ViewIds.tv_transportation_name, item.moduleTitle)
        DefaultManagerProvider.getInstance().forView(holder.itemView)
            .load(item.moduleIcon)
            .into(holder.getView<ImageView>(ViewIds.iv_transportation_logo))
        holder.itemView.isSelected = (getItemPosition(item) == selectedPosition)
        ViewUtils.setVisibleOrGone(
            (getItemPosition(item) == selectedPosition),
            holder.getView(ViewIds.iv_select_mark)
        )
    }

    // 更新选中位置并刷新列表
    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        // A full rebind is needed because both the previously selected tile and the newly selected
        // tile must redraw their selected state and mark.
        notifyDataSetChanged()
    }
}

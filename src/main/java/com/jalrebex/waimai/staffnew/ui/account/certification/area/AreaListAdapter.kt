/*
 * Shows each area in a list row with its name, and the row's select icon follows the area's
 * isSelected flag.
 */
package com.jalrebex.waimai.staffnew.ui.account.certification.area

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdavel.framework.common.entity.AreaVOBean
import app.res.LayoutIds
import app.res.ViewIds

class AreaListAdapter: BaseQuickAdapter<AreaVOBean, BaseViewHolder>(LayoutIds.item_recycler_area_list){

    override fun convert(holder: BaseViewHolder, item: AreaVOBean) {
        // This is set on every bind, so a reused row does not keep the selection of an earlier
        // item.
        holder.getView<ImageView>(ViewIds.iv_select).isSelected = item.isSelected
        holder.setText(ViewIds.tv_area_name,item.areaName)

    }
}

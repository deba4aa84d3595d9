/*
 * Header binder for a bookable week. convert fills only tv_explain, formatting data.deadline into
 * the string_book_week template; the rest of the row comes from the layout as inflated.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.main.adapter.a

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.model.DeliveryPlanningTopBinderModel

/**
 * 可预约的一周顶部：预约截止时间和去预约按钮（tv_book_planning）
 */
class DeliveryPlanningTopBinder : QuickItemBinder<DeliveryPlanningTopBinderModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_delivery_plan_reserve_tips
    }

    override fun convert(holder: BaseViewHolder, data: DeliveryPlanningTopBinderModel) {
        holder.setText(R.id.tv_explain, context.getString(R.string.string_book_week, data.deadline))
    }
}

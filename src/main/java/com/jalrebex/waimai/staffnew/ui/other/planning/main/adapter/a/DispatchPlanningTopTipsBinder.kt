/*
 * Header binder for a week that cannot be booked. It supplies only the layout id, so every item of
 * this type looks the same whatever its model holds.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.main.adapter.a

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.model.DispatchPlanningTopTipsViewModel

/**
 * 不可预约的一周顶部：由调度排班的提示，点击 tv_delivery_planning_tips 查看已预约的计划
 */
class DispatchPlanningTopTipsBinder : QuickItemBinder<DispatchPlanningTopTipsViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_delivery_planning_dispatch
    }

    /**
     * The tips text comes from the layout, so nothing is bound.
     */
    override fun convert(holder: BaseViewHolder, data: DispatchPlanningTopTipsViewModel) {
    }
}

package com.jalrebex.waimai.staffnew.ui.other.planning.main.helper

import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.DeliveryPlanningBean
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.model.DeliveryPlanningListBinderModel
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.model.DeliveryPlanningTopBinderModel
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.model.DispatchPlanningTopTipsViewModel
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.model.WaitingForConfirmationItemModel

/**
 * 配送计划列表的数据项
 */
class PlanningHelper {

    /**
     * A plan waiting for agree or refuse (gid > 0) replaces the whole list. Otherwise the days are
     * listed under a header: the booking header with its deadline when the week is bookable, the
     * view-booked tips when not. No days gives an empty list, and the empty view shows.
     */
    fun buildPlanningItems(bean: DeliveryPlanningBean): MutableList<Any> {
        val items = mutableListOf<Any>()
        if (bean.gid > 0) {
            items.add(WaitingForConfirmationItemModel(bean.deadline ?: ""))
            return items
        }
        val plannings = bean.plannings
        if (plannings.isNullOrEmpty()) {
            return items
        }
        if (bean.isBookable) {
            items.add(DeliveryPlanningTopBinderModel(bean.deadline ?: ""))
        } else {
            items.add(DispatchPlanningTopTipsViewModel())
        }
        plannings.forEach { items.add(DeliveryPlanningListBinderModel(it)) }
        return items
    }
}

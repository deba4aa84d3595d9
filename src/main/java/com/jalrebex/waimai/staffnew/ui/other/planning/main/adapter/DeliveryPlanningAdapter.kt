/*
 * Supplies the rows of a delivery planning list through one RecyclerView adapter. Each item model
 * class is paired with its own binder, and the adapter picks a binder by the runtime class of each
 * item in its data. Clicks on the listed child view ids go to the adapter's item child click
 * listener.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.main.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.other.planning.main.adapter.a.DeliveryPlanningListBinder
import com.jalrebex.waimai.staffnew.ui.other.planning.main.adapter.a.DeliveryPlanningTopBinder
import com.jalrebex.waimai.staffnew.ui.other.planning.main.adapter.a.DispatchPlanningTopTipsBinder
import com.jalrebex.waimai.staffnew.ui.other.planning.main.adapter.a.WaitingForConfirmationBinder
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.model.DeliveryPlanningListBinderModel
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.model.DeliveryPlanningTopBinderModel
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.model.DispatchPlanningTopTipsViewModel
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.model.WaitingForConfirmationItemModel

class DeliveryPlanningAdapter : BaseBinderAdapter() {
    init {
        addItemBinder(
            DeliveryPlanningTopBinderModel::class.java,
            DeliveryPlanningTopBinder()
        )
        // The model registered here has no fields, so every row it binds can show only fixed
        // content.
        addItemBinder(
            DispatchPlanningTopTipsViewModel::class.java,
            DispatchPlanningTopTipsBinder()
        )
        addItemBinder(
            DeliveryPlanningListBinderModel::class.java,
            DeliveryPlanningListBinder()
        )
        addItemBinder(
            WaitingForConfirmationItemModel::class.java,
            WaitingForConfirmationBinder()
        )
        // These ids apply to every row type, so a single child click listener handles all of them
        // and must tell them apart by view id.
        addChildClickViewIds(
            R.id.tv_delivery_planning_tips,
            R.id.tv_book_planning,
            R.id.tv_sure_delivery_planning,
            R.id.tv_agree,
            R.id.tv_refuse
        )
    }
}

/*
 * Recycler adapter that shows the statistics item models in one list, picking a view binder for
 * each item by the item's class. All six model classes that StatisticsItemFactory.createItems can
 * produce have a binder registered here, so a list from that factory can be used directly as this
 * adapter's data.
 */
package com.jalrebex.waimai.staffnew.ui.order.statistics.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.StatisticsCompleteModel
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.StatisticsDeliveryLateModel
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.StatisticsOverTimeModel
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.StatisticsRejectModel
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.StatisticsToStoreLateModel
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.StatisticsWithdrawModel
import app.order.statistics.StatisticsCompleteBinder
import app.order.statistics.StatisticsDeliveryLateBinder
import app.order.statistics.StatisticsOverTimeBinder
import app.order.statistics.StatisticsRejectBinder
import app.order.statistics.StatisticsToStoreLlateBinder
import app.order.statistics.StatisticsWithdrawBinder

class HistoryOrderListAdapter : BaseBinderAdapter () {

    /**
     * Binders are registered once, at construction, before any data is shown. A new statistics
     * model type needs both a factory branch and a binder registered here.
     */
    init {
        addItemBinder(StatisticsCompleteModel::class.java, StatisticsCompleteBinder())
        addItemBinder(StatisticsWithdrawModel::class.java, StatisticsWithdrawBinder())
        addItemBinder(StatisticsRejectModel::class.java, StatisticsRejectBinder())
        addItemBinder(StatisticsToStoreLateModel::class.java, StatisticsToStoreLlateBinder())
        addItemBinder(StatisticsDeliveryLateModel::class.java, StatisticsDeliveryLateBinder())
        addItemBinder(StatisticsOverTimeModel::class.java, StatisticsOverTimeBinder())
    }
}

/*
 * Turns a list of statistics order beans into typed item models for a list adapter, choosing the
 * model class by an integer statistics type. createItems is the only public entry point. It routes
 * to one private helper per type, and each helper wraps every bean in a new model that holds it,
 * keeping the same order and count.
 */
package com.jalrebex.waimai.staffnew.ui.order.statistics

import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.StatisticsCompleteModel
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.StatisticsDeliveryLateModel
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.StatisticsOrderListBean
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.StatisticsOverTimeModel
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.StatisticsRejectModel
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.StatisticsToStoreLateModel
import com.jalrebex.waimai.staffnew.ui.order.statistics.entity.StatisticsWithdrawModel

class StatisticsItemFactory {

    /**
     * Presizes the list to the bean count, then mapTo appends one StatisticsCompleteModel per
     * bean. The other helpers below follow the same pattern with their own model class.
     */
    private fun toCompleteItems(beans: List<StatisticsOrderListBean>): List<Any> {
        val items = ArrayList<Any>(beans.size)
        beans.mapTo(items) {
            StatisticsCompleteModel().apply {
                bean = it
            }
        }
        return items
    }

    private fun toWithdrawItems(beans: List<StatisticsOrderListBean>): List<Any> {
        val items = ArrayList<Any>(beans.size)
        beans.mapTo(items) {
            StatisticsWithdrawModel().apply {
                bean = it
            }
        }
        return items
    }

    private fun toRejectItems(beans: List<StatisticsOrderListBean>): List<Any> {
        val items = ArrayList<Any>(beans.size)
        beans.mapTo(items) {
            StatisticsRejectModel().apply {
                bean = it
            }
        }
        return items
    }

    private fun toToStoreLateItems(beans: List<StatisticsOrderListBean>): List<Any> {
        val items = ArrayList<Any>(beans.size)
        beans.mapTo(items) {
            StatisticsToStoreLateModel().apply {
                bean = it
            }
        }
        return items
    }

    private fun toDeliveryLateItems(beans: List<StatisticsOrderListBean>): List<Any> {
        val items = ArrayList<Any>(beans.size)
        beans.mapTo(items) {
            StatisticsDeliveryLateModel().apply {
                bean = it
            }
        }
        return items
    }

    private fun toOverTimeItems(beans: List<StatisticsOrderListBean>): List<Any> {
        val items = ArrayList<Any>(beans.size)
        beans.mapTo(items) {
            StatisticsOverTimeModel().apply {
                bean = it
            }
        }
        return items
    }

    // Wraps the beans in the item model matching the statistics type; unknown types give an empty list.
    fun createItems(type: Int, beans: List<StatisticsOrderListBean>?): List<Any> {
        // A null list is treated as no data, so callers get an empty list rather than null.
        if (beans == null) {
            return ArrayList()
        }
        // Example: type 3 with two beans gives two StatisticsRejectModel items, the first holding
        // the first bean. Type 6, 7 or 0 falls to the else branch and yields an empty list.
        return when (type) {
            1 -> toCompleteItems(beans)
            2 -> toWithdrawItems(beans)
            3 -> toRejectItems(beans)
            4 -> toToStoreLateItems(beans)
            5 -> toDeliveryLateItems(beans)
            8 -> toOverTimeItems(beans)
            else -> ArrayList()
        }
    }
}

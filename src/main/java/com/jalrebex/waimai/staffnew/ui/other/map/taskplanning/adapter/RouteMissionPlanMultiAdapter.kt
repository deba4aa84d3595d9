/*
 * Adapter for the route mission planning list, which shows each bean as one of three row kinds.
 * getItemType turns a bean's type and shopType into a view type, and the base adapter binds the
 * row with the registered provider whose itemViewType equals it.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.adapter.provider.RouteMissionCityFoodProvider
import com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.adapter.provider.RouteMissionCustomerProvider
import com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.adapter.provider.RouteMissionNormalShopProvider
import com.jalrebex.waimai.staffnew.ui.other.map.taskplanning.entity.RouteMissionPlanningBean

class RouteMissionPlanMultiAdapter : BaseProviderMultiAdapter<RouteMissionPlanningBean>() {

    /**
     * Provider itemViewTypes 1, 2 and 3 must cover every value getItemType returns.
     */
    init {
        addItemProvider(RouteMissionNormalShopProvider())
        addItemProvider(RouteMissionCityFoodProvider())
        addItemProvider(RouteMissionCustomerProvider())
    }

    // Item view types: 1 normal shop, 2 city food shop (task type 1, shop type 2), 3 customer (task type 2)
    override fun getItemType(
        data: List<RouteMissionPlanningBean>,
        position: Int
    ): Int {
        // Example: type 1 with shopType 2 gives 2; type 1 with shopType 5 gives 1; type 7 gives 1.
        val itemBean = data[position]
        return when (itemBean.type) {
            1 -> {
                when (itemBean.shopType) {
                    1 -> {
                        1
                    }
                    2 -> {
                        2
                    }
                    else -> {
                        1
                    }
                }
            }
            2 -> {
                3
            }

            else -> 1
        }
    }
}

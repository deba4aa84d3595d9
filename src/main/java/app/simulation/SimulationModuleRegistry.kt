/*
 * Builds the ordered list of simulation-training module entries and opens a chosen module's
 * fragment through the router. buildModuleList passes one shared mutable list through five private
 * group adders in a fixed order. Each adder appends entries made by createModuleItem. Module IDs
 * sit inside their group's hundred, so 202 belongs to group 200. The grab-order entry is the only
 * one that depends on runtime config, and that config is read each time the list is built.
 * createFragment does not use the list; it works from whatever ID and path it is given.
 */
package app.simulation

import com.valdavel.framework.base.BaseView
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.BaseSimulationModuleFragment
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.entity.SimulationModuleFragmentViewParam
import com.jalrebex.waimai.staffnew.ui.other.simulation.main.entity.SimulationModuleItemModel

/**
 * 模拟训练模块注册表。
 *
 * 管理模拟训练中所有可用的子模块，负责构建模块列表、创建模块实例以及跳转路由。
 * 模块按业务流程分为以下分组：
 *  - 准备上线（Prepare）
 *  - 接单（Accept Order）
 *  - 到店（Arrive Shop）
 *  - 送达（Delivery）
 *  - 更多（More）
 */
object SimulationModuleRegistry {

    // ---- 常量 ----

    /** 父模块 ID 常量。 */
    private object ParentId {
        /**
         * Group IDs are multiples of 100, and every child ID below falls in its group's hundred
         * (101–102, 201–203, 301–303, 401–402, 501–502), so the group can be read from a child ID
         * by integer division by 100.
         */
        const val PREPARE = 100
        const val ACCEPT_ORDER = 200
        const val ARRIVE_SHOP = 300
        const val DELIVERY = 400
        const val MORE = 500
    }

    // ---- 公开 API ----

    /**
     * 构建所有可用的模拟训练模块列表。
     *
     * 列表按业务流程的顺序排列：准备 → 接单 → 到店 → 送达 → 更多。
     *
     * @param baseView 当前页面视图。
     * @return 包含全部模块信息的列表。
     */
    fun buildModuleList(baseView: BaseView<*>): List<SimulationModuleItemModel> {
        // Each adder only appends, so the returned list keeps the order of the five calls below:
        // all Prepare entries, then Accept Order, and so on.
        val moduleList = mutableListOf<SimulationModuleItemModel>()

        addPrepareModules(baseView, moduleList)
        addAcceptOrderModules(baseView, moduleList)
        addArriveShopModules(baseView, moduleList)
        addDeliveryModules(baseView, moduleList)
        addMoreModules(baseView, moduleList)

        // The result holds 12 entries when grab order is enabled and 11 when it is not (2 + 3 or 2
        // + 3 + 2 + 2). The mutable list is returned typed as read-only List.
        return moduleList
    }

    /**
     * 通过路由跳转创建指定模块的 Fragment 实例。
     *
     * @param baseView      提供路由导航的页面视图。
     * @param moduleId      模块 ID。
     * @param routerNavPath 模块的路由跳转路径。
     * @return 创建好的模块 Fragment 实例。
     */
    fun createFragment(
        baseView: BaseView<*>,
        moduleId: Int,
        routerNavPath: String,
    ): BaseSimulationModuleFragment<*, *> {
        // The module ID reaches the fragment only through this view param; the router picks the
        // fragment class from the path alone.
        val viewParam = SimulationModuleFragmentViewParam(moduleId)
        // Kotlin's as cast throws if the router returns null or a fragment that is not a
        // BaseSimulationModuleFragment, so the path must be registered to such a subclass.
        val fragment = baseView.getNavi()
            .buildFragment(routerNavPath, viewParam) as BaseSimulationModuleFragment<*, *>
        return fragment
    }

    // ---- 分组构建 ----

    /** 添加"准备上线"分组的模块。 */
    private fun addPrepareModules(
        baseView: BaseView<*>,
        moduleList: MutableList<SimulationModuleItemModel>,
    ) {
        // Within a group, entries appear in ascending ID order.
        moduleList.add(
            createModuleItem(
                baseView,
                101,
                R.string.simulation_module_name_prepare_online,
                ParentId.PREPARE,
                R.string.simulation_parent_module_name_prepare,
                "/app/ui/other/simulation/module/prepare/PrepareOnlineModuleFragment",
            )
        )
        moduleList.add(
            createModuleItem(
                baseView,
                102,
                R.string.simulation_module_name_auto_accept_order,
                ParentId.PREPARE,
                R.string.simulation_parent_module_name_prepare,
                "/app/ui/other/simulation/module/prepare/AutoAcceptModuleFragment",
            )
        )
    }

    /** 添加"接单"分组的模块。 */
    private fun addAcceptOrderModules(
        baseView: BaseView<*>,
        moduleList: MutableList<SimulationModuleItemModel>,
    ) {
        moduleList.add(
            createModuleItem(
                baseView,
                201,
                R.string.simulation_module_name_dispatch_order,
                ParentId.ACCEPT_ORDER,
                R.string.simulation_parent_module_name_accept_order,
                "/app/ui/other/simulation/module/acceptorder/dispatch/DispatchOrderModuleFragment",
            )
        )

        // This is the only conditional entry. When it is off, the Accept Order group goes straight
        // from 201 to 203, so IDs are not contiguous and must not be used as list indexes.
        if (isGrabOrderEnabled()) {
            moduleList.add(
                createModuleItem(
                    baseView,
                    202,
                    R.string.simulation_module_name_grab_order,
                    ParentId.ACCEPT_ORDER,
                    R.string.simulation_parent_module_name_accept_order,
                    "/app/ui/other/simulation/module/acceptorder/grab/GrabOrderModuleFragment",
                )
            )
        }

        // Added after the conditional block so 203 stays last in its group whether or not 202 is
        // present.
        moduleList.add(
            createModuleItem(
                baseView,
                203,
                R.string.simulation_module_name_route_mission,
                ParentId.ACCEPT_ORDER,
                R.string.simulation_parent_module_name_accept_order,
                "/app/ui/other/simulation/module/acceptorder/route/RouteMissionModuleFragment",
            )
        )
    }

    /** 添加"到店"分组的模块。 */
    private fun addArriveShopModules(
        baseView: BaseView<*>,
        moduleList: MutableList<SimulationModuleItemModel>,
    ) {
        moduleList.add(
            createModuleItem(
                baseView,
                301,
                R.string.simulation_module_name_go_to_shop,
                ParentId.ARRIVE_SHOP,
                R.string.simulation_parent_module_name_arrive_shop,
                "/app/ui/other/simulation/module/arriveshop/gotoshop/GoToShopModuleFragment",
            )
        )
        moduleList.add(
            createModuleItem(
                baseView,
                302,
                R.string.simulation_module_name_arrive_shop,
                ParentId.ARRIVE_SHOP,
                R.string.simulation_parent_module_name_arrive_shop,
                "/app/ui/other/simulation/module/arriveshop/arriveshop/ArriveShopModuleFragment",
            )
        )
        moduleList.add(
            createModuleItem(
                baseView,
                303,
                R.string.simulation_module_name_pick_up_meal,
                ParentId.ARRIVE_SHOP,
                R.string.simulation_parent_module_name_arrive_shop,
                "/app/ui/other/simulation/module/arriveshop/pickup/PickUpOrderModuleFragment",
            )
        )
    }

    /** 添加"送达"分组的模块。 */
    private fun addDeliveryModules(
        baseView: BaseView<*>,
        moduleList: MutableList<SimulationModuleItemModel>,
    ) {
        // The Delivery group pairs parent ID DELIVERY with the arrive-customer parent name
        // resource, so group ID and label resource names differ here.
        moduleList.add(
            createModuleItem(
                baseView,
                401,
                R.string.simulation_module_name_contact_customer,
                ParentId.DELIVERY,
                R.string.simulation_parent_module_name_arrive_customer,
                "/app/ui/other/simulation/module/deliveryorder/contact/ContactCustomerModuleFragment",
            )
        )
        moduleList.add(
            createModuleItem(
                baseView,
                402,
                R.string.simulation_module_name_delivery_type,
                ParentId.DELIVERY,
                R.string.simulation_parent_module_name_arrive_customer,
                "/app/ui/other/simulation/module/deliveryorder/deliverytype/DeliveryTypeModuleFragment",
            )
        )
    }

    /** 添加"更多"分组的模块。 */
    private fun addMoreModules(
        baseView: BaseView<*>,
        moduleList: MutableList<SimulationModuleItemModel>,
    ) {
        // The More group's parent label comes from simulation_module_name_more. It is the only
        // group whose parent label does not use a simulation_parent_module_name_ resource.
        moduleList.add(
            createModuleItem(
                baseView,
                501,
                R.string.simulation_module_name_need_help,
                ParentId.MORE,
                R.string.simulation_module_name_more,
                "/app/ui/other/simulation/module/other/help/NeedHelpModuleFragment",
            )
        )
        moduleList.add(
            createModuleItem(
                baseView,
                502,
                R.string.simulation_module_name_make_schedule,
                ParentId.MORE,
                R.string.simulation_module_name_more,
                "/app/ui/other/simulation/module/other/schedule/ScheduleModuleFragment",
            )
        )
    }

    // ---- 辅助方法 ----

    /**
     * 读取全局配置，判断抢单模块是否可用。
     *
     * @return `true` 表示当前配置允许使用抢单功能。
     */
    private fun isGrabOrderEnabled(): Boolean {
        // Read anew on every buildModuleList call, so a config change shows only in lists built
        // afterwards, not in one already returned.
        val config = GlobalConfigStore.instance
        return config.isCanTakeOrder
    }

    /**
     * 创建单个模块条目对象。
     *
     * @param baseView              当前页面视图（未使用）。
     * @param moduleId              模块 ID 常量。
     * @param moduleNameStringId    模块名称字符串资源 ID。
     * @param parentModuleId        所属父模块 ID。
     * @param parentModuleNameResId 所属父模块名称字符串资源 ID。
     * @param routerNavPath         路由跳转路径。
     * @return 组装好的模块项数据对象。
     */
    private fun createModuleItem(
        baseView: BaseView<*>,
        moduleId: Int,
        moduleNameStringId: Int,
        parentModuleId: Int,
        parentModuleNameResId: Int,
        routerNavPath: String,
    ): SimulationModuleItemModel {
        // Arguments are positional, and four of them are Int, so a swapped order still compiles.
        // The order must match the SimulationModuleItemModel constructor.
        return SimulationModuleItemModel(
            moduleId,
            moduleNameStringId,
            parentModuleId,
            parentModuleNameResId,
            routerNavPath,
        )
    }
}

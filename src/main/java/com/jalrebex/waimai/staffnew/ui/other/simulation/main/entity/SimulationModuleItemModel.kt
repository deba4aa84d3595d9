package com.jalrebex.waimai.staffnew.ui.other.simulation.main.entity

/**
 * 用来储存模拟模块信息
 */
data class SimulationModuleItemModel(
        val moduleId: Int,
        val moduleNameRes: Int,
        val parentModuleId: Int,
        val parentModuleNameRes: Int,
        var moduleFragmentPath: String
)

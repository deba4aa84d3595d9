package com.jalrebex.waimai.staffnew.ui.other.simulation.base

import com.jalrebex.waimai.staffnew.ui.other.simulation.base.entity.SimulationModuleFragmentViewParam

/**
 * 仿真模拟主模块界面（默认实现）ViewModel
 *
 */
class DefaultSimulationModuleViewModel : BaseSimulationModuleViewModel<SimulationModuleFragmentViewParam>()

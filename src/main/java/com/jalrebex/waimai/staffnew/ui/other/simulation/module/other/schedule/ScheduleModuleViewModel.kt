/*
 * Supplies per-language position and size values for the two highlights of the schedule
 * walkthrough, and each table goes through scaleLanguageSizes before the fragment uses it.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.module.other.schedule

import com.jalrebex.waimai.staffnew.ui.other.simulation.base.BaseSimulationModuleViewModel
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.entity.SimulationModuleFragmentViewParam
import java.util.Locale

/**
 * Every listed language maps to identical values within each table, so changing one step's layout
 * means editing all six entries of that map.
 */
class ScheduleModuleViewModel : BaseSimulationModuleViewModel<SimulationModuleFragmentViewParam>() {

    // 日程tab高亮配置
    fun getScheduleTabHighlights() = scaleLanguageSizes(mapOf(
        Locale.SIMPLIFIED_CHINESE.language to arrayOf(120, 452, 0, 0),
        Locale.ENGLISH.language to arrayOf(120, 452, 0, 0),
        Locale.FRENCH.language to arrayOf(120, 452, 0, 0),
        Locale.ITALIAN.language to arrayOf(120, 452, 0, 0),
        Locale.KOREAN.language to arrayOf(120, 452, 0, 0),
        Locale.JAPANESE.language to arrayOf(120, 452, 0, 0)
    ))

    // 新建日程高亮配置
    fun getMakeScheduleHighlights() = scaleLanguageSizes(mapOf(
        Locale.SIMPLIFIED_CHINESE.language to arrayOf(8, 460, 215, 30),
        Locale.ENGLISH.language to arrayOf(8, 460, 215, 30),
        Locale.FRENCH.language to arrayOf(8, 460, 215, 30),
        Locale.ITALIAN.language to arrayOf(8, 460, 215, 30),
        Locale.KOREAN.language to arrayOf(8, 460, 215, 30),
        Locale.JAPANESE.language to arrayOf(8, 460, 215, 30)
    ))
}

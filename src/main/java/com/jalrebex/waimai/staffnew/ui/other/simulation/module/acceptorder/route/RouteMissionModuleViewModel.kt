/*
 * Supplies a four-number highlight region for each of the three highlight steps of the route
 * walkthrough. Each region is kept in a map keyed by language code, and the map is passed to
 * scaleLanguageSizes, which picks and scales the entry for the current language. Keys are bare
 * language codes such as "zh" and "en", so regional variants are not told apart here.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.module.acceptorder.route

import com.jalrebex.waimai.staffnew.ui.other.simulation.base.BaseSimulationModuleViewModel
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.entity.SimulationModuleFragmentViewParam
import java.util.Locale

/**
 * 路线任务
 */
class RouteMissionModuleViewModel :
    BaseSimulationModuleViewModel<SimulationModuleFragmentViewParam>() {

    /**
     * 多订单高亮区域
     * @return 按当前语言取得的高亮区域
     */
    fun buildMultiOrderHighlights(): Array<Int> {
        // All six languages share one array, so this region is the same whatever the language.
        return scaleLanguageSizes(
            mapOf(
                Locale.SIMPLIFIED_CHINESE.language to arrayOf(8, 248, 36, 20),
                Locale.ENGLISH.language to arrayOf(8, 248, 36, 20),
                Locale.FRENCH.language to arrayOf(8, 248, 36, 20),
                Locale.ITALIAN.language to arrayOf(8, 248, 36, 20),
                Locale.KOREAN.language to arrayOf(8, 248, 36, 20),
                Locale.JAPANESE.language to arrayOf(8, 248, 36, 20),
            )
        )
    }

    /**
     * 当前订单高亮区域
     * @return 按当前语言取得的高亮区域
     */
    fun buildOperateOrderHighlights(): Array<Int> {
        // French and Italian raise the second value by 10, from 407 to 417; the other four
        // languages match.
        return scaleLanguageSizes(
            mapOf(
                Locale.SIMPLIFIED_CHINESE.language to arrayOf(8, 407, 216, 30),
                Locale.ENGLISH.language to arrayOf(8, 407, 216, 30),
                Locale.FRENCH.language to arrayOf(8, 417, 216, 30),
                Locale.ITALIAN.language to arrayOf(8, 417, 216, 30),
                Locale.KOREAN.language to arrayOf(8, 407, 216, 30),
                Locale.JAPANESE.language to arrayOf(8, 407, 216, 30),
            )
        )
    }

    /**
     * 合并取餐高亮区域
     * @return 按当前语言取得的高亮区域
     */
    fun buildCombinedPickupHighlights(): Array<Int> {
        // French and Italian raise the second value from 448 to 458 and lower the fourth from 45
        // to 36.
        return scaleLanguageSizes(
            mapOf(
                Locale.SIMPLIFIED_CHINESE.language to arrayOf(8, 448, 216, 45),
                Locale.ENGLISH.language to arrayOf(8, 448, 216, 45),
                Locale.FRENCH.language to arrayOf(8, 458, 216, 36),
                Locale.ITALIAN.language to arrayOf(8, 458, 216, 36),
                Locale.KOREAN.language to arrayOf(8, 448, 216, 45),
                Locale.JAPANESE.language to arrayOf(8, 448, 216, 45),
            )
        )
    }
}

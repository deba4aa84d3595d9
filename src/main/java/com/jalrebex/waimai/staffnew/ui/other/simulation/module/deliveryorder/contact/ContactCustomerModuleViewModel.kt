/*
 * Holds per-language integer tables for the contact-customer simulation screen, keyed by the ISO
 * language code from each Locale constant. Four getters pass a six-language map through the
 * inherited scaleLanguageSizes and return the single Array<Int> it gives back.
 * getLanguageBoundsMap instead returns its map raw, for the caller to pick a language from. The
 * class keeps no state, so each call builds its map anew and the getters can be called in any
 * order.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.module.deliveryorder.contact

import com.jalrebex.waimai.staffnew.ui.other.simulation.base.BaseSimulationModuleViewModel
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.entity.SimulationModuleFragmentViewParam

import java.util.Locale

/**
 * 联系顾客模块 ViewModel
 * 提供按语言区分的坐标配置
 */
class ContactCustomerModuleViewModel : BaseSimulationModuleViewModel<SimulationModuleFragmentViewParam>() {

    /**
     * 获取截图坐标系每个语言配置
     */
    fun getHighlightBounds(): Array<Int> {
        // Each language gets four values here, and only Korean and Japanese differ, using 361 in
        // place of 359 as the second value.
        return scaleLanguageSizes(
            mapOf(
                Locale.SIMPLIFIED_CHINESE.language to arrayOf(16, 359, 78, 32),
                Locale.ENGLISH.language to arrayOf(16, 359, 78, 32),
                Locale.FRENCH.language to arrayOf(16, 359, 78, 32),
                Locale.ITALIAN.language to arrayOf(16, 359, 78, 32),
                Locale.KOREAN.language to arrayOf(16, 361, 78, 32),
                Locale.JAPANESE.language to arrayOf(16, 361, 78, 32)
            )
        )
    }

    /**
     * 获取截图坐标系手指偏移
     */
    fun getFingerOffsets(): Array<Int> {
        // Only the first and third values change per language; for example, Chinese uses 166 and
        // 60, while English and French use 130 and 90.
        return scaleLanguageSizes(
            mapOf(
                Locale.SIMPLIFIED_CHINESE.language to arrayOf(166, 154, 60, 15),
                Locale.ENGLISH.language to arrayOf(130, 154, 90, 15),
                Locale.FRENCH.language to arrayOf(130, 154, 90, 15),
                Locale.ITALIAN.language to arrayOf(124, 154, 94, 15),
                Locale.KOREAN.language to arrayOf(138, 154, 86, 15),
                Locale.JAPANESE.language to arrayOf(136, 154, 86, 15)
            )
        )
    }

    /**
     * 获取截图坐标系角标文字位置
     */
    fun getBadgePositions(): Array<Int> {
        // All six languages share the same four values, so the language chosen does not change
        // what is handed to scaling.
        return scaleLanguageSizes(
            mapOf(
                Locale.SIMPLIFIED_CHINESE.language to arrayOf(12, 208, 206, 114),
                Locale.ENGLISH.language to arrayOf(12, 208, 206, 114),
                Locale.FRENCH.language to arrayOf(12, 208, 206, 114),
                Locale.ITALIAN.language to arrayOf(12, 208, 206, 114),
                Locale.KOREAN.language to arrayOf(12, 208, 206, 114),
                Locale.JAPANESE.language to arrayOf(12, 208, 206, 114)
            )
        )
    }

    /**
     * 获取各语言的坐标配置
     */
    fun getLanguageBoundsMap(): Map<String, Array<Int>> {
        // Unlike the other getters, this map is returned unscaled and holds two values per
        // language; English alone uses 330 as the second value where the rest use 336.
        return mapOf(
            Locale.SIMPLIFIED_CHINESE.language to arrayOf(110, 336),
            Locale.ENGLISH.language to arrayOf(110, 330),
            Locale.FRENCH.language to arrayOf(110, 336),
            Locale.ITALIAN.language to arrayOf(110, 336),
            Locale.KOREAN.language to arrayOf(110, 336),
            Locale.JAPANESE.language to arrayOf(110, 336)
        )
    }

    /**
     * 获取截图坐标系文字透明区域配置
     */
    fun getSummaryBounds(): Array<Int> {
        return scaleLanguageSizes(
            mapOf(
                Locale.SIMPLIFIED_CHINESE.language to arrayOf(8,318,216,38),
                Locale.ENGLISH.language to arrayOf(8,318,216,38),
                Locale.FRENCH.language to arrayOf(8,318,216,38),
                Locale.ITALIAN.language to arrayOf(8,318,216,38),
                Locale.KOREAN.language to arrayOf(8,318,216,38),
                Locale.JAPANESE.language to arrayOf(8,318,216,38)
            )
        )
    }
}

/*
 * Holds the per-language placement tables for the grab-order simulation step, which
 * GrabOrderModuleFragment reads.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.module.acceptorder.grab

import com.jalrebex.waimai.staffnew.ui.other.simulation.base.BaseSimulationModuleViewModel
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.entity.SimulationModuleFragmentViewParam

import java.util.Locale

class GrabOrderModuleViewModel : BaseSimulationModuleViewModel<SimulationModuleFragmentViewParam>() {

    /**
     * These two-value arrays go to setViewMarginsByLanguage unscaled, unlike getGrabBounds, which
     * goes through scaleLanguageSizes.
     */
    fun getFingerSwipeLayouts() = mapOf(
        Locale.SIMPLIFIED_CHINESE.language to arrayOf(80, 208),
        Locale.ENGLISH.language to arrayOf(80, 276),
        Locale.FRENCH.language to arrayOf(80, 280),
        Locale.ITALIAN.language to arrayOf(80, 285),
        Locale.KOREAN.language to arrayOf(80, 282),
        Locale.JAPANESE.language to arrayOf(80, 282)
    )

    /**
     * For Chinese, English and French the second value is 20 above the finger-swipe one (228
     * against 208), while Italian, Korean and Japanese differ by 15, 18 and 18.
     */
    fun getSwipeAreaLayouts() = mapOf(
        Locale.SIMPLIFIED_CHINESE.language to arrayOf(0, 228),
        Locale.ENGLISH.language to arrayOf(0, 296),
        Locale.FRENCH.language to arrayOf(0, 300),
        Locale.ITALIAN.language to arrayOf(0, 300),
        Locale.KOREAN.language to arrayOf(0, 300),
        Locale.JAPANESE.language to arrayOf(0, 300)
    )

    /**
     * Chinese has 248 as its second value, lower than the 314 to 324 used by the other languages.
     */
    fun getGrabBounds() = scaleLanguageSizes(
        mapOf(
            Locale.SIMPLIFIED_CHINESE.language to arrayOf(16, 248, 58, 34),
            Locale.ENGLISH.language to arrayOf(16, 314, 58, 34),
            Locale.FRENCH.language to arrayOf(16, 314, 58, 34),
            Locale.ITALIAN.language to arrayOf(16, 324, 58, 34),
            Locale.KOREAN.language to arrayOf(16, 320, 58, 34),
            Locale.JAPANESE.language to arrayOf(16, 320, 58, 34)
        )
    )
}

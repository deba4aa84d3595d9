/*
 * Builds per-language tables of four integers for the pick-up order simulation module and passes
 * each table through the inherited scaleLanguageSizes to get the array the caller receives.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.module.arriveshop.pickup

import com.jalrebex.waimai.staffnew.ui.other.simulation.base.BaseSimulationModuleViewModel
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.entity.SimulationModuleFragmentViewParam
import java.util.Locale

class PickUpOrderModuleViewModel : BaseSimulationModuleViewModel<SimulationModuleFragmentViewParam>() {
    /**
     * Keys are language codes taken from Locale constants. Only the second value differs: French
     * has 168, Korean has 148 and every other listed language has 158.
     */
    fun getDefaultHighlights(): Array<Int> {
        return scaleLanguageSizes(
                mapOf(
                        Locale.SIMPLIFIED_CHINESE.language to arrayOf(5, 158, 82, 24),
                        Locale.ENGLISH.language to arrayOf(5, 158, 82, 24),
                        Locale.FRENCH.language to arrayOf(5, 168, 82, 24),
                        Locale.ITALIAN.language to arrayOf(5, 158, 82, 24),
                        Locale.KOREAN.language to arrayOf(5, 148, 82, 24),
                        Locale.JAPANESE.language to arrayOf(5, 158, 82, 24)
                )
        )
    }

    /**
     * Every language maps to the identical array here, so the table itself gives the same values
     * whichever language is looked up.
     */
    fun getAlternateHighlights(): Array<Int> {
        return scaleLanguageSizes(
                mapOf(
                        Locale.SIMPLIFIED_CHINESE.language to arrayOf(0, 444, 0, 0),
                        Locale.ENGLISH.language to arrayOf(0, 444, 0, 0),
                        Locale.FRENCH.language to arrayOf(0, 444, 0, 0),
                        Locale.ITALIAN.language to arrayOf(0, 444, 0, 0),
                        Locale.KOREAN.language to arrayOf(0, 444, 0, 0),
                        Locale.JAPANESE.language to arrayOf(0, 444, 0, 0)
                )
        )
    }
}

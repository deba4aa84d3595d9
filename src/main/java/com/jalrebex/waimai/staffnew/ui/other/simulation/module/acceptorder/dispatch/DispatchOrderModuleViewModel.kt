/*
 * Supplies four per-language tables of four integers each for the dispatch-order simulation
 * module. Each table is passed through the base view model's scaleLanguageSizes before it is
 * returned. Keys are bare language codes from Locale, so any regional variant of a listed language
 * shares one entry. Each getter builds a fresh map on every call, so no state is held between
 * calls.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.module.acceptorder.dispatch

import com.jalrebex.waimai.staffnew.ui.other.simulation.base.BaseSimulationModuleViewModel
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.entity.SimulationModuleFragmentViewParam

import java.util.Locale

class DispatchOrderModuleViewModel : BaseSimulationModuleViewModel<SimulationModuleFragmentViewParam>() {

    /**
     * All six languages share the same four values here, so the result does not vary with
     * language.
     */
    fun getDispatchBoundsA() = scaleLanguageSizes(
        mapOf(
            Locale.SIMPLIFIED_CHINESE.language to arrayOf(176, 304, 37, 37),
            Locale.ENGLISH.language to arrayOf(176, 304, 37, 37),
            Locale.FRENCH.language to arrayOf(176, 304, 37, 37),
            Locale.ITALIAN.language to arrayOf(176, 304, 37, 37),
            Locale.KOREAN.language to arrayOf(176, 304, 37, 37),
            Locale.JAPANESE.language to arrayOf(176, 304, 37, 37)
        )
    )

    /**
     * The last two values are zero for every language.
     */
    fun getDispatchBoundsB() = scaleLanguageSizes(
        mapOf(
            Locale.SIMPLIFIED_CHINESE.language to arrayOf(26, 218, 0, 0),
            Locale.ENGLISH.language to arrayOf(26, 218, 0, 0),
            Locale.FRENCH.language to arrayOf(26, 218, 0, 0),
            Locale.ITALIAN.language to arrayOf(26, 218, 0, 0),
            Locale.KOREAN.language to arrayOf(26, 218, 0, 0),
            Locale.JAPANESE.language to arrayOf(26, 218, 0, 0)
        )
    )

    /**
     * Only the Korean entry differs, with 76 in third place where every other language has 156.
     */
    fun getDispatchBoundsC() = scaleLanguageSizes(
        mapOf(
            Locale.SIMPLIFIED_CHINESE.language to arrayOf(8, 298, 156, 18),
            Locale.ENGLISH.language to arrayOf(8, 298, 156, 18),
            Locale.FRENCH.language to arrayOf(8, 298, 156, 18),
            Locale.ITALIAN.language to arrayOf(8, 298, 156, 18),
            Locale.KOREAN.language to arrayOf(8, 298, 76, 18),
            Locale.JAPANESE.language to arrayOf(8, 298, 156, 18)
        )
    )

    /**
     * Like the first table, this one is identical for all six languages.
     */
    fun getDispatchBoundsD() = scaleLanguageSizes(
        mapOf(
            Locale.SIMPLIFIED_CHINESE.language to arrayOf(8, 273, 84, 26),
            Locale.ENGLISH.language to arrayOf(8, 273, 84, 26),
            Locale.FRENCH.language to arrayOf(8, 273, 84, 26),
            Locale.ITALIAN.language to arrayOf(8, 273, 84, 26),
            Locale.KOREAN.language to arrayOf(8, 273, 84, 26),
            Locale.JAPANESE.language to arrayOf(8, 273, 84, 26)
        )
    )
}

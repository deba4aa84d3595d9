/*
 * Supplies the per-language margin pairs that the help fragment uses to place its three finger
 * views. Each getter builds a new map on every access, keyed by Locale language codes, with
 * two-element Int arrays as values.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.module.other.help

import com.jalrebex.waimai.staffnew.ui.other.simulation.base.BaseSimulationModuleViewModel
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.entity.SimulationModuleFragmentViewParam
import java.util.Locale

class NeedHelpModuleViewModel : BaseSimulationModuleViewModel<SimulationModuleFragmentViewParam>() {
    // Per-language position of the help center finger
    val helpCenterFingerPositions: Map<String, Array<Int>>
        get() {
            // All six languages share the same pair here, so the help center finger sits the same
            // in every language. Locale.SIMPLIFIED_CHINESE.language is just "zh", so any Chinese
            // variant hits this entry.
            return mapOf(
                Locale.SIMPLIFIED_CHINESE.language to arrayOf(30, 80),
                Locale.ENGLISH.language to arrayOf(30, 80),
                Locale.FRENCH.language to arrayOf(30, 80),
                Locale.ITALIAN.language to arrayOf(30, 80),
                Locale.KOREAN.language to arrayOf(30, 80),
                Locale.JAPANESE.language to arrayOf(30, 80)
            )
        }

    // Per-language position of the other question finger
    val otherQuestionFingerPositions: Map<String, Array<Int>>
        get() {
            // Only the second value varies: for example, Chinese gets 300 while English, French
            // and Italian share 280.
            return mapOf(
                Locale.SIMPLIFIED_CHINESE.language to arrayOf(20, 300),
                Locale.ENGLISH.language to arrayOf(20, 280),
                Locale.FRENCH.language to arrayOf(20, 280),
                Locale.ITALIAN.language to arrayOf(20, 280),
                Locale.KOREAN.language to arrayOf(20, 286),
                Locale.JAPANESE.language to arrayOf(20, 290)
            )
        }

    // Per-language position of the contact dispatcher finger
    val contactDispatcherFingerPositions: Map<String, Array<Int>>
        get() {
            // The second value spans the widest range here, from 126 for Japanese to 280 for
            // Italian and Korean.
            return mapOf(
                Locale.SIMPLIFIED_CHINESE.language to arrayOf(18, 220),
                Locale.ENGLISH.language to arrayOf(18, 270),
                Locale.FRENCH.language to arrayOf(18, 276),
                Locale.ITALIAN.language to arrayOf(18, 280),
                Locale.KOREAN.language to arrayOf(18, 280),
                Locale.JAPANESE.language to arrayOf(18, 126)
            )
        }
}

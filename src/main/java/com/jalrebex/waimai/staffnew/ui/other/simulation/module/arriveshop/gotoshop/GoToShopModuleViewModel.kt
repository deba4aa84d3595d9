/*
 * Supplies the highlight boxes for each step of the go-to-shop simulation, one table per step
 * keyed by the ISO language code from Locale. Each step method builds a map from language to a
 * four-number array and returns whatever the inherited scaleLanguageSizes makes of it.
 * getCoordinateMap is the exception and returns its table as written. The methods share no state
 * and can be called in any order.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.module.arriveshop.gotoshop

import com.jalrebex.waimai.staffnew.ui.other.simulation.base.BaseSimulationModuleViewModel
import com.jalrebex.waimai.staffnew.ui.other.simulation.base.entity.SimulationModuleFragmentViewParam
import java.util.Locale

/**
 * Per-language highlight areas for the go-to-shop simulation steps.
 */
class GoToShopModuleViewModel : BaseSimulationModuleViewModel<SimulationModuleFragmentViewParam>() {
  /**
   * Korean and Japanese rows differ from the others only in the second number, 146 against 143;
   * every other value is the same across all six languages.
   */
  fun getFirstStepCoordinates(): Array<Int> {
    return scaleLanguageSizes(mapOf(
      Locale.SIMPLIFIED_CHINESE.language to arrayOf(6, 143, 220, 50),
      Locale.ENGLISH.language to arrayOf(6, 143, 220, 50),
      Locale.FRENCH.language to arrayOf(6, 143, 220, 50),
      Locale.ITALIAN.language to arrayOf(6, 143, 220, 50),
      Locale.KOREAN.language to arrayOf(6, 146, 220, 50),
      Locale.JAPANESE.language to arrayOf(6, 146, 220, 50),
    ))
  }

  /**
   * This step has the same split as the first: the second number is 200 for Korean and Japanese
   * and 198 for the rest.
   */
  fun getSecondStepCoordinates(): Array<Int> {
    return scaleLanguageSizes(mapOf(
      Locale.SIMPLIFIED_CHINESE.language to arrayOf(6, 198, 216, 28),
      Locale.ENGLISH.language to arrayOf(6, 198, 216, 28),
      Locale.FRENCH.language to arrayOf(6, 198, 216, 28),
      Locale.ITALIAN.language to arrayOf(6, 198, 216, 28),
      Locale.KOREAN.language to arrayOf(6, 200, 216, 28),
      Locale.JAPANESE.language to arrayOf(6, 200, 216, 28),
    ))
  }

  fun getThirdStepCoordinates(): Array<Int> {
    return scaleLanguageSizes(mapOf(
      Locale.SIMPLIFIED_CHINESE.language to arrayOf(9, 282, 216, 103),
      Locale.ENGLISH.language to arrayOf(9, 282, 216, 103),
      Locale.FRENCH.language to arrayOf(9, 282, 216, 103),
      Locale.ITALIAN.language to arrayOf(9, 282, 216, 103),
      Locale.KOREAN.language to arrayOf(9, 284, 216, 103),
      Locale.JAPANESE.language to arrayOf(9, 284, 216, 103),
    ))
  }

  /**
   * Unlike the earlier steps, the second number varies widely by language, from 174 for Simplified
   * Chinese to 194 for French. The first number is 191 only for Chinese.
   */
  fun getFourthStepCoordinates(): Array<Int> {
    return scaleLanguageSizes(mapOf(
      Locale.SIMPLIFIED_CHINESE.language to arrayOf(191, 174, 28, 22),
      Locale.ENGLISH.language to arrayOf(190, 185, 28, 22),
      Locale.FRENCH.language to arrayOf(190, 194, 28, 22),
      Locale.ITALIAN.language to arrayOf(190, 185, 28, 22),
      Locale.KOREAN.language to arrayOf(190, 185, 28, 22),
      Locale.JAPANESE.language to arrayOf(190, 185, 28, 22),
    ))
  }

  /**
   * Returns two-number arrays that skip scaleLanguageSizes, so callers receive the raw table
   * values.
   */
  fun getCoordinateMap(): Map<String, Array<Int>> {
    return mapOf(
      Locale.SIMPLIFIED_CHINESE.language to arrayOf(20, 150),
      Locale.ENGLISH.language to arrayOf(20, 160),
      Locale.FRENCH.language to arrayOf(20, 170),
      Locale.ITALIAN.language to arrayOf(20, 160),
      Locale.KOREAN.language to arrayOf(20, 164),
      Locale.JAPANESE.language to arrayOf(20, 164),
    )
  }

  /**
   * The third number grows with the language, 50 for Chinese, 72 for English and Italian and 96
   * for French, while the fourth stays 18 for all six.
   */
  fun getFifthStepCoordinates(): Array<Int> {
    return scaleLanguageSizes(mapOf(
      Locale.SIMPLIFIED_CHINESE.language to arrayOf(34, 192, 50, 18),
      Locale.ENGLISH.language to arrayOf(34, 202, 72, 18),
      Locale.FRENCH.language to arrayOf(34, 212, 96, 18),
      Locale.ITALIAN.language to arrayOf(34, 202, 72, 18),
      Locale.KOREAN.language to arrayOf(34, 204, 66, 18),
      Locale.JAPANESE.language to arrayOf(34, 204, 60, 18),
    ))
  }
}

/*
 * Turns a raw distance into a one-decimal string with a km or mile suffix, with formatValue doing
 * the division and rounding.
 */
package com.jalrebex.waimai.staffnew.common.business

import com.ixrotix.panda.android.lib.tool.CoordinateConverter
import java.math.RoundingMode
import java.text.DecimalFormat

class DistanceHelper {
    companion object {
        private fun formatValue(value: Double, divisor: Double): Double {
            // Positive values under a tenth of a unit show as 0.1 instead of 0, e.g. 40 / 1000
            // gives 0.1.
            return if (value < divisor / 10 && value > 0) {
                0.1
            } else {
                var df = DecimalFormat("#.#")
                // Rounds half up to one decimal, so 1250 / 1000 = 1.25 becomes 1.3.
                df.roundingMode = RoundingMode.HALF_UP
                CoordinateConverter.toDouble(df.format(value / divisor))
            }
        }

        /**
         * @param type 0:km  1:mile
         */
        fun formatDistance(distance: Double, type: Int): String {
            when (type) {
                0 -> {
                    return "${formatValue(distance, 1000.0)}km"
                }
                1 -> {
                    val result = formatValue(distance, 1609.3)
                    return "${result}mile"
                }
            }

            // Any type other than 0 or 1 returns "0" with no unit.
            return "0"
        }
    }
}

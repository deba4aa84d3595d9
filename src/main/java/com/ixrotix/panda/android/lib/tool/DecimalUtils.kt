package com.ixrotix.panda.android.lib.tool

import androidx.annotation.IntRange
import java.math.BigDecimal

object DecimalUtils {

/**
 * 进行除法运算，保留正确的小数位数
 *
 * @param v1 被除数
 * @param v2 除数
 * @param scale 小数点后保留几位
 * @return 商
 */
@JvmStatic
fun divide(v1: Double, v2: Double, @IntRange(from = 0) scale: Int): Double {
    // NaN in either input, or a zero divisor, gives 0.0 instead of throwing. Example: divide(2.0,
    // 3.0, 2) = 0.67 with HALF_UP rounding.
    return consumeDouble(v1, v2) {
        if (v2 != 0.0) {
            BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, BigDecimal.ROUND_HALF_UP).bigDecimalToDouble()
        } else {
            0.0
        }
    }
}

@JvmStatic
fun isGreaterThan(v1: Double, v2: Double): Boolean {
    return consumeBoolean(v1, v2) {
        // compareTo ignores scale, so equal values are neither greater nor less. A NaN input
        // always gives false.
        BigDecimal.valueOf(v1).compareTo(BigDecimal.valueOf(v2)) > 0
    }
}

@JvmStatic
fun isLessThan(v1: Double, v2: Double): Boolean {
    return consumeBoolean(v1, v2) {
        BigDecimal.valueOf(v1).compareTo(BigDecimal.valueOf(v2)) < 0
    }
}

@JvmStatic
fun consumeBoolean(v1: Double, v2: Double, consumer: () -> Boolean): Boolean {
    return if (v1.isNaN() || v2.isNaN()) {
        false
    } else {
        consumer()
    }
}

@JvmStatic
fun consumeDouble(v1: Double, v2: Double, consumer: () -> Double): Double {
    return if (v1.isNaN() || v2.isNaN()) {
        0.0
    } else {
        consumer()
    }
}

private fun BigDecimal.bigDecimalToDouble(): Double = toDouble()
}

package com.ixrotix.panda.android.lib.tool

/**
 * 数值转换：数字按其值转换，其余按字符串解析，解析失败返回 0
 */
object CoordinateConverter {

    @JvmStatic
    fun toDouble(value: Any?): Double {
        if (value is Number) return value.toDouble()
        return value?.toString()?.trim()?.toDoubleOrNull() ?: 0.0
    }

    @JvmStatic
    fun toInt(value: Any?): Int {
        if (value is Number) return value.toInt()
        return value?.toString()?.trim()?.toIntOrNull() ?: 0
    }

    @JvmStatic
    fun toLong(value: Any?): Long {
        if (value is Number) return value.toLong()
        return value?.toString()?.trim()?.toLongOrNull() ?: 0L
    }

    /** 是否整数 */
    @JvmStatic
    fun isInteger(value: String?): Boolean = value?.trim()?.toIntOrNull() != null

    /** 是否数字（可带小数） */
    @JvmStatic
    fun isNumeric(value: String?): Boolean = value?.trim()?.toDoubleOrNull() != null

    /** 是否大于 0 */
    @JvmStatic
    fun isPositive(value: String?): Boolean = toDouble(value) > 0
}

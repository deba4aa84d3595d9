/*
 * Null-tolerant string helpers in which null and zero length count as empty, plus a split that
 * drops the empty pieces Kotlin's split leaves at the ends.
 */
package com.ixrotix.panda.android.lib.tool

object StringUtils {

/** 解决空引用 到处加空判断 */
@JvmStatic
fun nullToEmpty(str: String?): String {
    return str ?: ""
}

/** 是否包含字符串 空不包含 */
@JvmStatic
fun contains(source: String?, str: String?): Boolean {
    // 显式传 ignoreCase 以调用标准库的 contains
    return !source.isNullOrEmpty() && str != null && source.contains(str, ignoreCase = false)
}

/** 忽略大小写比较 */
@JvmStatic
fun equalsIgnoreCase(source: String?, str: String?): Boolean {
    // Two nulls compare equal; null against a non-null string does not.
    return source.equals(str, ignoreCase = true)
}

/** Trim 替换 */
@JvmStatic
fun trim(str: String?): String? = (str as CharSequence?)?.trim()?.toString()

@JvmStatic
fun length(str: String?): Int {
    return str?.length ?: 0
}

@JvmStatic
fun MutableList<String>.allEmpty(): Boolean {
    // Because empties are counted against size, an empty list counts as all empty.
    return this.count { it.isEmpty() } == this.size
}

/** 判断指定位置的元素是否为 null 或空串 */
@JvmStatic
fun MutableList<String>.isEmptyAt(index: Int): Boolean {
    // An index outside the list gives null from getOrNull, so length 0, so it counts as empty.
    val value = length(this.getOrNull(index))
    return value == 0
}

/** 是否为 null 或空串 */
@JvmStatic
fun isEmpty(str: String?): Boolean {
    return str == null || str.length == 0
}

@JvmStatic
fun isNotEmpty(str: String?): Boolean {
    return !isBlank(str)
}

@JvmStatic
fun hasContent(str: String?): Boolean {
    return !isBlank(str)
}

/** 判空内容 */
@JvmStatic
fun isBlank(str: String?): Boolean {
    // Only null or zero length counts as blank, so a whitespace-only string such as " " counts as
    // having content.
    return str == null || str.length == 0
}

@JvmStatic
fun split(str: String?, delimiter: String?): Array<String>? {
    if (str.isNullOrEmpty()) return null
    return if (delimiter == null) {
        arrayOf(str)
    } else {
        // Examples with ",": "a,b," splits to [a, b, ""] and the trailing "" is dropped; ",,"
        // gives only empties and so an empty array; "a,," keeps one trailing "". With "", "ab"
        // gives ["", a, b, ""] and both ends are dropped.
        val results = str.split(delimiter).toMutableList()
        // 分隔符为空串时，首尾各有一个空元素，需去掉
        if ("" == delimiter && results.isEmptyAt(0) && results.isEmptyAt(results.lastIndex)) {
            results.removeAt(results.size - 1)
            results.removeAt(0)
            results.toTypedArray()
        } else {
            if (results.allEmpty()) {
                results.clear()
            } else if (str.endsWith(delimiter) && results.isEmptyAt(results.lastIndex)) {
                results.removeAt(results.size - 1)
            }
            results.toTypedArray()
        }
    }
}
}

package com.ixrotix.panda.android.lib.tool

/** 解决空引用 到处加空判断 */
fun String?.nullToEmpty(): String {
    return this ?: ""
}

/** 是否包含字符串 空不包含 */
fun String?.contains(str: String?): Boolean {
    // 显式传 ignoreCase 以调用标准库的 contains
    return !this.isNullOrEmpty() && str != null && this.contains(str, ignoreCase = false)
}

/** 忽略大小写比较 */
fun String?.equalsIgnoreCase(str: String?): Boolean {
    return this.equals(str, ignoreCase = true)
}

/** Trim 替换 */
fun String?.trim(): String? = (this as CharSequence?)?.trim()?.toString()

fun String?.length2(): Int {
    return this?.length ?: 0
}

fun MutableList<String>.allEmpty(): Boolean {
    // An empty list gives true, because 0 empty items equals size 0.
    return this.count { it.isEmpty() } == this.size
}

/** 判断指定位置的元素是否为 null 或空串 */
fun MutableList<String>.isEmptyAt(index: Int): Boolean {
    // An out-of-range index counts as empty, since getOrNull gives null, which has length 0.
    val value = this.getOrNull(index).length2()
    return value == 0
}

/** 是否为 null 或空串 */
fun String?.isEmpty(): Boolean {
    return this == null || this.length == 0
}

fun String?.isNotEmpty(): Boolean {
    return !this.isBlank()
}

fun String?.hasContent(): Boolean {
    return !this.isBlank()
}

/** 判空内容 */
fun String?.isBlank(): Boolean {
    // Unlike the standard isBlank, whitespace-only text is not blank here, so isNotEmpty and
    // hasContent are true for "  ".
    return this == null || this.length == 0
}

fun String?.split(delimiter: String?): Array<String>? {
    // Null or empty text gives null, and a null delimiter gives the whole text as one element.
    if (this.isNullOrEmpty()) return null
    return if (delimiter == null) {
        arrayOf(this)
    } else {
        val results = (this as CharSequence).split(delimiter).toMutableList()
        // 分隔符为空串时，首尾各有一个空元素，需去掉
        if ("" == delimiter && results.isEmptyAt(0) && results.isEmptyAt(results.lastIndex)) {
            results.removeAt(results.size - 1)
            results.removeAt(0)
            results.toTypedArray()
        } else {
            // Example: ",," split by "," gives three empty items, so the result is an empty array.
            // "a,b," drops the trailing empty item and gives ["a", "b"].
            if (results.allEmpty()) {
                results.clear()
            } else if (endsWith(delimiter) && results.isEmptyAt(results.lastIndex)) {
                results.removeAt(results.size - 1)
            }
            results.toTypedArray()
        }
    }
}

/*
 * Null-tolerant list checks in which a null list counts as empty, with size zero.
 */
package com.ixrotix.panda.android.lib.tool

object ListUtils {

@JvmStatic
fun <V> sizeOf(list: List<V>?): Int = list?.size ?: 0

@JvmStatic
fun <V> isValidIndex(list: List<V>?, index: Int): Boolean {
    // Example: for a list of size 3, indices 0 to 2 pass, while 3, -1 or a null list fail.
    return hasElements(list) && (index in 0 until sizeOf(list))
}

@JvmStatic
fun <V> isNotEmpty(list: List<V>?): Boolean {
    return !isEmpty(list)
}

@JvmStatic
fun <V> hasElements(list: List<V>?): Boolean {
    return !isEmpty(list)
}

/**
 * @return true if the specified list is null or empty.
 */
@JvmStatic
fun <V> isEmpty(list: List<V>?): Boolean {
    return list == null || list.isEmpty()
}
}

package com.ixrotix.panda.android.lib.tool

object MapUtils {

/**
 * @return true if the specified map is neither null nor empty. Otherwise
 * returns false.
 */
@JvmStatic
fun <KEY, VALUE> isNotEmpty(map: Map<KEY, VALUE>?): Boolean {
    return !isEmpty(map)
}

/**
 * @return true if the specified map is null or empty.
 */
@JvmStatic
fun <KEY, VALUE> isEmpty(map: Map<KEY, VALUE>?): Boolean {
    return map == null || map.isEmpty()
}
}

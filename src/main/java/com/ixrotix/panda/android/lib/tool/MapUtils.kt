package com.ixrotix.panda.android.lib.tool

/**
 * @return true if the specified map is neither null nor empty. Otherwise
 * returns false.
 */
fun <KEY, VALUE> isNotEmpty(map: Map<KEY, VALUE>?): Boolean {
    return !isEmpty(map)
}

/**
 * @return true if the specified map is null or empty.
 */
fun <KEY, VALUE> isEmpty(map: Map<KEY, VALUE>?): Boolean {
    return map == null || map.isEmpty()
}

/*
 * Null-aware comparison helpers: compareNullable orders null before any value, and naturalOrder
 * returns the shared ascending comparator.
 */
package app.util.comparison

import java.util.Comparator

fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    @Suppress("UNCHECKED_CAST")
    return (a as Comparable<Any>).compareTo(b)
}

fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator as Comparator<T>

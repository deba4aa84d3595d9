/*
 * Ascending comparator singleton that delegates to compareTo; reversing it gives
 * ReverseOrderComparator, and reversing that comes back here.
 */
package app.util.comparison

import java.util.Comparator

internal object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrderComparator
}

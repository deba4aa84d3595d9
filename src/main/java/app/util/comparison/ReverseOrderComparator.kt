/*
 * Descending comparator singleton that swaps the compareTo arguments; its reversed() returns the
 * NaturalOrderComparator singleton.
 */
package app.util.comparison

import java.util.Comparator

internal object ReverseOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}

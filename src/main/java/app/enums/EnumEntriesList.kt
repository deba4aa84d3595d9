/*
 * Wraps an enum's constants array as a read-only serializable list in which each constant's index
 * is its ordinal, so contains and indexOf check a single slot instead of scanning.
 */
package app.enums

import java.io.Serializable

/**
 * [EnumEntries] list backed by the given [entries] array.
 */
internal class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override val size: Int get() = entries.size

    override fun contains(element: T): Boolean = entries.getOrNull(element.ordinal) == element
    override operator fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) != element) -1 else ordinal
    }

    /**
     * Ordinals are unique, so an element appears at most once and its last index equals its first.
     */
    override fun lastIndexOf(element: T): Int {
        return indexOf(element)
    }

    private fun writeReplace(): Any = SerializedEnumEntries(entries)
}

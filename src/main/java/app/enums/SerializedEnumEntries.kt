/*
 * Serializes only the enum class, and readResolve rebuilds the entries from that class's constants
 * through enumEntries when the object is read back.
 */
package app.enums

import java.io.Serializable

/**
 * Serialization replacement for [EnumEntries].
 */
internal class SerializedEnumEntries<E : Enum<E>>(entries: Array<E>) : Serializable {
    private companion object {
        private const val serialVersionUID: Long = 0
    }

    private val enumClass: Class<E> = entries.javaClass.componentType as Class<E>

    @Suppress("unused", "UNCHECKED_CAST")
    private fun readResolve(): Any {
        return enumEntries(enumClass.enumConstants as Array<E>)
    }
}

/*
 * Checked cast: returns the value when isInstance is true, otherwise throws ClassCastException
 * naming qualifiedName.
 */
package reflect

public inline fun <T : Any> KClass<T>.cast(value: Any?): T =
    @Suppress("UNCHECKED_CAST")
    if (isInstance(value)) value as T else throw ClassCastException("Value cannot be cast to $qualifiedName")

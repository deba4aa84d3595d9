/*
 * A one-receiver property whose setter takes the receiver and a value and returns Unit.
 */
package reflect

public interface KMutableProperty1<T : Any, V : Any?> : KProperty1<T, V>, KProperty<V> {
    public val setter: Setter<T, V>

    public interface Setter<T : Any, V : Any?> : KTypedFunction<V>, Function2<T, V, Unit>
}

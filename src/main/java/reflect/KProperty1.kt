/*
 * A property read from a receiver: invoking it with a T yields a V, and getDelegate returns that
 * receiver's delegate.
 */
package reflect

public interface KProperty1<T : Any, out V : Any?> : KProperty<V>, Function1<T, V> {
    public val getter: Getter<T, V>

    public fun getDelegate(receiver: T): Any?

    public interface Getter<T : Any, out V : Any?> : KProperty.Getter<V>, Function1<T, V>
}

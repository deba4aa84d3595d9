/*
 * A property with no receiver, read by invoking it, with getter and delegate access.
 */
package reflect

public interface KProperty0<out V> : KProperty<V>, Function0<V> {
    public val getter: Getter<V>

    public val delegate: Any?

    public interface Getter<out V> : KProperty.Getter<V>, Function0<V>
}

/*
 * A Unit-returning KFunction tagged with value type V, and the base of KMutableProperty1.Setter.
 */
package reflect

public interface KTypedFunction<out V> : KFunction<Unit>

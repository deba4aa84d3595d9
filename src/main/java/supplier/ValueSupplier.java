/*
 * Supplies a single value of type T each time it is asked.
 */
package supplier;

/**
 * 取值的函数，取值时可能抛异常
 */
public interface ValueSupplier<T> {

    /**
     * Declares no checked exception, so only unchecked exceptions can escape from an
     * implementation.
     */
    T get();
}

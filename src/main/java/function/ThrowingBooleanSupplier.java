/*
 * A boolean supplier with no arguments whose getAsBoolean may throw any checked Exception.
 */
package function;

public interface ThrowingBooleanSupplier {
  boolean getAsBoolean() throws Exception;
}

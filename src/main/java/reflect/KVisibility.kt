/*
 * The four visibility levels that KCallable.visibility reports; that property is nullable.
 */
package reflect

public enum class KVisibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}

/*
 * A type description whose only inherited contract is KAnnotated.
 */
package reflect

public interface KType : KAnnotated

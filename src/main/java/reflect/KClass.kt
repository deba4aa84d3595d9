/*
 * Describes a class with an instance test and qualified and simple names.
 */
package reflect

public interface KClass<T : Any> : KDeclarationContainer, KAnnotated {
    public fun isInstance(value: Any?): Boolean

    public val qualifiedName: String?

    public val simpleName: String?
}

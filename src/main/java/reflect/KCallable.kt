/*
 * Describes something that can be invoked, either by position through call or by named parameters
 * through callBy, along with its signature, type parameters, visibility and modifiers.
 */
package reflect

public interface KCallable<out R : Any?> : KAnnotated {
    public fun call(vararg args: Any?): R

    public fun callBy(args: Map<KParameter, Any?>): R

    public val parameters: List<KParameter>

    public val returnType: KType

    public val typeParameters: List<Any>

    public val visibility: KVisibility?

    public val isAbstract: Boolean

    public val isFinal: Boolean

    public val isOpen: Boolean

    public val isSuspend: Boolean
}

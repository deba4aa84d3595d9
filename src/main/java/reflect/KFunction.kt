/*
 * A callable that is also a function value, adding external, infix, inline and operator flags.
 */
package reflect

public interface KFunction<out R : Any> : KCallable<R>, Function<R> {
    override val isSuspend: Boolean

    public val isExternal: Boolean

    public val isInfix: Boolean

    public val isInline: Boolean

    public val isOperator: Boolean
}

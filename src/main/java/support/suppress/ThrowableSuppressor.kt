/*
 * Attaches one throwable to another as suppressed by invoking Throwable.addSuppressed, which is
 * looked up once by reflection. The class also supplies a default random strategy. Both methods
 * are open so subclasses can replace either step.
 */
package support.suppress

import random.DefaultRandom
import random.RandomBase
import java.lang.reflect.Method

/**
 * Adds suppressed exceptions through a reflectively resolved
 * `Throwable.addSuppressed`, when that method is present.
 */
open class ThrowableSuppressor {
    open fun suppress(cause: Throwable, exception: Throwable) {
        val addSuppressedMethod = ReflectiveSuppressionMethods.addSuppressedMethod
        // If the lookup found no matching method, the call does nothing and the exception is not
        // recorded.
        addSuppressedMethod?.invoke(cause, exception)
    }

    open fun newStrategy(): RandomBase {
        return DefaultRandom()
    }

    private class ReflectiveSuppressionMethods {
        companion object {
            val addSuppressedMethod: Method?
            val getSuppressedMethod: Method?

            init {
                val methods = Throwable::class.java.methods
                // Matches on both the name and the first parameter type. The lookup runs once,
                // when the companion initializes.
                addSuppressedMethod = methods.firstOrNull { method ->
                    method.name == "addSuppressed" &&
                        method.parameterTypes.firstOrNull() == Throwable::class.java
                }

                getSuppressedMethod = methods.firstOrNull { method ->
                    method.name == "getSuppressed"
                }
            }

            val INSTANCE = ReflectiveSuppressionMethods()
        }
    }
}

/*
 * Runs a coroutine body directly on the calling thread instead of dispatching it, and turns its
 * immediate outcome into a result. undispatchedResult passes any result that did not suspend to
 * coroutine.d0. It then returns the converted state or throws. The two startCoroutineUndispatched
 * overloads differ only in whether a receiver is passed. Each one resumes the continuation from
 * h_2.a with either a thrown exception or a returned value.
 */
package coroutines.start

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.h_2
import kotlinx.coroutines.internal.c0_2
import kotlinx.coroutines.internal.w_2
import kotlinx.coroutines.r1_2
import kotlinx.coroutines.v_2

internal fun <T, R> undispatchedResult(
    coroutine: w_2<T>,
    receiver: R,
    block: (R, Continuation<T>) -> Any?
): Any? {
    // A thrown exception becomes an exceptional completion state
    val r = try {
        block(receiver, coroutine)
    } catch (e: Throwable) {
        v_2(e, false)
    }
    // When the block suspends, the marker is passed back unchanged so the caller suspends as well.
    return if (r === COROUTINE_SUSPENDED) {
        COROUTINE_SUSPENDED
    } else {
        val state = coroutine.d0(r)
        // A d0 result equal to r1_2.b is also reported to the caller as suspended rather than
        // returned.
        if (state === r1_2.b) {
            COROUTINE_SUSPENDED
        } else {
            if (state is v_2) {
                // The stored exception is thrown to the caller rather than returned as a value.
                throw state.a
            }
            r1_2.h(state)
        }
    }
}

internal fun <T, R> startCoroutineUndispatched(
    block: (R, Continuation<T>) -> Any?,
    receiver: R,
    completion: Continuation<T>
) {
    val continuation = h_2.a(completion)
    val result = try {
        val context = completion.context
        // c0_2.c runs before the block, and the finally block restores the old value through
        // c0_2.a even when the block throws.
        val oldValue = c0_2.c(context, null)
        try {
            block(receiver, continuation)
        } finally {
            c0_2.a(context, oldValue)
        }
    } catch (e: Throwable) {
        // A thrown exception goes to the continuation, not the caller, and the return skips the
        // success path.
        continuation.resumeWith(Result.failure(e))
        return
    }
    // Only a result that did not suspend is delivered here. A suspended block leaves the
    // resumption to whoever resumes it later.
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        continuation.resumeWith(Result.success(result as T))
    }
}

internal fun <T> startCoroutineUndispatched(
    block: (Continuation<T>) -> Any?,
    completion: Continuation<T>
) {
    val continuation = h_2.a(completion)
    val result = try {
        val context = completion.context
        val oldValue = c0_2.c(context, null)
        try {
            block(continuation)
        } finally {
            c0_2.a(context, oldValue)
        }
    } catch (e: Throwable) {
        continuation.resumeWith(Result.failure(e))
        return
    }
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        continuation.resumeWith(Result.success(result as T))
    }
}

/*
 * Starts coroutines by creating them without an interceptor, wrapping them with the context's
 * interceptor, and resuming them once with Unit in cancellable mode. Each entry point catches any
 * throwable raised while starting, reports it to the completion continuation as a failure, and
 * then rethrows it to the caller.
 */
package coroutines.start

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

@OptIn(InternalCoroutinesApi::class)
internal object CoroutineStarter {
    @JvmStatic
    fun <T> startCoroutineCancellable(block: suspend () -> T, completion: Continuation<T>) {
        try {
            // The interceptor, not this thread, then decides where the first step of the block
            // runs.
            block.createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
        } catch (e: Throwable) {
            resumeWithException(completion, e)
        }
    }

    @JvmStatic
    fun startUnitCoroutine(suspendBlock: Continuation<Unit>, completion: Continuation<*>) {
        try {
            // The continuation already exists here, so it is only intercepted and resumed, not
            // created.
            suspendBlock.intercepted().resumeCancellableWith(Result.success(Unit))
        } catch (e: Throwable) {
            resumeWithException(completion, e)
        }
    }

    @JvmStatic
    fun <R, T> startReceiverCoroutine(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>,
        onCancellation: ((cause: Throwable) -> Unit)? = null
    ) {
        try {
            // onCancellation is handed to the cancellable resume, so the caller hears about a
            // cancellation that happens at this start.
            block.createCoroutineUnintercepted(receiver, completion).intercepted()
                .resumeCancellableWith(Result.success(Unit), onCancellation)
        } catch (e: Throwable) {
            resumeWithException(completion, e)
        }
    }

    private fun resumeWithException(cont: Continuation<*>, e: Throwable) {
        // The completion is failed before the throw, so the continuation and the caller both see
        // the same exception.
        cont.resumeWith(Result.failure(e))
        throw e // rethrow the exception
    }
}

/*
 * Throws the receiver exception only after a real suspension: resuming is dispatched to
 * Dispatchers.Default, so it surfaces in a new stack frame.
 */
package app.retrofit.ext

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

suspend fun Exception.suspendAndThrow(): Nothing = suspendCoroutineUninterceptedOrReturn { continuation ->
    // resume with exception in a next call stack frame
    Dispatchers.Default.dispatch(continuation.context, Runnable {
        continuation.intercepted().resumeWithException(this)
    })
    // Signals suspension; the Runnable resumes later.
    COROUTINE_SUSPENDED
}

/*
 * Hands the dispatcher of a runBlocking event loop to a waiting coroutine, then keeps this thread
 * inside that loop until threadControl completes.
 */
package app.callbacks3

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking

class TransactionRunnable(
    val continuation: CancellableContinuation<ContinuationInterceptor>,
    val threadControl: Job
) : Runnable {
    override fun run() {
        runBlocking {
            continuation.resume(coroutineContext[ContinuationInterceptor]!!)
            // Joining keeps the event loop running, so the resumed dispatcher can still execute
            // work.
            threadControl.join()
        }
    }
}

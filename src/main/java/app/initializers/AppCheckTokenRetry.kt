package app.initializers

import appcheck.AppCheckResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Pauses for [delayMillis] and then re-attempts token fetch with one fewer
 * retry remaining.
 */
class AppCheckTokenRetry(private val delayMillis: Long, private val fetcher: AppCheckInitializer, private val retriesLeft: Int, private val callback: (AppCheckResult) -> Unit) : suspend (CoroutineScope) -> Unit {

    // The launch-block form the Java caller uses; the continuation is supplied by launch.
    constructor(delayMillis: Long, fetcher: AppCheckInitializer, retriesLeft: Int, callback: (AppCheckResult) -> Unit, completion: Continuation<*>?) : this(delayMillis, fetcher, retriesLeft, callback)

    override suspend fun invoke(scope: CoroutineScope) {
        // Waits before the next attempt so retries are spaced by delayMillis rather than fired back to
        // back.
        kotlinx.coroutines.delay(delayMillis)
        fetcher.fetchToken(retriesLeft - 1, delayMillis, callback)
    }
}

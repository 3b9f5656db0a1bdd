package app.initializers

import com.bririvik.android.base.initializers.FirebaseAppCheckInitializer

/**
 * Pauses for [delayMillis] and then re-attempts token fetch with one fewer
 * retry remaining.
 */
private suspend fun FirebaseAppCheckInitializer.AppCheckTokenRetry(delayMillis: Long, fetcher: FirebaseAppCheckInitializer, retriesLeft: Int, callback: (z6.b_2) -> Unit) {
    // Waits before the next attempt so retries are spaced by delayMillis rather than fired back to
    // back.
    kotlinx.coroutines.delay(delayMillis)
    fetcher.fetchTokenWithRetries(retriesLeft - 1, delayMillis, callback)
}

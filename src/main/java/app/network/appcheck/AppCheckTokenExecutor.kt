/*
 * Supplies an app-check token, reusing the stored one while it is usable and otherwise asking
 * Firebase App Check for one, always reporting the outcome as a Result instead of throwing.
 * execute runs fetchToken under a mutex, so concurrent callers do the cache check and the request
 * one at a time. fetchToken turns the Firebase task callbacks into a single suspending result.
 */
package app.network.appcheck

import com.bririvik.domain.models.firebase.BririvikAppCheckToken
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import preference.PreferenceStorage
import com.google.firebase.appcheck.FirebaseAppCheck
import kotlin.coroutines.resume

class AppCheckTokenExecutor(private val preferenceStorage: PreferenceStorage) {

    private val mutex = Mutex()

    suspend fun execute(): Result<BririvikAppCheckToken> = mutex.withLock {
        fetchToken()
    }

    suspend fun fetchToken(): Result<BririvikAppCheckToken> = suspendCancellableCoroutine { cont ->
        // Reuse the stored token while it is non-blank and not yet expired
        val cached = preferenceStorage.getAppCheckToken()
        // The check passes up to and including the expiry millisecond, because the comparison uses
        // >=.
        val hasValidCache = cached != null && cached.token.isNotBlank() &&
                cached.expireTimeMillis >= System.currentTimeMillis()

        if (hasValidCache) {
            // The non-null assertion holds because hasValidCache already requires cached != null.
            cont.resume(Result.success(cached!!))
            // Returning here keeps the Firebase request from starting and resuming the
            // continuation a second time.
            return@suspendCancellableCoroutine
        }

        // Passing false means no forced refresh, so Firebase may hand back a token it still holds.
        FirebaseAppCheck.getInstance().getAppCheckToken(false)
            .addOnSuccessListener { result ->
                val expireMillis = result.expireTimeMillis
                    ?: System.currentTimeMillis()

                val bririvikToken = BririvikAppCheckToken(
                    token = result.token,
                    expireTimeMillis = expireMillis
                )

                // A missing expiry time becomes the current time, so the token is marked as
                // expiring immediately.
                cont.resume(Result.success(bririvikToken))
            }
            .addOnFailureListener { exception ->
                cont.resume(Result.failure(exception))
            }
    }
}

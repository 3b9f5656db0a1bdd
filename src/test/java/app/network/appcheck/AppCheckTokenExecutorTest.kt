/*
 * Tests AppCheckTokenExecutor and AppCheckTokenInterceptor under Robolectric against the shared
 * preference store. The first test moves the executor through three states: an expired stored
 * token with no provider fails, an installed provider then supplies a token, and an unexpired
 * stored token is returned in place of the provider's. The second test sends an OkHttp request
 * through the interceptor to a StandInBackend while no device is attested, and expects a 403 and
 * an app-wide error event. Both run the work on Dispatchers.IO while the test thread turns the
 * main looper until the work completes.
 */
package app.network.appcheck

import backend.StandInBackend
import com.bririvik.data.helper.GlobalEvents
import com.bririvik.domain.models.firebase.BririvikAppCheckToken
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import preference.PreferenceStorageImpl

/**
 * App Check stays in force: a stored token serves only until it expires, with no provider there is none, and a device
 * no test attested is refused.
 */
@RunWith(RobolectricTestRunner::class)
class AppCheckTokenExecutorTest {
    // The app's store, as AppComponent hands it to the executor
    private val storage = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "bririvik")

    /** Firebase answers on the main thread, so the fetch runs aside while the main looper turns. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun fetch(executor: AppCheckTokenExecutor): Result<BririvikAppCheckToken> {
        // The work goes to IO so that the test thread stays free to idle the main looper; blocking
        // here would leave the callbacks posted to the main thread undelivered and the call would
        // never finish.
        val call = CoroutineScope(Dispatchers.IO).async { executor.execute() }
        // Each idle() runs only what is queued so far, so the loop repeats to pick up callbacks
        // posted later; there is no timeout, so a call that never completes hangs the test.
        while (!call.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        // getCompleted is legal only after completion, which the loop guarantees; it is the
        // experimental API the OptIn covers.
        return call.getCompleted()
    }

    @Test
    fun storedTokenServesUntilItExpires() {
        val executor = AppCheckTokenExecutor(storage)
        // With a null factory there is no provider, so the executor can only fall back on the
        // store.
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(null)
        // The expiry lies one millisecond in the past, so the stored token no longer counts and
        // nothing can supply one.
        storage.saveAppCheckToken(BririvikAppCheckToken("expired", System.currentTimeMillis() - 1))
        assertTrue(fetch(executor).isFailure)

        // The outer lambda builds the provider and the inner one yields the token; each call makes
        // a token that expires 60_000 ms after it.
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory {
            {
                object : AppCheckToken() {
                    override fun getToken() = "fresh"
                    override fun getExpireTimeMillis() = System.currentTimeMillis() + 60_000
                }
            }
        }
        // The expired stored token is passed over and the provider's token is returned.
        assertEquals("fresh", fetch(executor).getOrThrow().token)

        storage.saveAppCheckToken(BririvikAppCheckToken("kept", System.currentTimeMillis() + 60_000))
        // A stored token one minute from expiry wins over the provider's "fresh", so the store is
        // consulted before the provider.
        assertEquals("kept", fetch(executor).getOrThrow().token)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun anUnattestedAppIsRefused() {
        // The backend is stopped in the finally block, so a failed assertion does not leave it
        // running for later tests.
        val backend = StandInBackend.start(0, StandInBackend.DEFAULT_SEED)
        try {
            // A null attestation leaves this device unattested, undoing what another run such as
            // StartScreen may have set.
            PlayIntegrityAppCheckProviderFactory.attestDeviceForTest(null)
            FirebaseAppCheck.getInstance().installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
            // Takes one event already waiting on the flow, if one arrives within 100 ms, so the
            // check at the end is met by the event this request raises and not by an older one.
            runBlocking { withTimeoutOrNull(100) { GlobalEvents.eventFlow.first() } }
            // The interceptor gets an executor over the same store the other test fills, so any
            // token saved there is seen here.
            val client = OkHttpClient.Builder().addInterceptor(AppCheckTokenInterceptor(AppCheckTokenExecutor(storage))).build()
            val request = Request.Builder().url(backend.baseUrl() + "/v1/Master/MasterData").build()
            // The request runs off the test thread for the same reason as fetch; use closes the
            // response once its code is read.
            val call = CoroutineScope(Dispatchers.IO).async { client.newCall(request).execute().use { it.code } }
            while (!call.isCompleted) {
                shadowOf(Looper.getMainLooper()).idle()
            }
            // The request is refused outright with 403 Forbidden instead of reaching the master
            // data.
            assertEquals(403, call.getCompleted())
            // The wait is up to one second; if no event comes, the value is null and the cast
            // below fails the test.
            val event = runBlocking { withTimeoutOrNull(1_000) { GlobalEvents.eventFlow.first() } }
            // Its dialog's OK closes the app: the refusal can't be dismissed
            assertEquals("App Check Error" to true, (event as GlobalEvents.GlobalEvent.Error).let { it.title to it.appRestartRequired })
        } finally {
            // In finally, so the backend stops whether the assertions pass or throw.
            backend.stop()
        }
    }
}

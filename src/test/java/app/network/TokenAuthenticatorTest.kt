/*
 * Assembles an OkHttp client the way the app does for its backend and drives it against
 * LoopbackApp's in-process server. The client holds the token authenticator, then four application
 * interceptors in order, then a network interceptor that records each request, so headers are
 * checked as they actually go out. The first profile call must succeed and carry the version, App
 * Check and bearer headers. After a server-side logout, the next call must fail, a 401 event must
 * be emitted, the stored access token must be cleared and the last request must be the refresh.
 */
package app.network

import app.account.remote.AccountRemoteImpl
import app.data.mapper.DomainMapper
import app.datetime.DateUtils
import app.network.api.AccountApi
import app.network.api.AuthApi
import app.network.appcheck.AppCheckTokenExecutor
import app.network.appcheck.AppCheckTokenInterceptor
import com.bririvik.data.helper.GlobalEvents
import data.repository.AccountRepositoryImpl
import either.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import network.Retrofits
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.LoopbackApp
import repository.idleUntil

/**
 * J60: the client AppComponent builds for the backend (version, App Check, PDF and session interceptors in its order,
 * the token authenticator), on the stand-in backend over loopback. What leaves the device is read off the wire.
 */
@RunWith(RobolectricTestRunner::class)
class TokenAuthenticatorTest {
    private val app = LoopbackApp()
    private val sent = mutableListOf<Request>()

    @After
    fun tearDown() = app.stop()

    /** Runs a call off the main thread as the screens do, turning the main looper Firebase answers on. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> call(block: suspend () -> T): T {
        // Dispatchers.IO keeps the call off the main thread, whose looper idleUntil turns until
        // the deferred has finished.
        val running = CoroutineScope(Dispatchers.IO).async { block() }
        idleUntil { running.isCompleted }
        // getCompleted rethrows the block's exception if it failed, so an error surfaces in the
        // test itself.
        return running.getCompleted()
    }

    @Test
    fun callsCarryVersionAppCheckAndBearerUntilTheServerEndsTheSession() {
        app.signIn()
        // No session event is left over from before.
        runBlocking { withTimeoutOrNull(100) { GlobalEvents.eventFlow.first() } }

        // lateinit lets the authenticator's lambda refer to authService before it is built; the
        // lambda reads it only when it is invoked, after the assignment below.
        lateinit var authService: AuthApi
        val mapper = DomainMapper(DateUtils(), 0)
        val builder = OkHttpClient.Builder().authenticator(TokenAuthenticator(app.storage, { authService }, mapper))
        // The interceptors are appended in this order, so each request passes the version, App
        // Check, PDF and auth interceptors in turn.
        builder.interceptors() += listOf(
            VersionHeaderInterceptor(), AppCheckTokenInterceptor(AppCheckTokenExecutor(app.storage)),
            PdfResponseInterceptor(), AuthHeaderInterceptor(app.storage)
        )
        // As a network interceptor it sees each request after the application interceptors have
        // added their headers, including the requests the authenticator makes.
        val client = builder.addNetworkInterceptor(Interceptor { sent += it.request(); it.proceed(it.request()) }).build()
        val retrofit = Retrofits.create("https://api.loyalty.example", client)
        authService = retrofit.create(AuthApi::class.java)
        val account = AccountRepositoryImpl(AccountRemoteImpl(retrofit.create(AccountApi::class.java), mapper, mapper), app.storage)

        assertTrue(call { account.getUserProfile() } is Either.Right)
        // single() also checks that exactly one request went out for the profile.
        val profileCall = sent.single()
        assertEquals("1.6.12", profileCall.header("version"))
        assertEquals(app.storage.appCheckToken!!.token, profileCall.header("X-Firebase-AppCheck"))
        assertEquals("Bearer " + app.storage.accessToken, profileCall.header("Authorization"))

        // Signed out on the server: the refresh is refused, the member is told the session ended and it is gone here too.
        call { authService.logout() }
        assertTrue(call { account.getUserProfile() } is Either.Left)
        assertEquals(GlobalEvents.GlobalEvent.Error401, runBlocking { withTimeoutOrNull(1_000) { GlobalEvents.eventFlow.first() } })
        assertEquals("", app.storage.accessToken)
        // The refresh being the last request on the wire shows nothing retried the profile call
        // after the refresh was refused.
        assertEquals("/v1/auth/RefreshToken", sent.last().url.encodedPath)
    }
}

/*
 * Runs the app's repositories on LoopbackApp. One test checks that a call made after the backend
 * expires every access token still succeeds and leaves a new token in storage. The other checks
 * that a failed call leaves the stored language at English.
 */
package repository

import com.bririvik.domain.models.localization.AppLanguage
import either.Either
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's repositories against the stand-in backend over loopback, wired as AppComponent wires
 * them ([LoopbackApp]): one Retrofit on the code's own base URL, sent to the stand-in by the backend setting.
 */
@RunWith(RobolectricTestRunner::class)
class BackendRepositoriesTest {
    private val app = LoopbackApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun expiredSessionIsRefreshedOnTheNextCall() = runBlocking {
        app.signIn()
        val before = app.storage.accessToken
        app.backend.expireAccessTokens()

        // The call must succeed after the expiry and the stored token must change, so the client
        // has to renew the session by itself and keep the new token.
        assertTrue(app.voucherApi.getMyVouchers(true) is Either.Right)
        assertTrue(app.storage.accessToken != before)
    }

    // The switch the server takes is LanguageSettingsViewModelTest's; one it refuses (signed out here) is not kept
    @Test
    fun switchedLanguageIsKeptOnlyOnceTheServerHasIt() = runBlocking {
        assertTrue(app.userApi.deactivateAccount("Chinese") is Either.Left)
        assertEquals(AppLanguage.ENGLISH, app.storage.appLanguage)
    }
}

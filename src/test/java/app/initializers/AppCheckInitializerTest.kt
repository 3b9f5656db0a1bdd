/*
 * Drives AppCheckInitializer against Firebase App Check under Robolectric. The Play Integrity
 * factory's test hook decides whether the device attests and with which token. Both tests share
 * one preference store named bririvik and wait, through awaitSaved, for a token to appear there.
 * The first test checks that initialize reports success and stores an unexpired token. The second
 * calls fetchToken directly and attests only after the first attempt has failed.
 */
package app.initializers

import android.app.Application
import android.os.Looper
import com.bririvik.domain.models.firebase.BririvikAppCheckToken
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preference.PreferenceStorageImpl

/**
 * The App Check startup step: it installs the provider and stores the token of a device a test attested, trying a
 * failed fetch once more.
 */
@RunWith(RobolectricTestRunner::class)
class AppCheckInitializerTest {
    // The app's store, as the application hands it to the step
    private val storage = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "bririvik")

    /** Firebase answers on the main thread, so the main looper turns until a token is stored. */
    private fun awaitSaved(): BririvikAppCheckToken? {
        // The 5 s deadline bounds the wait: if no token is stored by then, null is returned and
        // the caller's !! fails the test.
        val deadline = System.currentTimeMillis() + 5_000
        while (storage.appCheckToken == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep lets work outside the main thread post its result before the looper
            // is idled again.
            Thread.sleep(10)
        }
        return storage.appCheckToken
    }

    @Test
    fun startupStoresAnUnexpiredToken() {
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(null)
        PlayIntegrityAppCheckProviderFactory.attestDeviceForTest("attested")
        val result = AppCheckInitializer(storage).initialize(RuntimeEnvironment.getApplication() as Application)
        assertEquals(InitResult.Success.INSTANCE, result)
        val token = awaitSaved()!!
        // The expiry must lie in the future, so the stored token is usable as soon as it is saved.
        assertTrue(token.token == "attested" && token.expireTimeMillis > System.currentTimeMillis())
    }

    @Test
    fun aFailedFetchIsTriedOnceMore() {
        PlayIntegrityAppCheckProviderFactory.attestDeviceForTest(null)
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
        val initializer = AppCheckInitializer(storage)
        initializer.fetchToken(1, 300L, AppCheckTokenCacher(initializer))
        // Not attested yet: the first fetch fails and nothing is stored.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(storage.appCheckToken)
        // Attesting only now, after the first fetch has failed, means any stored token must come
        // from the further attempt.
        PlayIntegrityAppCheckProviderFactory.attestDeviceForTest("attested")
        assertEquals("attested", awaitSaved()!!.token)
    }
}

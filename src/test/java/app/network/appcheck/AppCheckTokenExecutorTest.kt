package app.network.appcheck

import com.bririvik.domain.models.firebase.BririvikAppCheckToken
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.FirebaseAppCheck
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preference.PreferenceStorage
import java.lang.reflect.Proxy

/** App Check stays in force: a stored token serves only until it expires, and with no provider there is none. */
@RunWith(RobolectricTestRunner::class)
class AppCheckTokenExecutorTest {
    private var stored: BririvikAppCheckToken? = null

    private val storage = Proxy.newProxyInstance(
        PreferenceStorage::class.java.classLoader, arrayOf(PreferenceStorage::class.java)
    ) { _, method, _ -> if (method.name == "getAppCheckToken") stored else null } as PreferenceStorage

    /** Firebase answers on the main thread, so the fetch runs aside while the main looper turns. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun fetch(executor: AppCheckTokenExecutor): Result<BririvikAppCheckToken> {
        val call = CoroutineScope(Dispatchers.IO).async { executor.execute() }
        while (!call.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        return call.getCompleted()
    }

    @Test
    fun storedTokenServesUntilItExpires() {
        val executor = AppCheckTokenExecutor(storage)
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(null)
        stored = BririvikAppCheckToken("expired", System.currentTimeMillis() - 1)
        assertTrue(fetch(executor).isFailure)

        FirebaseAppCheck.getInstance().installAppCheckProviderFactory {
            {
                object : AppCheckToken() {
                    override fun getToken() = "fresh"
                    override fun getExpireTimeMillis() = System.currentTimeMillis() + 60_000
                }
            }
        }
        assertEquals("fresh", fetch(executor).getOrThrow().token)

        stored = BririvikAppCheckToken("kept", System.currentTimeMillis() + 60_000)
        assertEquals("kept", fetch(executor).getOrThrow().token)
    }
}

package app.initializers

import android.app.Application
import android.os.Looper
import com.bririvik.domain.models.localization.AppLanguage
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Test
import repository.subscribedTopics
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preference.PreferenceStorage
import java.lang.reflect.Proxy

/** The messaging startup step: the push token is kept and the push topics are those of the kept language. */
@RunWith(RobolectricTestRunner::class)
class MessagingInitializerTest {
    private var savedToken: String? = null

    // Bahasa was chosen on the first-run language screen, after the first token had subscribed to English.
    private val storage = Proxy.newProxyInstance(
        PreferenceStorage::class.java.classLoader, arrayOf(PreferenceStorage::class.java)
    ) { _, method, args ->
        when (method.name) {
            "saveFirebaseToken" -> { savedToken = args[0] as String; null }
            "getAppLanguage" -> AppLanguage.BAHASA
            else -> null
        }
    } as PreferenceStorage

    @Test
    fun theNextStartSubscribesToTheKeptLanguagesTopics() {
        FirebaseMessaging.getInstance().subscribeToTopic("general-en")
        FirebaseMessaging.getInstance().subscribeToTopic("promotion-en")

        MessagingInitializer(storage).initialize(RuntimeEnvironment.getApplication() as Application)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(FirebaseMessaging.getInstance().token.result, savedToken)
        assertEquals(setOf("general-my", "promotion-my"), subscribedTopics())
    }
}

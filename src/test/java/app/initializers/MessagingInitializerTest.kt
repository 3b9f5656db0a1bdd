/*
 * Sets up a device that has saved Bahasa as its language but is still subscribed to the English
 * topics, then runs MessagingInitializer's initialize. The main looper is idled so that Firebase's
 * callbacks finish. The test then checks that the current messaging token is stored and that the
 * subscriptions have moved to the Bahasa topics.
 */
package app.initializers

import android.app.Application
import android.os.Looper
import com.bririvik.domain.models.localization.AppLanguage
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import repository.subscribedTopics
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preference.PreferenceStorageImpl

/** The messaging startup step: the push token is kept and the push topics are those of the kept language. */
@RunWith(RobolectricTestRunner::class)
class MessagingInitializerTest {
    // The app's store, as the application hands it to the step
    private val storage = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "bririvik")

    @Test
    fun theNextStartSubscribesToTheKeptLanguagesTopics() {
        // Bahasa was chosen on the first-run language screen, after the first token had subscribed to English.
        runBlocking { storage.saveAppLanguage(AppLanguage.BAHASA) }
        FirebaseMessaging.getInstance().subscribeToTopic("general-en")
        FirebaseMessaging.getInstance().subscribeToTopic("promotion-en")

        MessagingInitializer(storage).initialize(RuntimeEnvironment.getApplication() as Application)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(FirebaseMessaging.getInstance().token.result, storage.firebaseToken)
        // Comparing the whole set, not just whether the Bahasa topics are in it, is what catches
        // an English topic left subscribed.
        assertEquals(setOf("general-my", "promotion-my"), subscribedTopics())
    }
}

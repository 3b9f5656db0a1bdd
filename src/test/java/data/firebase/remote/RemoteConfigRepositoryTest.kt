/*
 * Checks RemoteConfigRepository against Firebase Remote Config and the Realtime Database inside
 * Robolectric. It covers the feedback flag read from fetched config and the master data node
 * mapped to the app's model. Server values are set before the calls and reset after each test.
 * Every repository call goes through onMain, which keeps the main looper turning until the call
 * completes.
 */
package data.firebase.remote

import android.os.Looper
import bindings.VisibilityBindingAdapter
import com.bririvik.data.model.response.firebase.AppStatusMessageResponse
import com.bririvik.data.model.response.firebase.AppStatusMessageTranslationResponse
import com.bririvik.data.model.response.firebase.FirebaseMasterDataResponse
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteConfigRepositoryTest {
    private lateinit var repository: RemoteConfigRepository

    @Before
    fun setUp() {
        // FirebaseApp must exist before FirebaseDatabase.getInstance or FirebaseRemoteConfig is
        // used, both here and in tearDown.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        repository = RemoteConfigRepository(VisibilityBindingAdapter, RemoteConfig())
    }

    // The stand-ins' server values are app-wide: a later test's start would see this test's forced update
    @After
    fun tearDown() {
        FirebaseDatabase.getInstance().getReference("master_data/android").setValue(null)
        FirebaseRemoteConfig.setServerValue("feedback_enabled", "true")
    }

    /**
     * Starts the block unconfined, so it begins on this thread at once, then idles the main looper
     * until the block finishes. The callbacks it waits on are posted to that looper, so awaiting
     * without idling would block the very thread that has to run them.
     */
    private fun <T> onMain(block: suspend () -> T): T = runBlocking {
        val result = async(Dispatchers.Unconfined) { block() }
        while (!result.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        result.await()
    }

    @Test
    fun feedbackFlagComesFromDefaultsThenFromTheFetchActivatedAtNextStart() {
        FirebaseRemoteConfig.setServerValue("feedback_enabled", "false")

        // the defaults XML says true; what this start fetches counts from the next one
        assertTrue(onMain { repository.fetchRemoteConfig() }.feedBackEnabled)
        // The second start activates what the first one fetched, so the server's false now shows.
        assertFalse(onMain { repository.fetchRemoteConfig() }.feedBackEnabled)
    }

    @Test
    fun masterDataMapsEachLanguageToItsSlot() {
        FirebaseDatabase.getInstance().getReference("master_data/android").setValue(
            FirebaseMasterDataResponse(
                app_url = "market://app", share_url = null, force_update = true, version_code = 60,
                translations = AppStatusMessageTranslationResponse(
                    en = AppStatusMessageResponse(update_msg = "Update"),
                    my = AppStatusMessageResponse(update_msg = "Kemas kini"),
                    cn = AppStatusMessageResponse(update_msg = "更新"),
                ),
            )
        )

        val data = onMain { repository.configFlow().first() }

        assertEquals("market://app", data.appUrl)
        // A null share link comes out as an empty string. Maintenance mode, never set in the node,
        // reads as false.
        assertEquals("", data.shareUrl)
        assertTrue(data.forceUpdate)
        assertFalse(data.maintenanceMode)
        assertEquals(60, data.versionCode)
        assertEquals(listOf("Update", "Kemas kini", "更新"),
            listOf(data.translations.en, data.translations.my, data.translations.cn).map { it.updateMessage })
    }
}

/*
 * Checks that PreferenceStorageImpl keeps the session tokens, the notification switch and the app
 * language across instances opened under the same name, as happens across a restart. It first
 * reads a fresh store's defaults and saves new values. It then reads them through a new instance
 * and finally checks that clearToken leaves later instances with no access token.
 */
package preference

import com.bririvik.domain.models.auth.Token
import com.bririvik.domain.models.localization.AppLanguage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceStorageImplTest {
    /**
     * Each call opens a new instance over the same stored preferences.
     */
    private fun open() = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "bririvik")

    @Test
    fun sessionAndSettingsSurviveARestart() = runBlocking {
        val store = open()
        assertEquals("", store.accessToken)
        assertFalse(store.isNotificationEnabled)
        assertEquals(AppLanguage.ENGLISH, store.appLanguage)

        store.saveToken(Token("access-1", "refresh-1", 3600))
        store.setNotificationEnabled(true)
        store.saveAppLanguage(AppLanguage.MANDARIN)

        val restarted = open()
        assertEquals("access-1", restarted.accessToken)
        assertEquals("refresh-1", restarted.refreshToken)
        assertTrue(restarted.isNotificationEnabled)
        assertEquals(AppLanguage.MANDARIN, restarted.appLanguage)

        restarted.clearToken()
        assertEquals("", open().accessToken)
    }
}

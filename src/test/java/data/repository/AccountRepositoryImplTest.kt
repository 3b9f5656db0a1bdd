/*
 * Checks that a profile photo uploaded through AccountRepositoryImpl becomes an absolute link that
 * the backend serves back byte for byte, and that each upload gets its own link. It runs on a
 * signed-in LoopbackApp and reads the link from the profile kept in its preference storage.
 */
package data.repository

import either.Either
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.LoopbackApp
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AccountRepositoryImplTest {
    private val app = LoopbackApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun uploadedPhotoIsTheProfileImageAtAFullLink() = runBlocking {
        app.signIn()
        // The bytes follow a fixed pattern, so the served copy can be compared exactly.
        val photo = ByteArray(300) { (it * 7).toByte() }
        val file = File.createTempFile("avatar", ".jpg").apply { writeBytes(photo); deleteOnExit() }

        assertTrue(app.userApi.uploadProfilePhoto(file) is Either.Right)

        // The screens give the link to Glide as it is, so it has to name the server
        val link = app.storage.userProfile!!.profileImageUrl
        assertTrue(link, link.startsWith(app.backend.baseUrl() + "/"))
        // A plain OkHttpClient sends none of the app's headers, so the served file must be
        // readable by its link alone.
        val served = OkHttpClient().newCall(Request.Builder().url(link).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(photo, served)

        // Glide keeps what it loaded by the link, so the next photo comes under a link of its own
        val next = ByteArray(200) { (it * 3).toByte() }
        // The same file is overwritten with 200 different bytes before the second upload.
        assertTrue(app.userApi.uploadProfilePhoto(file.apply { writeBytes(next) }) is Either.Right)
        val nextLink = app.storage.userProfile!!.profileImageUrl
        assertNotEquals(link, nextLink)
        assertArrayEquals(next, OkHttpClient().newCall(Request.Builder().url(nextLink).build()).execute().use { it.body!!.bytes() })
    }
}

package data.repository

import com.bririvik.domain.models.account.AddressPayload
import com.bririvik.domain.models.account.UpdateProfilePayload
import com.bririvik.domain.models.auth.Address
import com.bririvik.domain.models.auth.OptIn
import either.Either
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

    private val edit = UpdateProfilePayload(
        "Dr", "Aina Sofia", "Rahman", "MY", "malay", "director", "doctor", OptIn(false, true),
        AddressPayload("PNG", "MY", "George Town", "10200", "2 Lebuh Pantai", "")
    )

    @Test
    fun savedProfileEditReachesTheServerAndTheStoredProfile() = runBlocking {
        assertTrue(app.userApi.updateProfile(edit) is Either.Left)
        assertNull(app.storage.userProfile)

        app.signIn()
        assertEquals("Aina", app.storage.userProfile!!.firstName)
        assertTrue(app.userApi.updateProfile(edit) is Either.Right)

        val stored = app.storage.userProfile!!
        assertEquals(listOf("Dr", "Aina Sofia", "director", "doctor"), listOf(stored.title, stored.firstName, stored.designation, stored.profession))
        assertEquals(Address("PNG", "MY", "George Town", "10200", "2 Lebuh Pantai", ""), stored.address)
        assertEquals(OptIn(false, true), stored.optIn)
        assertEquals("George Town", app.backend.account("aina@example.com")!!.getAsJsonObject("address").get("city").asString)
    }

    @Test
    fun fuelPricesReachGuestsWithTheWeekAndEachChange() = runBlocking {
        val prices = (app.userApi.getFuelPrices() as Either.Right).value
        assertEquals("2024-05-02" to "2024-05-08", prices.dateFrom to prices.dateTo)
        assertEquals(listOf("Bririvik Blaze 95", "Bririvik Blaze 97", "Diesel Max"), prices.fuelPrices.map { it.name })
        assertEquals(listOf(2.05f, 3.47f, 2.15f), prices.fuelPrices.map { it.price })
        assertEquals(-0.05f, prices.fuelPrices[1].differenceFromLast)
    }

    @Test
    fun uploadedPhotoIsTheProfileImageAtAFullLink() = runBlocking {
        app.signIn()
        val photo = ByteArray(300) { (it * 7).toByte() }
        val file = File.createTempFile("avatar", ".jpg").apply { writeBytes(photo); deleteOnExit() }

        assertTrue(app.userApi.uploadProfilePhoto(file) is Either.Right)

        // The screens give the link to Glide as it is, so it has to name the server
        val link = app.storage.userProfile!!.profileImageUrl
        assertTrue(link, link.startsWith(app.backend.baseUrl() + "/"))
        val served = OkHttpClient().newCall(Request.Builder().url(link).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(photo, served)
    }
}

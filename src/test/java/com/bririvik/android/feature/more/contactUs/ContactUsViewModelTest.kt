/*
 * Checks that the Contact Us view model reads its hotlines, emails and chat link from master data
 * already stored. It also checks that in the inflated layout each hotline's heading, description
 * and call button read in that order.
 */
package com.bririvik.android.feature.more.contactUs

import com.bririvik.android.feature.more.MoreBackend
import com.bririvik.domain.models.more.BririvikContacts
import either.Either
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.idleUntil
import app.databinding.inflateLayout
import app.databinding.assertReadingOrder
import my.com.bririvik.app.R

@RunWith(RobolectricTestRunner::class)
class ContactUsViewModelTest {
    private val more = MoreBackend()

    @After
    fun tearDown() = more.stop()

    @Test
    fun hotlinesAndEmailsComeFromTheMasterDataTheSplashStored() {
        // The splash screen fetches master data; the contacts are read from the stored copy.
        assertTrue(runBlocking { more.moreApi.getMasterData(true) } is Either.Right)
        // The same repository instance is passed for both parameters.
        val viewModel = ContactUsViewModel(more.moreApi, more.moreApi)

        // contactsLoaded stays null until the stored contacts have been read.
        idleUntil { viewModel.contactsLoaded.value != null }
        val expected = BririvikContacts(more.backend.baseUrl() + "/content/chat.html", "1-800-000-111", "1-800-000-222",
            "care@example.com", "miles@example.com", "03-0000000")
        assertEquals(expected, viewModel.contactsLoaded.value)
        // contactInfo must hold the same contacts as the LiveData.
        assertEquals(expected, viewModel.contactInfo)
    }

    @Test
    fun eachHotlineButtonStandsUnderItsOwnHeadingAndDescription() {
        // HomeBinding2 puts "Bririvik Miles hotline" in view 1 and "Call Bririvik Miles" (the miles number) in view 2,
        // "Bririvik Care" in view 3 and "Call Bririvik Care" (the care number) in view 4
        val root = inflateLayout(R.layout.fragment_contact_us)
        assertReadingOrder(root, "binding_1", "tv_bririvik_miles_desc", "binding_2", "binding_3", "tv_bririvik_care_desc", "binding_4")
    }
}

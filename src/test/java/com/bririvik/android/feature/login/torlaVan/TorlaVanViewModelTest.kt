package com.bririvik.android.feature.login.torlaVan

import app.torlavan.TapTorlaVanCoroutine
import app.torlavan.ViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.LoopbackApp

/** Pre-sign-up (J10): a cardholder's card is checked, then the card's details fill the form. */
@RunWith(RobolectricTestRunner::class)
class TorlaVanViewModelTest {
    private val app = LoopbackApp()

    @After
    fun tearDown() = app.stop()

    private fun cardholder(card: String) = TorlaVanViewModel(app.auth, app.localization, app.errors).apply {
        identityNumber = card
        secondaryIdentifier = "950505-10-1234"
        isSubmitting = true
    }

    @Test
    fun issuedCardFillsTheFormAndBlockedCardShowsTheError() {
        val model = cardholder("7000123456789999")
        assertTrue(app.run(model) { TapTorlaVanCoroutine(model).invoke() } is ViewState.Idle)
        assertEquals("new.member@example.com", model.email)
        assertEquals("05/05/1995", model.dateOfBirth)
        assertEquals(false, model.loading.value)

        val blocked = cardholder("7000123456788888")
        val error = app.run(blocked) { TapTorlaVanCoroutine(blocked).invoke() } as ViewState.ErrorState
        assertEquals("Kindly contact our customer service for more details.", error.error.message)
    }
}

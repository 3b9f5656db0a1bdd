/*
 * Exercises the card check that runs before sign-up, against a LoopbackApp. Each test builds a
 * TorlaVanViewModel with the fields the screen would set. It runs a coroutine or lambda through
 * app.run in the model's scope, then checks the ViewState the run ends in, the form fields the
 * model holds and its loading flag. The loopback app is stopped after every test, so each test
 * starts from the backend's seed data.
 */
package com.bririvik.android.feature.login.torlaVan

import app.torlavan.SubmitLambda
import app.torlavan.TapTorlaVanCoroutine
import app.torlavan.ViewState
import com.bririvik.data.helper.IdentityType
import kotlinx.coroutines.CoroutineScope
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

    /**
     * Builds a model as a returning cardholder leaves it: the given card, a fixed IC number and
     * isSubmitting set. Callers override fields with apply when they need another path.
     */
    private fun cardholder(card: String) = TorlaVanViewModel(app.auth, app.localization, app.errors).apply {
        identityNumber = card
        secondaryIdentifier = "950505101234"
        isSubmitting = true
    }

    @Test
    fun issuedCardFillsTheFormAndBlockedCardShowsTheError() {
        val model = cardholder("7000123456780009999")
        // Idle means the card passed the check. The email and date of birth asserted next are the
        // backend's record for this card, copied into the form.
        assertTrue(app.run(model) { TapTorlaVanCoroutine(model).invoke() } is ViewState.Idle)
        assertEquals("new.member@example.com", model.email)
        assertEquals("05/05/1995", model.dateOfBirth)
        // Loading must read false after both the success and the error case, so the spinner is
        // cleared on either outcome.
        assertEquals(false, model.loading.value)

        // A second model, so the first model's filled fields cannot carry over into the blocked
        // case.
        val blocked = cardholder("7000123456780008888")
        val error = app.run(blocked) { TapTorlaVanCoroutine(blocked).invoke() } as ViewState.ErrorState
        assertEquals("Kindly contact our customer service for more details.", error.error.message)
        assertEquals(false, blocked.loading.value)
    }

    @Test
    fun cardholderFromEmailLoginTapsNextAndRegisterGetsTheCardsDetails() {
        // As the screen leaves it: the arguments of "I have a card" from the email login, then
        // the typed card and IC number handed on by its Next step (InitUiContinuation).
        val model = TorlaVanViewModel(app.auth, app.localization, app.errors).apply {
            identityName = "someone@example.com"
            identityNumber = ""
            secondaryIdentifier = ""
            identityType = IdentityType.IC
            isSubmitting = true
            cardNumber = "7000123 456780 009999"
            // By the end of the run, identityNumber holds the typed card and secondaryIdentifier
            // holds this IC number, as the asserts below require.
            setIdentityNumber("950505101234")
        }
        // Every value loading emits is recorded, because checking only the last value would miss
        // whether the spinner was ever shown.
        val spinner = mutableListOf<Boolean?>()
        model.loading.observeForever { spinner += it }

        // SubmitLambda is handed to run as a plain suspend job, which needs this unchecked cast.
        // Run returns the ViewState the model ends in.
        @Suppress("UNCHECKED_CAST")
        val state = app.run(model, job = SubmitLambda(model, null) as suspend CoroutineScope.() -> Unit)

        assertTrue(state is ViewState.Idle)
        assertTrue("spinner shown", spinner.contains(true))
        assertEquals(false, model.loading.value)
        // What the screen hands the register step on Idle
        assertEquals("7000123 456780 009999", model.identityNumber)
        assertEquals("950505101234", model.secondaryIdentifier)
        assertEquals("new.member@example.com", model.identityName)
        assertEquals("05/05/1995", model.inputValue)
    }

    @Test
    fun newUserWithACardAlreadyRegisteredShowsTheServersMessage() {
        // "I have no account yet" with Aina's second card (never issued at a station): pre-sign-up at once, which the server refuses
        val model = cardholder("7000123456780000002").apply {
            // With no IC number and isSubmitting off, the model takes the new-user path and goes
            // to pre-sign-up at once. The server's own refusal text reaches the error state
            // unchanged.
            secondaryIdentifier = ""
            isSubmitting = false
        }
        val error = app.run(model) { TapTorlaVanCoroutine(model).invoke() } as ViewState.ErrorState
        assertEquals("This card is already registered. Please log in.", error.error.message)
        assertEquals(false, model.loading.value)
    }
}

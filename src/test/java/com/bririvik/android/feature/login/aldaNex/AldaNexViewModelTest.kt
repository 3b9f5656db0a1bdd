/*
 * Checks the card login screen's view model over the loopback app. The model loads a hotline when
 * it is built. loginWithCard sends a card number to the account check and posts one of three
 * events, depending on what the backend knows of the card. Each call goes through app.run, and its
 * result is cast to the event expected for that card.
 */
package com.bririvik.android.feature.login.aldaNex

import app.aldanex.LoginEvent
import app.api.MoreApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.LoopbackApp

/** Card login (J5): the account check routes a card by what the backend knows of it. */
@RunWith(RobolectricTestRunner::class)
class AldaNexViewModelTest {
    private val app = LoopbackApp()

    @After
    fun tearDown() = app.stop()

    /**
     * The same localization object also serves as the model's MoreApi.
     */
    private fun model() = AldaNexViewModel(app.errors, app.storage, app.auth, app.localization, app.localization as MoreApi)

    @Test
    fun registeredCardGoesOnUnknownCardToSignUpBlockedCardCannotRegister() {
        val viewModel = model()
        // The empty block is run before contactNumber is read.
        app.run(viewModel) { }
        assertEquals("1-800-000-222", viewModel.contactNumber)

        // The spinner the screen shows while the card is checked
        val loading = mutableListOf<Boolean?>()
        // observeForever hands over any value already set, so the exact list below also shows that
        // loading had no value before the check.
        viewModel.loading.observeForever { loading += it }
        assertTrue(app.run(viewModel) { viewModel.loginWithCard("7000123456780000001") } is LoginEvent.VerifiedEvent)
        // One check gives exactly one show and one hide of the spinner.
        assertEquals(listOf<Boolean?>(true, false), loading)

        val signUp = app.run(viewModel) { viewModel.loginWithCard("7000123456780009999") } as LoginEvent.GoToSignUpEvent
        assertEquals("No account yet. Please sign up.", signUp.message)

        // The blocked card's event carries both a title and a message, and both are checked.
        val blocked = app.run(viewModel) { viewModel.loginWithCard("7000123456780008888") } as LoginEvent.CannotRegisterEvent
        // The card the app issues, as the e-mail sign-in names it
        assertEquals("This Bririvik Miles Card cannot be registered.", blocked.error.title)
        assertEquals("Kindly contact our customer service for more details.", blocked.error.message)
    }
}

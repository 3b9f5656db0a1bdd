/*
 * Checks the email login screen's view model over the loopback app. Once built, the model offers
 * the hotline. CheckAccountAction is built from the model and an email and invoked at once. It
 * reports by event whether the email belongs to a member, to no one, or to a member whose mobile
 * still needs verifying.
 */
package com.bririvik.android.feature.login.loginWithEmail

import app.api.MoreApi
import app.login.email.CheckAccountAction
import app.login.email.LoginEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.LoopbackApp

@RunWith(RobolectricTestRunner::class)
class LoginWithEmailViewModelTest {
    private val app = LoopbackApp()

    @After
    fun tearDown() = app.stop()

    private fun model() = LoginWithEmailViewModel(app.errors, app.storage, app.auth, app.localization, app.localization as MoreApi)

    @Test
    fun screenOffersTheMilesHotlineAndAKnownEmailGoesOnToThePasswordAndAnUnknownOneToSignUp() {
        val viewModel = model()
        // The empty block runs before phoneNumber is read.
        app.run(viewModel) { }
        assertEquals("1-800-000-222", viewModel.phoneNumber)

        // Idle is the screen's cue for the password step; GoToSignUp opens the "have a card?" dialog.
        assertTrue(app.run(viewModel) { CheckAccountAction(viewModel, "aina@example.com")() } is LoginEvent.Idle)
        // An unknown email gives the server's sign-up text.
        val signUp = app.run(viewModel) { CheckAccountAction(viewModel, "nobody@example.com")() } as LoginEvent.GoToSignUpEvent
        assertEquals("No account yet. Please sign up.", signUp.message)
        // The spinner is off after the unknown email's check.
        assertEquals(false, viewModel.loading.value)
    }

    @Test
    fun memberWithAnUnverifiedMobileIsSentToVerifyIt() {
        // This member's mobile is not yet verified.
        val viewModel = model()
        // Loading is the screen's cue for mobile verification
        assertTrue(app.run(viewModel) { CheckAccountAction(viewModel, "meiling@example.com")() } is LoginEvent.Loading)
    }
}

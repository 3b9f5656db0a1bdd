/*
 * Runs the registration view model's submit against a LoopbackApp backend. A successful form is
 * followed through the texted code and a sign-in to the account the server stored, a taken email
 * gives an error event, and the country-code list is loaded. form builds the view model with the
 * email text held in mobileNumber and a fixed IC. submit runs RegisterAccountLambda in the model's
 * scope and returns the last event. Registration succeeds only after the issued code is verified,
 * so the login in the first test has to come after verifyRegistrationOtp.
 */
package com.bririvik.android.feature.register

import app.api.MoreApi
import app.register.RegisterAccountLambda
import app.register.RegisterEvent
import app.register.fetchMasterData
import com.bririvik.data.helper.RegistrationMethod
import either.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.LoopbackApp
import app.databinding.inflateLayout
import app.databinding.assertReadingOrder
import my.com.bririvik.app.R

/** Register (J12): the checked form is sent, and the code texted to the mobile completes the account. */
@RunWith(RobolectricTestRunner::class)
class RegisterViewModelTest {
    /**
     * No sign-in here: registration runs without a session.
     */
    private val app = LoopbackApp()

    @After
    fun tearDown() = app.stop()

    // As the register screen leaves it: the email field's text is kept under mobileNumber.
    private fun form(email: String) = RegisterViewModel(app.errors, app.storage, app.auth, app.localization, app.localization as MoreApi).apply {
        // The email goes under mobileNumber because the register screen leaves the email field's
        // text there.
        mobileNumber = email
        // A fixed IC, later read back from the stored account.
        icNumber = "880808088888"
    }

    // The form's submit, with the values that passed its checks.
    @Suppress("UNCHECKED_CAST")
    private fun RegisterViewModel.submit(mobile: String, refCode: String = "") = app.run(this, job = RegisterAccountLambda(
        this, "MY", "+60", mobile, true, true, "Nur", "Aisyah", "08/08/1988", "Secret#456", refCode, null
    ) as suspend CoroutineScope.() -> Unit)

    @Test
    fun sentFormWithAFriendsCodeAndItsCodeMakeAnAccountThatSignsInByEmail() {
        val model = form("nur@example.com")
        // The referral code travels with the form and is stored as the account's referrer.
        val sent = model.submit("11-2223333", refCode = "REF100001") as RegisterEvent.RegisterSuccessEvent
        // The typed "11-2223333" loses its dash and is prefixed with the calling code and a space:
        // "+60 112223333".
        assertEquals("+60 112223333", sent.mobileNumber)
        // Registration goes by email because the value in mobileNumber is an email.
        assertSame(RegistrationMethod.EmailAddress.INSTANCE, sent.registrationMethod)
        assertEquals(false, model.loading.value)

        // The verify and login calls are suspend functions, so they run blocking on the test
        // thread.
        runBlocking {
            // A device token is stored before the verify and login calls run.
            app.storage.saveFirebaseToken("device-nur")
            // The transId from the success event ties the code lookup and the verification to this
            // registration.
            val transId = sent.otpData.transId
            // issuedOtp reads the code the backend issued for this transId, standing in for the
            // text message.
            assertTrue(app.auth.verifyRegistrationOtp(transId, app.backend.issuedOtp(transId)) is Either.Right)
            // Login by email with the form's password succeeds only if verification completed the
            // account.
            assertTrue(app.auth.login("email", "nur@example.com", "Secret#456", null, null, null) is Either.Right)
        }
        // The form's dd/MM/yyyy goes to the server as an ISO date, the typed mobile as its digits
        val account = app.backend.account("nur@example.com")
        assertEquals("REF100001", account.get("referrer").asString)
        // The form's "08/08/1988" is stored as "1988-08-08", and the mobile keeps only its digits,
        // without the calling code.
        assertEquals("1988-08-08" to "112223333", account.get("dateOfBirth").asString to account.getAsJsonObject("mobile").get("number").asString)
        // and the form's IC
        assertEquals("880808088888", account.get("identityNumber").asString)
    }

    @Test
    fun emailAlreadyInUseShowsTheServersMessage() {
        // This email is already held by an existing account, so the server refuses and the message
        // comes through unchanged.
        val error = form("aina@example.com").submit("17-5554444") as RegisterEvent.ErrorEvent
        assertEquals("An account with this email or mobile number already exists.", error.error.message)
    }

    // The form's country-code picker, filled as the screen opens with the codes the server allows
    @Test
    fun formOffersTheServersCountryCodes() {
        val model = form("nur@example.com")
        // fetchMasterData runs in the model's scope; the last event is the list of allowed codes.
        val codes = app.run(model) { model.fetchMasterData() } as RegisterEvent.AllowedCountryCodesEvent
        assertEquals(listOf("+60", "+65"), codes.countryCodes.map { it.callingCode })
    }

    @Test
    fun formAsksEachThingUnderItsLabelAndBeforeCreateAccount() {
        // RegistrationBinding: view 2 is the card number, 8 the IC number, 12 the "Mobile number" label, 13 the
        // password and 20 Create account, which the T&C checkbox enables
        val root = inflateLayout(R.layout.fragment_register)
        // The views must come in this order, ending with the checkbox and then Create account.
        assertReadingOrder(root, "binding_2", "ll_ic_type", "binding_8", "binding_12", "et_mobile_number", "binding_13", "cb_agree_tnc", "binding_20")
    }
}

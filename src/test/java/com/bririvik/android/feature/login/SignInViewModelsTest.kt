/*
 * Drives the sign-in screens' view models against the loopback backend. Each test calls a model
 * method through run, which launches it in viewModelScope. run then settles the main looper until
 * the model's child jobs are done and returns the last event. The tests check that event together
 * with the storage's access token, the loading flag or the backend's account. Some tests also
 * inflate layouts to check the order of bound views. The fields are parts of one LoopbackApp,
 * which tearDown stops after each test.
 */
package com.bririvik.android.feature.login

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.api.LocalizationRepository
import app.login.forgotpassword.ForgotPasswordEvent
import app.login.navigation.LoginResult2
import app.login.ui.LoginResult2 as IcResult
import app.login.ui.loginWithIc
import com.bririvik.data.helper.IdentityType
import app.login.navigation.loginPasswordLogin
import app.signup.AuthResult
import app.signup.SignUpLoginCoroutine
import app.ui.base.BaseViewModel
import com.bririvik.android.feature.login.forgotPassword.ForgotPasswordViewModel
import com.bririvik.android.feature.login.loginPassword.LoginPasswordViewModel
import com.bririvik.android.feature.login.loginWithIC.LoginWithICViewModel
import com.bririvik.android.feature.login.signUpChoice.SignUpChoiceViewModel
import com.bririvik.android.feature.login.verifyMobile.VerifyMobileViewModel
import com.bririvik.data.helper.LoginType
import com.bririvik.domain.models.auth.PreloginPayload
import com.bririvik.domain.models.localization.Localization
import either.Either
import my.com.bririvik.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.LoopbackApp
import repository.idleUntil
import verifymobile.InitialLoad
import verifymobile.VerifyMobileEvent
import app.databinding.inflateLayout
import app.databinding.assertReadingOrder

/**
 * The sign-in screens' view models, wired as AppComponent wires them, against the stand-in backend
 * over loopback.
 */
@RunWith(RobolectricTestRunner::class)
class SignInViewModelsTest {
    private val loopback = LoopbackApp()
    private val backend = loopback.backend
    private val app = loopback.app
    private val storage = loopback.storage
    private val errors = loopback.errors
    private val auth = loopback.auth
    private val more = loopback.moreApi

    @After
    fun tearDown() = loopback.stop()

    /** Runs the main looper until the view model's coroutines are done; gives its last event. */
    private fun <E> settle(model: BaseViewModel<E>): E? {
        // This is the scope's Job. Its children are the coroutines the model has launched.
        val jobs = model.viewModelScope.coroutineContext[Job]!!
        // Only direct children are checked, but a child stays active while its own children run,
        // so nested work is waited for too.
        idleUntil { jobs.children.none { it.isActive } }
        // The result is null when no event was ever posted.
        return model.events.value?.content
    }

    private fun <E> BaseViewModel<E>.run(block: suspend CoroutineScope.() -> Unit): E? {
        // If the block posts no event, settle returns the one left by an earlier call.
        viewModelScope.launch(block = block)
        return settle(this)
    }

    private fun passwordModel() = LoginPasswordViewModel(auth, more, errors).apply {
        loginType = LoginType.EMAIL
        loginValue = "aina@example.com"
    }

    /**
     * Inside the class, run resolves to the private extension above rather than the standard
     * library's, so login returns the model's event.
     */
    private fun LoginPasswordViewModel.login(password: String) = run { loginPasswordLogin(password) }

    @Test
    fun wrongPasswordShowsTheServersMessageAndTheRightOneKeepsTheSession() {
        // This token has been used on the account before, so the right password signs in without a
        // code.
        storage.saveFirebaseToken("device-aina")
        val model = passwordModel()

        val wrong = model.login("nope") as LoginResult2.Error
        assertEquals("Incorrect password. Please try again.", wrong.error.message)
        assertEquals(false, model.loading.value)
        // A refused login leaves the access token empty.
        assertEquals("", storage.accessToken)

        assertTrue(model.login("Secret#123") is LoginResult2.Idle)
        assertFalse(storage.accessToken.isEmpty())
    }

    @Test
    fun newDeviceIsSentToTheOtpAndThenSignsInStraightAway() {
        storage.saveFirebaseToken("device-new")
        val model = passwordModel()

        // The account hasn't used this token, so the server asks for a code and no session is
        // stored yet.
        val otp = (model.login("Secret#123") as LoginResult2.RequestOtp).otpData
        assertEquals("", storage.accessToken)
        runBlocking {
            // The code is read from the backend and verified directly through auth, in place of
            // the OTP screen.
            assertTrue(auth.verifyLoginOtp(otp.transId, backend.issuedOtp(otp.transId)) is Either.Right)
        }
        // The session is cleared so that the second login must sign in by itself.
        storage.clearToken()

        // The same device, now proven, signs in with no code.
        assertTrue(model.login("Secret#123") is LoginResult2.Idle)
        assertFalse(storage.accessToken.isEmpty())
    }

    @Test
    fun forgotPasswordSendsAResetOtpOnlyForAKnownEmail() {
        val model = ForgotPasswordViewModel(auth, more, errors)

        // submit launches its work, and settle waits for it and gives the event.
        val unknown = model.apply { submit("nobody@example.com") }.let(::settle) as ForgotPasswordEvent.ShowError
        assertEquals("No account uses this email.", unknown.error.message)

        val sent = model.apply { submit("aina@example.com") }.let(::settle) as ForgotPasswordEvent.OtpSent
        // Only a masked form of the mobile number reaches the screen.
        assertTrue(sent.mobileNumber.startsWith("****"))
        // Worked value: the issued reset code is six characters long.
        assertEquals(6, backend.issuedOtp(sent.otp.transId).length)
        assertEquals(false, model.loading.value)
    }

    @Test
    fun signUpChoiceDropsTheSessionAndOffersQuickLoginOnlyWithSavedCredentials() {
        storage.saveFirebaseToken("device-aina")
        passwordModel().login("Secret#123")
        assertFalse(storage.accessToken.isEmpty())

        // Building the model drops the session, as the next line shows. With no biometric value
        // stored, there is no saved login.
        assertFalse(SignUpChoiceViewModel(storage, auth, more, errors).hasSavedLogin)
        assertEquals("", storage.accessToken)
        // A blank value counts as none.
        storage.setBiometric(" ")
        assertFalse(SignUpChoiceViewModel(storage, auth, more, errors).hasSavedLogin)
        // A non-blank value turns the quick login on.
        storage.setBiometric("c2VhbGVk")
        assertTrue(SignUpChoiceViewModel(storage, auth, more, errors).hasSavedLogin)
    }

    // The biometric quick login with what DecryptCredentialsAction hands it, in its order: the type, the saved email
    // and password, then the mobile parts, which the Face ID screen saves as "" after an email sign-in
    @Suppress("UNCHECKED_CAST")
    private fun SignUpChoiceViewModel.quickLogin(password: String) = run(
        SignUpLoginCoroutine(this, LoginType.EMAIL.value, "aina@example.com", password, "", "", "", null) as suspend CoroutineScope.() -> Unit
    )

    @Test
    fun quickLoginWithTheSavedCredentialsSignsInAndAChangedPasswordShowsTheServersMessage() {
        // Aina signed in on her tablet since (its code proved it): the phone she proved before needs no code
        storage.saveFirebaseToken("device-aina-tablet")
        runBlocking {
            val otp = (auth.login("email", "aina@example.com", "Secret#123", null, null, null) as Either.Right).value.otpData!!
            auth.verifyLoginOtp(otp.transId, backend.issuedOtp(otp.transId))
        }
        // Back on the phone's token, which the account already knows.
        storage.saveFirebaseToken("device-aina")
        val model = SignUpChoiceViewModel(storage, auth, more, errors)

        // An old password is refused with the server's message and leaves no session.
        val refused = model.quickLogin("Old#123") as AuthResult.Error
        assertEquals("Incorrect password. Please try again.", refused.error.message)
        assertEquals("", storage.accessToken)

        // Success returns the shared Empty instance and stores a session, and the spinner is off
        // afterwards.
        assertSame(AuthResult.Empty.INSTANCE, model.quickLogin("Secret#123"))
        assertFalse(storage.accessToken.isEmpty())
        assertEquals(false, model.loading.value)
    }

    @Suppress("UNCHECKED_CAST")
    private fun VerifyMobileViewModel.load() = run(InitialLoad(this, null) as suspend CoroutineScope.() -> Unit)

    // Mei Ling's mobile isn't verified yet: the number she types is the one her account keeps, as verify mobile's Next
    // sends it (verifymobile.ClickCollector: the mask's digits, the country's codes)
    @Test
    fun verifyMobileKeepsTheNumberGivenOnTheAccount() {
        // The mobile number goes in as its parts: the digits, the country, and the calling code
        // with a plus sign.
        val given = PreloginPayload(LoginType.EMAIL.value, "meiling@example.com", null, null, "123456789", "MY", "+60")
        assertTrue(runBlocking { auth.prelogin(given) } is Either.Right)
        val mobile = backend.account("meiling@example.com")!!.getAsJsonObject("mobile")
        // Worked value: "+60" is kept as "60", without the plus sign, beside MY and the digits as
        // typed.
        assertEquals(listOf("MY", "60", "123456789"), listOf("countryCode", "callingCode", "number").map { mobile.get(it).asString })
    }

    @Test
    fun mobileAndIcScreensTakeCodesAndHotlineFromMasterData() {
        val mobile = VerifyMobileViewModel(errors, storage, auth, more, more)
        // The country codes come from master data: exactly two, in this order.
        val codes = (mobile.load() as VerifyMobileEvent.CountriesLoaded).countries
        assertEquals(listOf("+60", "+65"), codes.map { it.callingCode })
        assertEquals(false, mobile.loading.value)
        // The codes' spinner and the number field stand under the "Mobile number" label (binding_4), above Next (binding_5)
        val screen = inflateLayout(R.layout.fragment_verify_mobile)
        // The column is the number field's parent, and its children are read by index, counting
        // from the label.
        val column = screen.findViewById<View>(R.id.et_mobile_number)!!.parent as ViewGroup
        // indexOfChild gives -1 if the label is not a direct child of this column, and the lookups
        // below would then go wrong.
        val label = column.indexOfChild(screen.findViewWithTag("binding_4"))
        assertEquals(
            listOf("spinner_country_codes", "et_mobile_number", "binding_5"),
            (1..3).map { column.getChildAt(label + it).let { v -> v.tag as? String ?: app.resources.getResourceEntryName(v.id) } }
        )
        // The card, email or IC the member signs in with is shown, not edited: the screen sends the one it was given
        assertEquals(List(3) { false }, listOf(R.id.et_ic_number, R.id.et_email, R.id.et_card_number).map { screen.findViewById<View>(it)!!.isEnabled })

        val ic = LoginWithICViewModel(errors, storage, auth, more, more)
        // The model loads the hotline on its own, so settle waits for those jobs before the
        // hotline is read.
        settle(ic)
        assertEquals("1-800-000-222", ic.supportPhoneNumber)
    }

    @Test
    fun mobileScreenShowsTheNetworkErrorAndIcLeavesNoHotlineWhenOffline() {
        // With the backend stopped, neither the country codes nor the hotline can load.
        backend.stop()
        val mobile = VerifyMobileViewModel(errors, storage, auth, more, more)
        val error = (mobile.load() as VerifyMobileEvent.Error).error
        assertEquals(app.getString(R.string.message_network_error), error.message)
        assertEquals(false, mobile.loading.value)

        val ic = LoginWithICViewModel(errors, storage, auth, more, more)
        settle(ic)
        // Offline, the hotline is left as an empty string, not null.
        assertEquals("", ic.supportPhoneNumber)
    }

    // The IC screen's check of the typed number: a member's IC goes on to the password, an IC with no account
    // (here a card holder's) to sign-up with the server's message
    @Test
    fun icScreenSendsAMembersIcToThePasswordAndAnUnknownOneToSignUp() {
        val ic = LoginWithICViewModel(errors, storage, auth, more, more)
        settle(ic)
        // ic.run is this class's extension, so the lookup runs in viewModelScope. A member's IC
        // returns the shared Idle instance.
        assertSame(IcResult.Idle.INSTANCE, ic.run { ic.loginWithIc(IdentityType.IC, "900101145566") })
        // The number is looked up as the type chosen: Aina's IC is no member's passport
        assertTrue(ic.run { ic.loginWithIc(IdentityType.PASSPORT, "900101145566") } is IcResult.GoToSignUp)

        // An IC that no member has goes to sign-up with the server's text, and the spinner stops.
        val signUp = ic.run { ic.loginWithIc(IdentityType.IC, "950505101234") } as IcResult.GoToSignUp
        assertEquals("No account yet. Please sign up.", signUp.message)
        assertEquals(false, ic.loading.value)
    }

    @Test
    fun icScreenOffersTheIdentificationTypesUnderTheirLabelAndBeforeTheNumber() {
        // IdentityLoginBinding puts "Identification type" in view 2, the IC number field in 7 and Next in 8
        val root = inflateLayout(R.layout.fragment_login_with_ic)
        // Binding tags and one id are given together and must be found in this order under the
        // layout's root.
        assertReadingOrder(root, "binding_2", "rg_id_type", "binding_7", "binding_8")
    }
}

/*
 * Checks the OTP screen's view model for each verification type against the loopback backend.
 * otpScreen builds the model as the screen does and sets its transaction id and type. Each test
 * first has the backend issue a code through the real auth or user API. It then reads that code
 * back from the backend and passes right or wrong codes to verifyOTP or resendOtpCoroutine through
 * app.run. Outcomes are checked in the returned OTPEvent, in the storage's session, profile and
 * link payload, and in the backend's accounts and recorded events.
 */
package com.bririvik.android.feature.login.otp

import aichat.remote.AiChatRemoteImpl
import app.api.MoreApi
import app.network.api.AiChatApi
import android.os.Parcel
import app.login.forgotpassword.ActionForgotPasswordToOtp
import app.otp.OTPEvent
import app.otp.OTPFragmentArgs
import app.otp.resendOtpCoroutine
import app.databinding.inflateLayout
import app.login.navigation.LoginResult2
import app.login.navigation.loginPasswordLogin
import com.bririvik.android.feature.login.loginPassword.LoginPasswordViewModel
import com.bririvik.data.helper.LoginType
import com.bririvik.data.helper.OTPVerificationType
import com.bririvik.data.helper.RegistrationMethod
import com.bririvik.domain.models.auth.Mobile
import com.bririvik.domain.models.auth.OptIn
import com.bririvik.domain.models.auth.RegisterPayload
import com.bririvik.domain.models.branch.BranchIOPayload
import com.mukesh.OtpView
import either.Either
import kotlinx.coroutines.runBlocking
import my.com.bririvik.app.R
import network.Retrofits
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.AiChatApiImpl
import repository.LoopbackApp

/** OTP entry (J13): the code goes to the endpoint of the screen's OTP type, and its errors to the screen. */
@RunWith(RobolectricTestRunner::class)
class OTPViewModelTest {
    private val app = LoopbackApp()

    @After
    fun tearDown() = app.stop()

    // Set up as the OTP screen does from its arguments.
    private fun otpScreen(type: OTPVerificationType, transId: String): OTPViewModel {
        // A plain OkHttpClient with no interceptors backs the AI chat API.
        val aiChat = Retrofits.create("https://functions.loyalty.example/", OkHttpClient()).create(AiChatApi::class.java)
        return OTPViewModel(app.auth, app.localization, app.localization as MoreApi, app.errors, AiChatApiImpl(AiChatRemoteImpl(aiChat)), app.storage).apply {
            // otp holds the transaction id, not the code. The code itself is looked up from the
            // backend by this id.
            otp = transId
            verificationType = type
        }
    }

    // A device the account has not used yet is sent a login code.
    private fun loginCode(): String = runBlocking {
        // The account hasn't used this token, so login returns OTP data instead of a session.
        app.storage.saveFirebaseToken("device-new")
        (app.auth.login("email", "aina@example.com", "Secret#123", null, null, null) as Either.Right).value.otpData!!.transId
    }

    @Test
    fun resentLoginCodeSignsInAndTheOldOneShowsTheServersMessage() {
        val model = otpScreen(OTPVerificationType.Login, loginCode())
        // The first code is read before the resend, so it can still be tried after it has been
        // replaced.
        val first = app.backend.issuedOtp(model.otp)

        // Resend returns the shared Loading instance.
        assertSame(OTPEvent.Loading.INSTANCE, app.run(model) { model.resendOtpCoroutine() })
        val error = app.run(model) { model.verifyOTP(first) } as OTPEvent.Error
        assertEquals("The code is incorrect.", error.error.message)
        // A refused code starts no session.
        assertEquals("", app.storage.accessToken)

        // The screen's code field completes on the six digits the server sends
        val field = inflateLayout(R.layout.fragment_otp).findViewById<OtpView>(R.id.otp_view)!!
        var entered: String? = null
        // entered stays null unless the completion listener fires, and entered!! then fails the
        // test.
        field.setOtpCompletionListener { entered = it }
        field.setText(app.backend.issuedOtp(model.otp))
        // The new code, as the field handed it over, signs in: the result is Idle, a session is
        // stored and the spinner is off.
        assertSame(OTPEvent.Idle.INSTANCE, app.run(model) { model.verifyOTP(entered!!) })
        assertFalse(app.storage.accessToken.isEmpty())
        assertEquals(false, model.loading.value)
    }

    // The other code screens' resend: each asks its own step for the new code (the server refuses another step's)
    @Test
    fun resetRegistrationAndDeletionScreensResendThroughTheirOwnStep() {
        // The token is saved first, because the reset and registration requests are made under it.
        app.storage.saveFirebaseToken("device-aina")
        val reset = runBlocking { (app.auth.forgotPassword("aina@example.com") as Either.Right).value.otp.transId }
        val registration = runBlocking {
            (app.auth.register(RegisterPayload("Nur", "Aisyah", "nur@example.com", "1988-08-08", "Secret#456",
                Mobile("MY", "+60", "112223333"), false, "", "880808088888", null, "", OptIn(true, true))) as Either.Right).value.transId
        }
        // The member signs in only for deletion, whose code is requested through the user API.
        app.signIn()
        // The deletion code is requested only after signIn, through the member's user API.
        val deletion = runBlocking { (app.userApi.requestOtp() as Either.Right).value.transId }

        // One model is built per pair, and each resends under its own step's transaction id.
        for ((type, transId) in listOf(OTPVerificationType.ForgotPassword to reset, OTPVerificationType.AccountDeletion to deletion,
                OTPVerificationType.Register(RegistrationMethod.EmailAddress.INSTANCE, false) to registration)) {
            val model = otpScreen(type, transId)
            // The type's text is the assertion message, so a failure names the step.
            assertSame(type.toString(), OTPEvent.Loading.INSTANCE, app.run(model) { model.resendOtpCoroutine() })
        }
    }

    @Test
    fun codeLockedAfterThreeWrongTriesOffersTheHotline() {
        val model = otpScreen(OTPVerificationType.Login, loginCode())
        // Three codes that cannot match, each returning an Error.
        repeat(3) { assertTrue(app.run(model) { model.verifyOTP("00000x") } is OTPEvent.Error) }

        // After that, even the issued code is refused, now as a CriticalError that carries the
        // hotline.
        val locked = app.run(model) { model.verifyOTP(app.backend.issuedOtp(model.otp)) } as OTPEvent.CriticalError
        assertEquals("Too many wrong codes. Please request a new code.", locked.error.message)
        assertEquals("1-800-000-222", locked.hotlineNumber)
    }

    // The reset page the code opens in the browser sets the new password, which then signs in; the old one no longer does
    @Test
    fun resetCodeOpensTheResetPageWhoseNewPasswordSignsIn() {
        app.storage.saveFirebaseToken("device-aina")
        val sent = runBlocking { (app.auth.forgotPassword("aina@example.com") as Either.Right).value }
        val model = otpScreen(OTPVerificationType.ForgotPassword, sent.otp.transId)

        val reset = app.run(model) { model.verifyOTP(app.backend.issuedOtp(model.otp)) } as OTPEvent.ForgotPasswordOTPSuccess
        // The url doubles as the failure message. It must point at the backend's reset page and
        // carry a query.
        assertTrue(reset.url, reset.url.startsWith(app.backend.baseUrl() + "/content/reset-password?"))
        val browser = OkHttpClient()
        // The page is fetched as a browser would fetch it, and it must contain a newPassword
        // field.
        assertTrue(browser.newCall(Request.Builder().url(reset.url).build()).execute().use { it.body!!.string() }.contains("newPassword"))
        // The page's link parameter goes back in the form, posted to the same path without the
        // query.
        val form = FormBody.Builder().add("link", reset.url.toHttpUrl().queryParameter("link")!!)
            .add("newPassword", "Fresh#2024").add("confirmNewPassword", "Fresh#2024").build()
        // close() releases the response, whose body is not read.
        browser.newCall(Request.Builder().url(reset.url.substringBefore('?')).post(form).build()).execute().close()

        // The sign-up choice the screen goes on to drops the app's session; the member signs in again
        app.storage.clearToken()
        val signIn = LoginPasswordViewModel(app.auth, app.localization, app.errors).apply {
            loginType = LoginType.EMAIL
            loginValue = "aina@example.com"
        }
        // After the reset, the old password fails and the new one signs in.
        assertTrue(app.run(signIn) { signIn.loginPasswordLogin("Secret#123") } is LoginResult2.Error)
        assertSame(LoginResult2.Idle.INSTANCE, app.run(signIn) { signIn.loginPasswordLogin("Fresh#2024") })
        assertFalse(app.storage.accessToken.isEmpty())
    }

    // The code screen brought back after the system closed the app in the background (to read the text, say): its
    // arguments come back from a parcel, so the forgot-password type is a copy read back, not the one the app holds
    @Test
    fun resetCodeScreenRestoredFromItsSavedArgumentsStillResets() {
        app.storage.saveFirebaseToken("device-aina")
        val sent = runBlocking { (app.auth.forgotPassword("aina@example.com") as Either.Right).value }
        val parcel = Parcel.obtain()
        parcel.writeBundle(ActionForgotPasswordToOtp(sent.otp.transId, "", null).arguments)
        // The parcel is rewound to 0 after writing, or readBundle would start past the data.
        parcel.setDataPosition(0)
        // The class loader lets the bundle recreate its parceled argument types when read.
        val restored = OTPFragmentArgs.fromBundle(parcel.readBundle(OTPFragmentArgs::class.java.classLoader)!!)
        parcel.recycle()
        // Only the restored type and id reach the model, so the read-back copy must be handled
        // like the one the app creates.
        val model = otpScreen(restored.otpType, restored.transId)

        assertTrue(app.run(model) { model.verifyOTP(app.backend.issuedOtp(model.otp)) } is OTPEvent.ForgotPasswordOTPSuccess)
    }

    // A registration by IC that brought a card: the screen logs the sign-up and shows the success dialog, whose OK
    // opens home with the new member's profile; the AI chat link the app was opened from hears of it once
    @Test
    fun registrationCodeShowsTheRegisteredMethodAndCard() {
        // This is a pending link payload marked as AI chat, with a messenger id.
        app.storage.saveBranchIoPayload(BranchIOPayload("Chat", "aichat",
            mapOf(BranchIOPayload.KEY_IS_AI_CHAT to "true", BranchIOPayload.KEY_MESSENGER_ID to "m-7"), true))
        val sent = runBlocking {
            (app.auth.register(RegisterPayload("Nur", "Aisyah", "nur@example.com", "1988-08-08", "Secret#456",
                Mobile("MY", "+60", "112223333"), false, "", "880808088888", null, "", OptIn(true, true))) as Either.Right).value
        }
        // The IDNumber method with true matches the card this registration brought.
        val model = otpScreen(OTPVerificationType.Register(RegistrationMethod.IDNumber.INSTANCE, true), sent.transId)

        // The success event carries the method and the card flag for the dialog.
        val done = app.run(model) { model.verifyOTP(app.backend.issuedOtp(model.otp)) } as OTPEvent.RegisterOTPSuccess
        assertSame(RegistrationMethod.IDNumber.INSTANCE, done.registrationMethod)
        assertTrue(done.hasBririvikMilesCard)
        // The code signed the new member in: home (MainViewModel.getProfile) opens on this profile.
        assertEquals("nur@example.com", app.storage.userProfile!!.email)
        assertFalse(app.storage.accessToken.isEmpty())
        // Exactly one event is recorded, register-complete, for the link's messenger id.
        assertEquals(listOf("aiChatEventRegisterComplete" to "m-7"),
            app.backend.aiChatEvents().map { it.get("event").asString to it.get("messengerId").asString })
        // The payload is removed after it is reported.
        assertNull(app.storage.branchIoPayload)
    }

    // Account deletion (More > delete account): a wrong code shows the server's message and keeps the account; the
    // texted one deletes it and closes the code screen
    @Test
    fun deletionCodeDeletesTheAccountAndClosesTheScreen() {
        app.signIn()
        val sent = runBlocking { (app.userApi.requestOtp() as Either.Right).value }
        val model = otpScreen(OTPVerificationType.AccountDeletion, sent.transId)

        // A wrong code gives the server's message.
        val wrong = app.run(model) { model.verifyOTP("00000x") } as OTPEvent.Error
        assertEquals("The code is incorrect.", wrong.error.message)
        // After the wrong code, the account still exists on the backend.
        assertNotNull(app.backend.account("aina@example.com"))

        // The right code returns the shared Dismissed instance and removes the account from the
        // backend.
        assertSame(OTPEvent.Dismissed.INSTANCE, app.run(model) { model.verifyOTP(app.backend.issuedOtp(model.otp)) })
        assertNull(app.backend.account("aina@example.com"))
        // Nor does the app keep the deleted member's session and profile
        assertEquals("" to null, app.storage.accessToken to app.storage.userProfile)
        // The spinner is off once the deletion is done.
        assertEquals(false, model.loading.value)
    }
}

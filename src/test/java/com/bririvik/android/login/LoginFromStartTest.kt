package com.bririvik.android.login

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.shownTexts
import app.member.dialog.NewMemberDialogFragment
import filechooser.FileChooserSheet
import com.bririvik.android.entry.main.MainActivity
import com.bririvik.android.entry.main.launch
import com.bririvik.android.entry.main.recreate
import com.bririvik.android.entry.main.screen
import com.bririvik.android.feature.lanleBex.LanleBexFragment
import com.bririvik.android.feature.login.aldaNex.AldaNexFragment
import com.bririvik.android.feature.login.forgotPassword.ForgotPasswordFragment
import com.bririvik.android.feature.login.loginPassword.LoginPasswordFragment
import com.bririvik.android.feature.login.loginWithEmail.LoginWithEmailFragment
import com.bririvik.android.feature.login.loginWithIC.LoginWithICFragment
import com.bririvik.android.feature.login.otp.OTPFragment
import com.bririvik.android.feature.login.signUpChoice.SignUpChoiceFragment
import com.bririvik.android.feature.login.torlaVan.TorlaVanFragment
import com.bririvik.android.feature.login.verifyMobile.VerifyMobileFragment
import com.bririvik.android.feature.more.MoreFragment
import com.bririvik.android.feature.more.liveChat.LiveChatFragment
import com.bririvik.android.feature.more.notificationSettings.NotificationSettingsFragment
import com.bririvik.android.feature.register.RegisterFragment
import com.bririvik.android.service.BririvikFirebaseMessagingService
import my.com.bririvik.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import repository.LoopbackApp
import repository.idleUntil

/**
 * Sign-in and sign-up (J4-J15) from the program's start: no session, so once the splash is through (its integrity
 * check stops here, see StartWalkTest) the sign-in hub shows, and each test goes on by the screens' own buttons
 * against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFromStartTest {
    private lateinit var app: LoopbackApp
    private lateinit var activity: MainActivity

    @Before
    fun atTheHub() {
        app = LoopbackApp()
        activity = launch()
        idleUntil { activity.navController != null }
        activity.onSplashDone()
        reach(R.id.signUpChoiceFragment)
    }

    @After
    fun stop() = app.stop()

    private fun reach(destination: Int) {
        idleUntil { activity.navController?.currentDestination?.id == destination && runCatching { screen(activity) }.isSuccess }
        assertEquals(activity.resources.getResourceEntryName(destination),
            activity.navController?.currentDestination?.id?.let { activity.resources.getResourceEntryName(it) })
    }

    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> shown(): F =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment as F

    private fun type(id: Int, text: String) = screen(activity).findViewById<EditText>(id)!!.setText(text)

    private fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /** The texts of the dialog the screen shows over itself, once it shows; then its [button] is pressed. */
    private fun dialogTexts(button: String = "OK"): List<String> {
        fun dialog() = all(activity.supportFragmentManager.fragments).filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true }
        idleUntil { dialog() != null }
        val window = dialog()!!.dialog!!.window!!.decorView
        val texts = shownTexts(window)
        val buttons = ArrayList<View>()
        window.findViewsWithText(buttons, button, View.FIND_VIEWS_WITH_TEXT)
        // The last: a title may read the same as its button
        buttons.last { it.isShown && (it as android.widget.TextView).text.toString() == button }.performClick()
        idleUntil { dialog() == null }
        return texts
    }

    private fun reachHome() {
        idleUntil { activity.navController?.currentDestination?.parent?.id == R.id.home_nav }
        assertEquals(R.id.home_nav, activity.navController?.currentDestination?.parent?.id)
        assertTrue(app.storage.accessToken!!.isNotEmpty())
    }

    /** Clicks as a user does: the screens drop a second tap within half a second of the one before. */
    private fun click(view: View) {
        Thread.sleep(600)
        view.performClick()
    }

    /** Presses the hub's button as a user finds it, by the label it shows. */
    private fun pressOnHub(label: String) {
        idleUntil { runCatching { shownTexts(screen(activity)) }.getOrDefault(emptyList()).contains(label) }
        val found = ArrayList<View>()
        screen(activity).findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
        click(found.single { it.isShown && (it as android.widget.TextView).text.toString() == label })
    }

    private fun cardToPassword(card: String) {
        pressOnHub("Bririvik Miles card")
        reach(R.id.loginWithCardNumberFragment)
        type(R.id.et_card_number, card)
        click(shown<AldaNexFragment>().getBinding().btnNext)
    }

    private fun emailTo(email: String) {
        pressOnHub("Email address")
        reach(R.id.loginWithEmailFragment)
        type(R.id.et_email, email)
        click(shown<LoginWithEmailFragment>().getBinding().btnNext)
    }

    private fun submitPassword(password: String) {
        type(R.id.et_password, password)
        click(shown<LoginPasswordFragment>().getBinding().btnSubmit)
    }

    /** Types the code the backend issued for the OTP screen's transaction. */
    private fun enterIssuedOtp() {
        val transId = shown<OTPFragment>().requireArguments().getString("trans_id")!!
        screen(activity).findViewById<EditText>(R.id.otp_view)!!.setText(app.backend.issuedOtp(transId))
    }

    // The hub's other labels are pressed on the way to each sign-in below
    @Test
    fun j4_hubOpensLiveChatAndLetsAGuestIn() {
        pressOnHub("Live chat")
        reach(R.id.liveChatFragment)
        // The chat page asks for a file and the sheet is closed without one: the page hears none came
        val chat = shown<LiveChatFragment>().getBinding().webview
        val answers = mutableListOf<Array<Uri>?>()
        chat.webChromeClient!!.onShowFileChooser(chat, { answers += it }, null)
        val sheet = { all(shown<LiveChatFragment>().childFragmentManager.fragments).filterIsInstance<FileChooserSheet>().firstOrNull() }
        idleUntil { sheet()?.dialog?.isShowing == true }
        sheet()!!.binding.button.performClick()
        idleUntil { sheet() == null }
        assertEquals(listOf<Array<Uri>?>(null), answers)
        activity.onBackPressedDispatcher.onBackPressed()
        reach(R.id.signUpChoiceFragment)
        pressOnHub("Skip")
        reach(R.id.homeFragment)
    }

    @Test
    fun j5_cardNumberSignsInWithItsPassword() {
        // This phone is one Aina signed in on before, so no OTP is asked
        app.storage.saveFirebaseToken("device-aina")
        cardToPassword("7000123456780000001")
        reach(R.id.loginPasswordFragment)
        submitPassword("Secret#123")
        reach(R.id.lanleBexFragment)
        assertTrue(app.storage.accessToken!!.isNotEmpty())
    }

    @Test
    fun j6_emailSignsInWithItsPassword() {
        app.storage.saveFirebaseToken("device-aina")
        emailTo("aina@example.com")
        reach(R.id.loginPasswordFragment)
        submitPassword("Secret#123")
        reach(R.id.lanleBexFragment)
    }

    @Test
    fun j7_icSignsInWithItsPassword() {
        app.storage.saveFirebaseToken("device-aina")
        pressOnHub("IC number")
        reach(R.id.loginWithIcFragment)
        type(R.id.et_ic_number, "900101145566")
        click(shown<LoginWithICFragment>().getBinding().btnNext)
        reach(R.id.loginPasswordFragment)
        submitPassword("Secret#123")
        reach(R.id.lanleBexFragment)
    }

    @Test
    fun j8_wrongPasswordShowsTheBackendsError() {
        app.storage.saveFirebaseToken("device-aina")
        emailTo("aina@example.com")
        reach(R.id.loginPasswordFragment)
        submitPassword("Wrong#123")
        // The phone turns while the error shows: the dialog comes back with its texts
        idleUntil { all(activity.supportFragmentManager.fragments).any { it is DialogFragment && it.dialog?.isShowing == true } }
        activity = recreate(activity)
        assertEquals(listOf("Error", "Incorrect password. Please try again.", "OK"), dialogTexts())
        assertEquals(R.id.loginPasswordFragment, activity.navController?.currentDestination?.id)
        assertTrue(app.storage.accessToken.isNullOrEmpty())
    }

    @Test
    fun j13_newPhoneSignsInThroughTheIssuedOtp() {
        emailTo("ben@example.com")
        reach(R.id.loginPasswordFragment)
        submitPassword("Pass#word9")
        // Ben never signed in on this phone: the code sent to his mobile lets him in
        reach(R.id.otpFragment)
        assertEquals(listOf("Enter the code sent to ********"), shownTexts(screen(activity)).filter { it.startsWith("Enter") })
        enterIssuedOtp()
        reachHome()
    }

    @Test
    fun j13_otpResendCountsDownThenSendsANewCode() {
        emailTo("ben@example.com")
        reach(R.id.loginPasswordFragment)
        submitPassword("Pass#word9")
        reach(R.id.otpFragment)
        val resend = screen(activity).findViewById<android.widget.TextView>(R.id.tv_resend)!!
        // The countdown shows from its first second
        val counting = { Regex("Resend code in 0(5:00|4:5[0-9])").matches(resend.text) }
        assertTrue(resend.text.toString(), counting())
        // The countdown ticks on the main looper's clock, so its five minutes pass there
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(5))
        assertEquals("Resend", resend.text.toString())
        val first = app.backend.issuedOtp(shown<OTPFragment>().requireArguments().getString("trans_id")!!)
        click(resend)
        assertEquals(listOf("OTP resent", "OK"), dialogTexts())
        assertTrue(resend.text.toString(), counting())
        org.junit.Assert.assertNotEquals(first, app.backend.issuedOtp(shown<OTPFragment>().requireArguments().getString("trans_id")!!))
        enterIssuedOtp()
        reachHome()
    }

    @Test
    fun j9_forgotPasswordSendsAndVerifiesItsOtp() {
        emailTo("aina@example.com")
        reach(R.id.loginPasswordFragment)
        click(shown<LoginPasswordFragment>().getBinding().tvError)
        reach(R.id.forgotPasswordFragment)
        type(R.id.et_email, "aina@example.com")
        click(shown<ForgotPasswordFragment>().getBinding().btnSave)
        // The code goes to Aina's mobile; once it is verified the reset page opens and the hub shows again
        reach(R.id.otpFragment)
        assertTrue(shownTexts(screen(activity)).contains("Enter the code sent to *****789"))
        enterIssuedOtp()
        reach(R.id.signUpChoiceFragment)
    }

    @Test
    fun j10_j12_unknownCardGoesThroughPreSignUpAndRegisterToHome() {
        cardToPassword("7000123456780009999")
        reach(R.id.torlaVanFragment)
        assertTrue(shownTexts(screen(activity)).contains("7000123 456780 009999"))
        click(shown<TorlaVanFragment>().getBinding().btnNext)
        reach(R.id.registerFragment)
        // The card and the backend's pre-sign-up details come filled in; an empty first name is refused on the screen
        assertTrue(shownTexts(screen(activity)).contains("7000123 456780 009999"))
        click(shown<RegisterFragment>().getBinding().btnCreateAccount)
        idleUntil { shownTexts(screen(activity)).contains("This field is mandatory") }
        assertTrue(shownTexts(screen(activity)).contains("This field is mandatory"))
        assertEquals(R.id.registerFragment, activity.navController?.currentDestination?.id)
        type(R.id.et_email, "nora@example.com")
        type(R.id.et_first_name, "Nora")
        type(R.id.et_last_name, "Aziz")
        type(R.id.et_mobile_number, "171234567")
        type(R.id.et_password, "Nora#2024x")
        type(R.id.et_confirm_password, "Nora#2024x")
        screen(activity).findViewById<View>(R.id.cb_agree_tnc)!!.performClick()
        click(shown<RegisterFragment>().getBinding().btnCreateAccount)
        reach(R.id.otpFragment)
        assertTrue(shownTexts(screen(activity)).contains("Enter the code sent to +60 171234567"))
        enterIssuedOtp()
        assertEquals(listOf("Your account has been created.", "OK"), dialogTexts())
        reachHome()
        // Its OK opens home with the new member's welcome
        val welcome = { all(activity.supportFragmentManager.fragments).filterIsInstance<NewMemberDialogFragment>().firstOrNull { it.dialog?.isShowing == true } }
        idleUntil { welcome()?.let { shownTexts(it.dialog!!.window!!.decorView).contains("Welcome to Bririvik Miles") } == true }
    }

    @Test
    fun j11_unverifiedMobileVerifiesByOtp() {
        emailTo("meiling@example.com")
        // Mei Ling's mobile is still to verify: her e-mail comes filled in, she gives her number
        reach(R.id.verifyMobile)
        assertTrue(shownTexts(screen(activity)).contains("meiling@example.com"))
        // Next counts only once the allowed countries have come
        idleUntil { shown<VerifyMobileFragment>().countryCodes.isNotEmpty() }
        type(R.id.et_mobile_number, "167770000")
        click(shown<VerifyMobileFragment>().getBinding().btnNext)
        reach(R.id.loginPasswordFragment)
        submitPassword("Ling#2020")
        reach(R.id.otpFragment)
        enterIssuedOtp()
        reachHome()
    }

    @Test
    fun j14_j15_faceIdOfferAndNotificationsLeadHome() {
        app.storage.saveFirebaseToken("device-aina")
        cardToPassword("7000123456780000001")
        reach(R.id.loginPasswordFragment)
        submitPassword("Secret#123")
        reach(R.id.lanleBexFragment)
        assertTrue(shownTexts(screen(activity)).contains("Enable Face ID login"))
        // Notifications are off on this phone, so the step that asks for them shows
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // Don't allow
        click(shown<LanleBexFragment>().getBinding().btnPrimary)
        reach(R.id.allowNotificationFragment)
        assertEquals(listOf("Enable", "Later"), shownTexts(screen(activity)))
        click(screen(activity).findViewById<View>(R.id.btn_later)!!)
        reachHome()
    }

    /** A push as Firebase hands it to the app's messaging service; gives what the phone then shows. */
    private fun deliverPush(): List<Notification> {
        val message = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "Double points").putExtra("body", "Fill up this weekend")
        Robolectric.buildService(BririvikFirebaseMessagingService::class.java, message).create().get().onStartCommand(message, 0, 1)
        return shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications
    }

    private fun emailSignInDecliningFaceId() {
        app.storage.saveFirebaseToken("device-aina")
        emailTo("aina@example.com")
        reach(R.id.loginPasswordFragment)
        submitPassword("Secret#123")
        reach(R.id.lanleBexFragment)
        click(shown<LanleBexFragment>().getBinding().btnPrimary)
    }

    @Test
    fun j15_j57_whereNotificationsAreAllowedTheStepEndsWithThemOn() {
        // Aina chose her primary card before, so home asks no more
        app.signIn()
        app.choosePrimaryCard()
        emailSignInDecliningFaceId()
        reachHome()
        assertEquals(listOf("general"), deliverPush().map { it.channelId })
        activity.binding().bottomNav.selectedItemId = R.id.moreFragment
        idleUntil { shown<Fragment>() is MoreFragment && shown<Fragment>().view != null }
        click(shown<MoreFragment>().getBinding().rowLayoutNine)
        idleUntil { shown<Fragment>() is NotificationSettingsFragment && shown<Fragment>().view != null }
        assertTrue(shown<NotificationSettingsFragment>().getBinding().switchAllowNotifications.isChecked)
    }

    @Test
    fun j15_j57_aRefusedPermissionLeavesNotificationsOff() {
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        emailSignInDecliningFaceId()
        reach(R.id.allowNotificationFragment)
        click(screen(activity).findViewById<View>(R.id.btn_enable)!!)
        // The phone asks, and the member refuses
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        reachHome()
        assertEquals(emptyList<Notification>(), deliverPush())
    }

    /**
     * The phone's sensor recognises the member: the prompt androidx.biometric put up answers its own callback, as the
     * platform does, with the CryptoObject the app asked it to unlock.
     */
    private fun faceRecognised() {
        idleUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        val prompt = ViewModelProvider(activity)[BiometricViewModel::class.java]
        val crypto = ReflectionHelpers.callInstanceMethod<BiometricPrompt.CryptoObject>(prompt, "getCryptoObject")
        val callback = ReflectionHelpers.callInstanceMethod<android.hardware.biometrics.BiometricPrompt.AuthenticationCallback>(
            ReflectionHelpers.callInstanceMethod<Any>(prompt, "getAuthenticationCallbackProvider"), "getBiometricCallback")
        // The sensor's session ends with its answer
        ShadowBiometricPrompt.reset()
        callback.onAuthenticationSucceeded(ReflectionHelpers.callConstructor(android.hardware.biometrics.BiometricPrompt.AuthenticationResult::class.java,
            from(android.hardware.biometrics.BiometricPrompt.CryptoObject::class.java, android.hardware.biometrics.BiometricPrompt.CryptoObject(crypto.cipher!!)),
            from(Int::class.javaPrimitiveType, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)))
    }

    /** Aina signs in with her card, enables Face ID, goes on home and logs out from More: the hub shows its Face ID button. */
    private fun faceIdEnabledThenLoggedOut() {
        app.storage.saveFirebaseToken("device-aina")
        cardToPassword("7000123456780000001")
        reach(R.id.loginPasswordFragment)
        submitPassword("Secret#123")
        reach(R.id.lanleBexFragment)
        // Signed in: her primary card is chosen on the server, so home asks for none
        app.choosePrimaryCard()
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        click(shown<LanleBexFragment>().getBinding().btnSecondary)
        faceRecognised()
        reach(R.id.allowNotificationFragment)
        // Her login is kept encrypted with the key the prompt unlocked
        assertTrue(app.storage.biometric.isNotEmpty() && app.storage.bioIv.isNotEmpty())
        click(screen(activity).findViewById<View>(R.id.btn_later)!!)
        reachHome()
        // The start's advertisement shows over home: the back key closes it
        val ad = { activity.supportFragmentManager.findFragmentByTag("AdvertisementDialog") as DialogFragment? }
        idleUntil { ad()?.dialog?.isShowing == true }
        ad()!!.dialog!!.cancel()
        activity.binding().bottomNav.selectedItemId = R.id.moreFragment
        idleUntil { (shown<Fragment>() as? MoreFragment)?.view != null }
        val more = shown<MoreFragment>()
        click(more.binding.btnLogOut)
        dialogTexts(more.viewModel.localization.btnLogOut)
        reach(R.id.signUpChoiceFragment)
        assertTrue(shown<SignUpChoiceFragment>().getBinding().ivFaceId.isShown)
    }

    @Test
    fun j14_j4_faceIdEnabledSignsInAgainFromTheHub() {
        faceIdEnabledThenLoggedOut()
        assertTrue(app.storage.accessToken.isNullOrEmpty())
        click(shown<SignUpChoiceFragment>().getBinding().ivFaceId)
        faceRecognised()
        reachHome()
    }

    @Test
    fun j4_undecryptableFaceIdLoginShowsTheTamperedDialog() {
        faceIdEnabledThenLoggedOut()
        // The stored IV is tampered to characters outside Base64's, which leave no IV for the key store's cipher
        app.storage.setBioIv("********")
        click(shown<SignUpChoiceFragment>().getBinding().ivFaceId)
        assertEquals(listOf("Biometric login disabled", activity.getString(R.string.message_bio_tampered), "OK"), dialogTexts())
        reach(R.id.signUpChoiceFragment)
    }

    @Test
    fun passwordAndOtpScreensShowTheirFirstContentBelowTheToolbar() {
        // The screens leave the toolbar's height above their column: its first view starts where the toolbar ends
        fun firstContentBelowToolbar(): View {
            val root = screen(activity) as ViewGroup
            val toolbar = root.getChildAt(0)
            val first = (root.getChildAt(1) as ViewGroup).getChildAt(0)
            idleUntil { toolbar.height > 0 && !first.isLayoutRequested }
            val toolbarBottom = IntArray(2).also(toolbar::getLocationOnScreen)[1] + toolbar.height
            val firstTop = IntArray(2).also(first::getLocationOnScreen)[1]
            assertTrue("toolbar ends at $toolbarBottom, content starts at $firstTop", firstTop >= toolbarBottom)
            return first
        }
        emailTo("ben@example.com")
        reach(R.id.loginPasswordFragment)
        assertTrue(firstContentBelowToolbar().findViewById<View>(R.id.et_password) != null)
        submitPassword("Pass#word9")
        reach(R.id.otpFragment)
        assertEquals(R.id.tv_sent_email, firstContentBelowToolbar().id)
    }
}

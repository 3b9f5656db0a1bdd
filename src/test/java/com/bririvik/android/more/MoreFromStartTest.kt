/*
 * Drives the More tab end to end under Robolectric. Each test starts from a signed-in launch,
 * passes the splash, cancels the start's advertisement dialog, switches the bottom bar to More and
 * waits for the card number to be bound. It then opens one row's screen and checks both the UI and
 * the account the local backend stores. The helpers share the app and activity fields that the
 * @Before method sets: current() reads the nav host's primary fragment, openFromMore clicks a row
 * and waits for the typed screen, and press finds a labelled button in whichever non-advertisement
 * dialog is showing. Each step waits on a condition through idleUntil before the next one runs.
 */
package com.bririvik.android.more

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.databinding.shownTexts
import com.bririvik.android.entry.main.MainActivity
import com.bririvik.android.entry.main.launch
import com.bririvik.android.feature.login.otp.OTPFragment
import com.bririvik.android.feature.more.MoreFragment
import com.bririvik.android.feature.more.accountDeletion.DeleteAccountFragment
import com.bririvik.android.feature.more.accountSettings.AccountSettingsFragment
import com.bririvik.android.feature.more.accountSettings.passwordSettings.PasswordSettingsFragment
import com.bririvik.android.feature.more.contactUs.ContactUsFragment
import com.bririvik.android.feature.more.editProfile.EditProfileFragment
import com.bririvik.android.feature.more.languageSettings.LanguageSettingsFragment
import com.bririvik.android.feature.more.notificationSettings.NotificationSettingsFragment
import com.yalantis.ucrop.UCropActivity
import either.Either
import filechooser.FileChooserSheet
import kotlinx.coroutines.runBlocking
import my.com.bririvik.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import repository.LoopbackApp
import repository.idleUntil
import java.io.File
import java.net.URL
import java.time.Duration

/**
 * The More area from the program's start: signed in (behind the splash's integrity check), the More tab, then each
 * screen through its own row, on the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class MoreFromStartTest {
    /**
     * Created anew in signedInOnMore for every test and stopped in stop(), so backend state does
     * not carry from one test to the next.
     */
    private lateinit var app: LoopbackApp
    private lateinit var activity: MainActivity

    @Before
    fun signedInOnMore() {
        // signIn is called before launch, so the activity starts with the account already signed
        // in.
        app = LoopbackApp()
        app.signIn()
        activity = launch()
        // The nav controller has to exist before the splash is ended and destinations are
        // compared.
        idleUntil { activity.navController != null }
        activity.onSplashDone()
        // Aina has two cards: home asks for the primary one first, and the start's advertisement shows over the tabs;
        // once it is up, the start's profile loads (whose answers keep the server's language on the device) are in
        val ad = { activity.supportFragmentManager.findFragmentByTag("AdvertisementDialog") as DialogFragment? }
        idleUntil { activity.navController?.currentDestination?.id == R.id.selectPrimaryCardFragment && ad()?.dialog?.isShowing == true }
        // Cancelling the advertisement uncovers the tabs, and shownDialog still skips its tag in
        // case it shows again.
        ad()!!.dialog!!.cancel()
        activity.binding().bottomNav.selectedItemId = R.id.moreFragment
        // The first wait uses a safe cast, so the hard cast in the second cannot fail while the
        // tab is still switching; the second wait lasts until the card number is bound.
        idleUntil { (current() as? MoreFragment)?.view != null }
        idleUntil { (current() as MoreFragment).binding.tvCardNumber.text.isNotEmpty() }
    }

    @After
    fun stop() = app.stop()

    /**
     * The nav host's primary fragment is the screen on top, and it is null before the graph sets
     * one. The host lookup is forced with !!, so it throws if the container is absent.
     */
    private fun current(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment

    /**
     * Clicks the view that row picks from the current MoreFragment, then waits until the current
     * fragment is an F with a view. Because F is reified, the wait can test the type. A cast error
     * follows if More is not on top when this is called.
     */
    private inline fun <reified F : Fragment> openFromMore(row: (MoreFragment) -> View): F {
        row(current() as MoreFragment).performClick()
        idleUntil { (current() as? F)?.view != null }
        return current() as F
    }

    /**
     * Walks every fragment tree from the activity down, each parent before its children, and keeps
     * the last showing dialog that is not the advertisement. A dialog held in a screen's child
     * manager is therefore found too.
     */
    private fun shownDialog(): DialogFragment? {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments).filterIsInstance<DialogFragment>()
            // Home's advertisement may come up over the tabs meanwhile: the dialogs here are the screens' own
            .lastOrNull { it.dialog?.isShowing == true && it.tag != "AdvertisementDialog" }
    }

    /** Presses the shown dialog's button that reads [label]. */
    private fun press(label: String) {
        // Some dialogs are shown a moment later (More's after a deletion): the clock moves on for them
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        idleUntil { shownDialog() != null }
        // Depth-first search for a shown TextView whose text equals label exactly. Children are
        // visited from last to first, so when several views match, the later one in the layout
        // wins.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == label && view.isShown -> view
            // The button after a title of the same words
            view is android.view.ViewGroup -> (0 until view.childCount).reversed().firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The search starts at the dialog window's decor view. When nothing matches, the error
        // lists every shown text so the labels that were present can be seen.
        val decor = shownDialog()!!.dialog!!.window!!.decorView
        (find(decor) ?: throw AssertionError("no $label in " + shownTexts(decor))).performClick()
    }

    private fun onSignInHub() = activity.navController?.currentDestination?.id == R.id.signUpChoiceFragment

    // J36: the hub shows the member's card, and its logout, confirmed, leaves for the sign-in hub
    @Test
    fun moreShowsTheMembersCardAndLogoutReturnsToTheSignInHub() {
        val more = current() as MoreFragment
        // The expected number is the first card in the backend's stored account. The screen may
        // group the digits with spaces, so the spaces are removed before the two are compared.
        val card = app.backend.account("aina@example.com")!!.getAsJsonArray("cards")[0].asJsonObject.get("cardNumber").asString
        assertEquals(card, more.binding.tvCardNumber.text.toString().replace(" ", ""))

        more.binding.btnLogOut.performClick()
        // The confirmation dialog's button carries the same localized log-out label as the
        // screen's button.
        press(more.viewModel.localization.btnLogOut)
        idleUntil { onSignInHub() }
        // Logout is judged by the stored access token being null or empty.
        assertTrue(app.storage.accessToken.isNullOrEmpty())
    }

    // J37: an emptied required field shows the form's error; a filled form is saved on the server
    @Test
    fun editedProfileIsSavedOnTheServer() {
        val edit = openFromMore<EditProfileFragment> { it.binding.rowLayoutFour }
        // Waits until the form has been filled from the profile, so the edits below start from the
        // loaded values.
        idleUntil { edit.binding.etFirstName.text!!.isNotEmpty() && edit.binding.etCountry.text!!.isNotEmpty() }
        edit.binding.etFirstName.setText("")
        edit.binding.submitButton.performClick()
        // Checked right after the click with no wait, which shows the error is set at once by the
        // form's own validation.
        assertEquals(edit.getString(R.string.error_first_name_required), edit.binding.tilFirstName.error)

        edit.binding.etFirstName.setText("Nurul")
        edit.binding.etCity.setText("Ipoh")
        edit.binding.submitButton.performClick()
        // Polls the backend's account record until firstName changes, and only then confirms the
        // success dialog.
        idleUntil { app.backend.account("aina@example.com")!!.get("firstName").asString == "Nurul" }
        press(edit.viewModel.localization.btnOk)
        idleUntil { current() is MoreFragment }
        assertEquals("Ipoh", app.backend.account("aina@example.com")!!.getAsJsonObject("address").get("city").asString)
    }

    // J38: turning biometric sign-in off, confirmed, clears its credentials, and the switch shows it on return
    @Test
    fun biometricSwitchTurnedOffStaysOff() {
        // With biometric data stored before the screen opens, the switch is expected to start
        // checked.
        app.storage.setBiometric("0123456789")
        var settings = openFromMore<AccountSettingsFragment> { it.binding.rowLayoutOne }
        assertTrue(settings.binding.switchBiometrics.isChecked)
        // The row is tapped rather than the switch, and the tap brings up the yes/no confirmation.
        settings.binding.rlBiometrics.performClick()
        press(settings.getString(R.string.action_yes))
        // Turning biometrics off counts as done once the stored biometric value is empty.
        idleUntil { app.storage.biometric.isEmpty() }

        // Going back and reopening builds a new screen, so the switch shows the state found on a
        // fresh open; the fragment type is inferred from settings.
        activity.onBackPressedDispatcher.onBackPressed()
        settings = openFromMore { it.binding.rowLayoutOne }
        assertFalse(settings.binding.switchBiometrics.isChecked)
    }

    // J39: the new password signs in, the old one no longer does
    @Test
    fun changedPasswordReplacesTheOldOne() {
        val settings = openFromMore<AccountSettingsFragment> { it.binding.rowLayoutOne }
        settings.binding.rlPasswordSettings.performClick()
        idleUntil { (current() as? PasswordSettingsFragment)?.view != null }
        val password = current() as PasswordSettingsFragment
        // The current password typed here is the one the login check below expects to be refused
        // afterwards.
        password.getBinding().etCurrentPassword.setText("Secret#123")
        password.getBinding().etNewPassword.setText("Fresh#4567")
        password.getBinding().etConfirmPassword.setText("Fresh#4567")
        password.getBinding().btnSubmit.performClick()
        press(password.viewModel.localization.btnOk)

        // runBlocking calls the auth client's suspend login directly, outside the UI. The old
        // password must give a Left result and the new one a Right.
        runBlocking {
            assertTrue(app.auth.login("email", "aina@example.com", "Secret#123", null, null, null) is Either.Left)
            assertTrue(app.auth.login("email", "aina@example.com", "Fresh#4567", null, null, null) is Either.Right)
        }
    }

    // J40: confirmed with the OTP the backend sent, the account is gone and the member signed out
    @Test
    fun deletedAccountIsRemovedAndSignedOut() {
        val delete = openFromMore<DeleteAccountFragment> { it.binding.rowLayoutThree }
        // The confirm field takes the word DELETE before the button moves on to the OTP screen.
        delete.getBinding().etConfirmDelete.setText("DELETE")
        delete.getBinding().button.performClick()
        idleUntil { (current() as? OTPFragment)?.view != null }
        // The OTP screen's trans_id argument is the key the backend issued its code under. Typing
        // that code into the field is all the test does, with no submit click.
        val transId = activity.navController!!.currentBackStackEntry!!.arguments!!.getString("trans_id")!!
        (current() as OTPFragment).binding.etOtp.setText(app.backend.issuedOtp(transId))

        // Deletion is complete when the backend has dropped the account and navigation is back on
        // More, where a confirmation dialog waits.
        idleUntil { app.backend.account("aina@example.com") == null && current() is MoreFragment }
        press((current() as MoreFragment).viewModel.localization.btnOk)
        idleUntil { onSignInHub() }
        assertNull(app.backend.account("aina@example.com"))
    }

    // J41: Bahasa chosen shows the texts in Malay and tells the server
    @Test
    fun languageSwitchChangesTheTextsAndTellsTheServer() {
        // Checking the Bahasa radio button is the whole action, with no save button.
        val language = openFromMore<LanguageSettingsFragment> { it.binding.rowLayoutSeven }
        language.getBinding().rgLanguage.check(R.id.cb_bahasa)
        // The screen's texts change as each part of it gets the new language: its title among them
        idleUntil { shownTexts(language.requireView()).contains("Tetapan bahasa") }
        assertTrue(shownTexts(language.requireView()).contains("Tetapan bahasa"))
        // The server's stored appLang is read once the screen's texts have switched.
        assertEquals("Malay", app.backend.account("aina@example.com")!!.get("appLang").asString)
    }

    // J42: the push switch keeps what the member chose
    @Test
    fun notificationSwitchKeepsItsState() {
        var settings = openFromMore<NotificationSettingsFragment> { it.binding.rowLayoutNine }
        // The starting value is recorded, so the test holds whichever state the switch starts in.
        val was = settings.getBinding().switchAllowNotifications.isChecked
        settings.getBinding().switchAllowNotifications.performClick()
        // Waits until the stored setting differs from the starting value.
        idleUntil { app.storage.isNotificationEnabled() != was }

        activity.onBackPressedDispatcher.onBackPressed()
        settings = openFromMore { it.binding.rowLayoutNine }
        // A freshly opened screen must show the opposite of the original state.
        assertEquals(!was, settings.getBinding().switchAllowNotifications.isChecked)
    }

    // J43: the care hotline from master data goes to the dialer
    @Test
    fun contactUsDialsTheCareHotline() {
        val contact = openFromMore<ContactUsFragment> { it.binding.rowLayoutTwo }
        // Waits for contactsLoaded to hold a value, so careHotline is filled before the button is
        // pressed.
        idleUntil { contact.viewModel.contactsLoaded.value != null }
        contact.getBinding().btnPrimary.performClick()
        // Robolectric records started activities instead of running them, so the dial intent is
        // read from the shadow. Its data must be the tel: URI of careHotline; for example, a
        // hotline of 123 gives tel:123.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + contact.viewModel.contactInfo.careHotline, dial.data.toString())
    }

    // J36: a photo from the gallery, cropped square by uCrop's screen and compressed, is the member's picture on the server
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun newAvatarReachesTheServer() {
        // NATIVE graphics mode makes Bitmap creation, PNG compression and decoding produce real
        // pixels, and the size checks at the end depend on that.
        val more = current() as MoreFragment
        more.binding.avatarImage.performClick()
        // The file chooser sheet is a child of More, found by its FileChooser tag.
        idleUntil { (more.childFragmentManager.findFragmentByTag("FileChooser") as? FileChooserSheet)?.view != null }
        (more.childFragmentManager.findFragmentByTag("FileChooser") as FileChooserSheet).binding.tvGallery.performClick()

        // The gallery hands back a document of a 30x20 photo, as the system's picker would
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The gallery choice must ask the system to open a document.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        // A 30 by 20 PNG is written under a cache folder that is created first. It is exposed
        // through the app's FileProvider authority, so the app receives a content URI as it would
        // from a real picker.
        val photo = File(activity.cacheDir, "gallery/photo.png").apply { parentFile!!.mkdirs() }
        photo.outputStream().use { Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val document = FileProvider.getUriForFile(activity, "my.com.bririvik.app.fileprovider", photo)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(document))

        // uCrop's screen runs on the intent the app started, and its result goes back to the app
        val crop = shadowOf(activity).nextStartedActivityForResult
        // The crop intent runs in a separately built UCropActivity. Whatever result code and data
        // that activity sets are fed back to MainActivity as the crop's answer.
        val cropped = shadowOf(Robolectric.buildActivity(UCropActivity::class.java, crop.intent).create().get())
        shadowOf(activity).receiveResult(crop.intent, cropped.resultCode, cropped.resultIntent)

        // The screen tells the member once the server took it
        press(more.viewModel.localization.btnOk)
        // The stored URL holds a {base} token, which is replaced with the backend's base URL
        // before the bytes are fetched.
        val url = app.backend.account("aina@example.com")!!.get("profileImageUrl").asString.replace("{base}", app.backend.baseUrl())
        val uploaded = URL(url).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // A 30 by 20 photo cropped square comes back as 20 by 20, because the square takes the
        // shorter side.
        assertEquals(20, uploaded.width)
        assertEquals(20, uploaded.height)
    }
}

/*
 * Drives the app from its launcher under Robolectric and checks what home, and the dialogs over
 * it, show. Each test first prepares the account through the LoopbackApp, then calls startProgram,
 * which launches MainActivity, calls onSplashDone and waits for the expected destination. The
 * assertions read views through shown, home, dialog and texts, and all of these walk the
 * activity's fragment tree. Loading is asynchronous, so every step polls with idleUntil for its
 * final state before asserting it. The app is stopped after each test.
 */
package com.bririvik.android.home

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.VideoBinding
import app.databinding.shownTexts
import app.miles.dialog.MilesConfirmDialog
import app.ui.click.MessageDialogFragment
import app.ui.advertisement.AdvertisementDialog
import com.bririvik.android.entry.main.MainActivity
import com.bririvik.android.entry.main.launch
import com.bririvik.android.entry.main.screen
import com.bririvik.android.feature.home.HomeFragment
import com.bririvik.android.feature.home.fenmeMex.FenmeMexDialogFragment
import com.bririvik.android.feature.login.loginWithEmail.LoginWithEmailFragment
import com.bririvik.android.feature.login.signUpChoice.SignUpChoiceFragment
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import either.Either
import kotlinx.coroutines.runBlocking
import my.com.bririvik.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.LoopbackApp
import repository.idleUntil

/**
 * Home and the dialogs over it, from the program's start: signed in against the stand-in backend (or as a guest),
 * the start goes on behind the splash's integrity check as the splash does once it passes.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFromStartTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own LoopbackApp and no
     * state carries over; stop() releases it afterwards.
     */
    private val app = LoopbackApp()
    /**
     * Only startProgram sets this, so every helper that reads activity needs startProgram to have
     * run first.
     */
    private lateinit var activity: MainActivity

    @After
    fun stop() = app.stop()

    /** Ben, who has one card, signed in on this device (a new device proves itself with the OTP sent to him). */
    private fun signInBen() = runBlocking {
        // The device token is saved before login so that the login call carries it. For this
        // account the answer is then expected to hold otpData, and the !! on the next line throws
        // if it does not.
        app.storage.saveFirebaseToken("device-ben")
        val result = app.auth.login("email", "ben@example.com", "Pass#word9", null, null, null)
        // The cast throws if login returned an error, so a failed login ends the test here instead
        // of failing later.
        val otp = (result as Either.Right).value.otpData!!
        // The code is read back from the backend's record for the same transaction id, so
        // verification needs no screen. An Either.Left fails the assertion.
        assertTrue(app.auth.verifyLoginOtp(otp.transId, app.backend.issuedOtp(otp.transId)) is Either.Right)
    }

    /** The program from its launcher, on past the splash, at [destination] with its view up. */
    private fun startProgram(destination: Int) {
        // navController stays null until the nav host is set up, which is why the next line waits
        // for it.
        activity = launch()
        idleUntil { activity.navController != null }
        // Because of the wait above, onSplashDone runs only once navigation exists.
        activity.onSplashDone()
        // Both conditions are needed. The destination id changes before the fragment's view
        // exists, and screen(activity) throws until that view exists; runCatching turns the throw
        // into false.
        idleUntil { activity.navController?.currentDestination?.id == destination && runCatching { screen(activity) }.isSuccess }
    }

    /**
     * The cast throws while some other fragment is primary, so callers first wait for
     * homeFragment.
     */
    private fun home() = shownFragment() as HomeFragment

    /**
     * The nav host's child fragment manager holds the destination fragments, and its
     * primaryNavigationFragment is the one on screen. Each !! throws if the host or a primary
     * fragment is missing.
     */
    private fun shownFragment(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Gives an empty list while screen(activity) throws, so idleUntil conditions built on it stay
     * false instead of failing.
     */
    private fun shown(): List<String> = runCatching { shownTexts(screen(activity)) }.getOrDefault(emptyList())

    /** The showing dialogs of [type], wherever they were shown from. */
    private fun <T : DialogFragment> dialog(type: Class<T>): T? {
        // Walks depth first, listing each fragment followed by all of its descendants, so dialogs
        // shown from a child fragment are found too.
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        // The isShowing check skips dismissed dialogs that a manager still holds. If several are
        // showing, the last one in walk order is returned.
        return all(activity.supportFragmentManager.fragments).filterIsInstance(type).lastOrNull { it.dialog?.isShowing == true }
    }

    /**
     * Each step is null-safe, so a missing or not yet shown dialog gives an empty list and
     * containsAll conditions keep waiting instead of throwing.
     */
    private fun texts(dialog: DialogFragment?): List<String> =
        dialog?.dialog?.window?.decorView?.let { shownTexts(it) } ?: emptyList()

    @Test
    fun homeShowsTheMembersPointsFuelPricesAndPromotions() {
        signInBen()
        // Location is allowed, but the phone has no fix yet
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        startProgram(R.id.homeFragment)
        // Ben reads the app in Chinese, the language of his profile
        val expected = listOf("积分", "Promotion 1", "RM 2.10", "RM 3.47")
        // The texts and the points ticker arrive separately, so the wait covers both. The asserts
        // below repeat the checks with the shown texts as the failure message.
        idleUntil { shown().containsAll(expected) && home().binding.tickerPoints.text == "40" }
        assertTrue(shown().toString(), shown().containsAll(expected))
        assertEquals("40", home().binding.tickerPoints.text)
    }

    @Test
    fun aGuestSeesTheGuestHome() {
        // With no session, the start lands on the sign-in hub instead of home.
        startProgram(R.id.signUpChoiceFragment)
        // The pause keeps the tap outside the half-second window in which screens drop a repeated
        // tap.
        Thread.sleep(600)
        (shownFragment() as SignUpChoiceFragment).getBinding().tvMessage.performClick()  // the hub's "Skip"
        // isShown is read inside runCatching because home() throws while another fragment is still
        // primary.
        idleUntil { activity.navController?.currentDestination?.id == R.id.homeFragment && runCatching { home().binding.llGuestLayout.isShown }.getOrDefault(false) }
        // A guest's member group is GONE, so it takes no space at all, not merely hidden.
        assertEquals(View.GONE, home().binding.userGroup.visibility)
        assertTrue(home().binding.llGuestLayout.isShown)
    }

    @Test
    fun aMemberWithTwoCardsChoosesHerPrimaryCardAndHomeShowsItsQrCode() {
        // Signed in without choosing a primary card, the start goes to card selection instead of
        // home.
        app.signIn()
        startProgram(R.id.selectPrimaryCardFragment)
        val list = screen(activity).findViewById<RecyclerView>(R.id.rv_cards)!!
        // Waits until both card rows are bound, because the list fills asynchronously.
        idleUntil { list.childCount == 2 }
        assertTrue(shown().containsAll(listOf("7000123456780000001", "7000123456780000002")))
        list.getChildAt(1).performClick()
        idleUntil { dialog(MessageDialogFragment::class.java) != null }
        // The choice is saved on the backend by the time the confirmation shows, so it is read
        // straight from the account record.
        assertEquals("7000123456780000002", app.backend.account("aina@example.com").get("cardNumber").asString)
        // The confirmation's OK: home, which asks no more
        dialog(MessageDialogFragment::class.java)!!.binding.btnPositiveAction.performClick()
        // Decoding home's code shows the new primary card reached home's screen, not only the
        // backend.
        assertEquals("7000123456780000002", scannedCode())
        assertEquals(R.id.homeFragment, activity.navController!!.previousBackStackEntry!!.destination.id)
    }

    /** Home's Scan my code tapped: the QR code's text, once it shows. */
    private fun scannedCode(): String {
        // The button gets its listener only once home has loaded, and a click made earlier would
        // do nothing.
        idleUntil { runCatching { home().binding.btnAction.hasOnClickListeners() }.getOrDefault(false) }
        home().binding.btnAction.performClick()
        // The drawable is set only once the code image exists, so the wait is on the image, not on
        // the dialog.
        idleUntil { dialog(FenmeMexDialogFragment::class.java)?.dialog?.findViewById<ImageView>(R.id.iv_qr)?.drawable != null }
        val bitmap: Bitmap = (dialog(FenmeMexDialogFragment::class.java)!!.dialog!!.findViewById<ImageView>(R.id.iv_qr)!!.drawable as BitmapDrawable).bitmap
        // getPixels fills one ARGB int per pixel, row after row, with a stride equal to the width.
        // A 300×300 bitmap gives 90,000 ints.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // RGBLuminanceSource turns ARGB into luminance, HybridBinarizer reduces that to black and
        // white, and QRCodeReader decodes it. decode throws if no code is found, which fails the
        // test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    @Test
    fun scanMyCodeShowsTheCardNumbersQrCode() {
        signInBen()
        startProgram(R.id.homeFragment)
        assertEquals("7000123456780000010", scannedCode())
        // This is the dialog's own window, separate from the activity's window checked for
        // brightness below.
        val window = dialog(FenmeMexDialogFragment::class.java)!!.dialog!!.window!!
        assertTrue(shownTexts(window.decorView).containsAll(listOf("Ben Tan", "7000123456780000010")))
        // Full brightness and no screenshots while the code shows
        assertEquals(1.0f, activity.window.attributes.screenBrightness)
        // The bitwise and isolates FLAG_SECURE, so the check holds whatever other flags the window
        // carries.
        assertTrue(window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
    }

    @Test
    fun theBellOpensTheNotificationInbox() {
        app.signIn()
        // A primary card is already chosen, so the start reaches home directly.
        app.choosePrimaryCard()
        startProgram(R.id.homeFragment)
        screen(activity).findViewById<View>(R.id.iv_notification)!!.performClick()
        val inbox = listOf("Points earned", "Double points weekend")
        // Both the navigation and the loaded inbox texts are awaited, because the list arrives
        // after the screen opens.
        idleUntil { activity.navController?.currentDestination?.id == R.id.notificationFragment && shown().containsAll(inbox) }
        assertTrue(shown().toString(), shown().containsAll(inbox))
    }

    @Test
    fun theAdvertisementShowsOverHomeAndItsLinkOpens() {
        app.signIn()
        app.choosePrimaryCard()
        startProgram(R.id.homeFragment)
        // Its buttons' labels are the texts loaded by the time it shows (the start loads them at the same time)
        val expected = listOf("Fuel up and win", "Every fill earns a scratch card.")
        idleUntil { texts(dialog(AdvertisementDialog::class.java)).containsAll(expected) }
        val ad = dialog(AdvertisementDialog::class.java)!!
        assertTrue(texts(ad).toString(), texts(ad).containsAll(expected))
        // Find out more opens the advertisement's link in the browser
        DataBindingUtil.getBinding<VideoBinding>(ad.requireView())!!.secondaryButton.performClick()
        // nextStartedActivity takes the most recent intent Robolectric recorded. Its URL is the
        // backend's base URL plus the advertisement's path.
        assertEquals(app.backend.baseUrl() + "/content/promo.html", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun anUnknownEmailAsksForAMilesCardAndWithoutOneGoesToRegister() {
        startProgram(R.id.signUpChoiceFragment)
        // The pause keeps this tap outside the screens' repeat-tap window.
        Thread.sleep(600)
        (shownFragment() as SignUpChoiceFragment).getBinding().btnOk.performClick()
        idleUntil { activity.navController?.currentDestination?.id == R.id.loginWithEmailFragment && shownFragment() is LoginWithEmailFragment }
        screen(activity).findViewById<EditText>(R.id.et_email)!!.setText("nobody@example.com")
        // Paused again so that Next is not dropped as a repeat of the earlier tap.
        Thread.sleep(600)
        (shownFragment() as LoginWithEmailFragment).getBinding().btnNext.performClick()
        // Three texts means the question and both buttons are laid out; waiting on the count
        // avoids reading a half-built dialog.
        idleUntil { texts(dialog(MilesConfirmDialog::class.java)).size == 3 }
        val confirm = dialog(MilesConfirmDialog::class.java)!!
        assertEquals(listOf("Do you have a Bririvik Miles card?", "Yes", "No"), texts(confirm))
        val buttons = ArrayList<View>()
        // findViewsWithText matches any text that contains the word, ignoring case, so views other
        // than the button can match too; the next line keeps only a Button.
        confirm.dialog!!.window!!.decorView.findViewsWithText(buttons, "No", View.FIND_VIEWS_WITH_TEXT)
        // No: registration, with the address typed
        buttons.first { it is Button }.performClick()
        // Waits for registration to show the address typed at sign-in, proving it was carried
        // over.
        idleUntil { activity.navController?.currentDestination?.id == R.id.registerFragment && shown().contains("nobody@example.com") }
        assertTrue(shown().toString(), shown().contains("nobody@example.com"))
    }
}

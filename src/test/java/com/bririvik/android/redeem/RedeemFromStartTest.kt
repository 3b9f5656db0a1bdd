/*
 * Runs the app from launch under Robolectric against a loopback backend and walks the rewards tab:
 * the hub, the catalogue's filter and sort, the get-reward sheet, redemption that succeeds or
 * fails, merchandise search and the vouchers list. Every test starts with rewardsTab, directly or
 * through catalogue and getReward, which chain one after another. Helpers find views by the text
 * they show and click the nearest ancestor with a listener. They find dialogs by searching every
 * fragment manager. Points are checked both on screen and in the backend's account record, so a
 * test sees whether a redemption was stored as well as displayed.
 */
package com.bririvik.android.redeem

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import androidx.fragment.app.DialogFragment
import backend.StandInBackend
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import androidx.fragment.app.Fragment
import app.databinding.shownTexts
import com.bririvik.android.entry.main.MainActivity
import com.bririvik.android.entry.main.launch
import com.bririvik.android.entry.main.screen
import my.com.bririvik.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import repository.LoopbackApp
import repository.idleUntil

/**
 * The rewards tab and the screens it opens, from the program's start signed in as Aina (1500 points) on the stand-in
 * backend; each walk begins where the splash goes once its integrity check passes.
 */
@RunWith(RobolectricTestRunner::class)
class RedeemFromStartTest {
    /**
     * A var so one test can replace it with an instance built on its own seed, and tearDown then
     * stops whichever instance is current.
     */
    private var app = LoopbackApp()
    /**
     * Assigned only by rewardsTab, so every helper that reads it must run after that call.
     */
    private lateinit var activity: MainActivity

    /**
     * JUnit runs this after each test, including failed ones, so the next test gets a fresh
     * backend.
     */
    @After
    fun tearDown() = app.stop()

    /** Signed in, past the splash, the rewards tab as the bottom bar opens it, loaded. */
    private fun rewardsTab(loaded: List<String> = listOf("Travel mug", "You have 1500 points", "RM20")) {
        // The session has to exist before launch, because the splash is passed right afterwards.
        app.signIn()
        activity = launch()
        // onSplashDone needs the navigation controller, which is null until the activity has set
        // it up.
        idleUntil { activity.navController != null }
        activity.onSplashDone()
        // Aina has two cards: home asks for the primary one first
        idleUntil { activity.navController?.currentDestination?.id == R.id.selectPrimaryCardFragment }
        // and the start's advertisement shows over the tabs: the back key closes it
        val ad = { activity.supportFragmentManager.findFragmentByTag("AdvertisementDialog") as DialogFragment? }
        // Waits until the dialog is actually showing, not just added, so the cancel below has
        // something to close.
        idleUntil { ad()?.dialog?.isShowing == true }
        // Cancelling the dialog acts like the back key the comment above describes.
        ad()!!.dialog!!.cancel()
        // Null here means no showing dialog remains anywhere in the fragment tree.
        idleUntil { sheet() == null }
        // Setting the selected item navigates the same way a tap on the bottom bar does.
        activity.binding().bottomNav.selectedItemId = R.id.redeemFragment
        // Waits for the content as well as the destination, because the hub fills in after it
        // opens; the default texts include the tier label that the test without tiers leaves out.
        idleUntil { at(R.id.redeemFragment) && shown().containsAll(loaded) }
        assertTrue(at(R.id.redeemFragment))
    }

    /**
     * False while the navigation controller is still null, so polling before setup just keeps
     * waiting.
     */
    private fun at(id: Int) = activity.navController?.currentDestination?.id == id

    /**
     * Any exception while the screen is not yet readable counts as nothing shown, so polls retry
     * instead of failing.
     */
    private fun shown(): List<String> = runCatching { shownTexts(screen(activity)) }.getOrDefault(emptyList())

    /** The bottom sheet or dialog showing now, over the screen. */
    private fun shownDialog(): DialogFragment? {
        // Depth-first: each fragment comes before its children, so nested dialogs come after the
        // ones that host them.
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        // Of the dialogs that are showing, the last one in that order wins, which is normally the
        // most deeply nested.
        return all(activity.supportFragmentManager.fragments).filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }
    }

    /**
     * The window's decor view covers the whole dialog, so its texts and buttons can all be
     * searched.
     */
    private fun sheet(): View? = shownDialog()?.dialog?.window?.decorView

    /**
     * Empty when no dialog is showing, so contains checks just stay false while polling.
     */
    private fun sheetTexts(): List<String> = sheet()?.let { shownTexts(it) } ?: emptyList()

    /** The shown views with [text]. */
    private fun withText(root: View, text: String): List<View> = when {
        // Hidden subtrees are skipped, so a matching text inside a GONE view is never returned.
        !root.isShown -> emptyList()
        // The whole text must match exactly; trailing spaces count, as with the "500 Points "
        // label checked below.
        root is TextView && root.text.toString() == text -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { withText(root.getChildAt(it), text) }
        else -> emptyList()
    }

    /** Taps the first shown [text] that something listens to (a list item's text clicks through to its item). */
    private fun tap(root: View, text: String) {
        // For each match, walks from the view up through its parents to the first one with a click
        // listener, the view itself included; matches with no listener anywhere above them are
        // dropped.
        val listening = withText(root, text).mapNotNull { found ->
            generateSequence(found) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
        }
        (listening.firstOrNull() ?: throw AssertionError("no '$text' to tap in " + shownTexts(root))).performClick()
    }

    /**
     * "Car wash" showing proves the catalogue list has loaded, not just that the destination
     * changed.
     */
    private fun catalogue() {
        rewardsTab()
        tap(screen(activity), "Redeem now")
        idleUntil { at(R.id.redeemListFragment) && shown().contains("Car wash") }
    }

    /** The catalogue's voucher [title] tapped, its detail's Redeem tapped: the get-reward sheet. */
    private fun getReward(title: String) {
        // The chain is rewardsTab, then the catalogue, then the voucher's detail, then its Redeem
        // button.
        catalogue()
        tap(screen(activity), title)
        idleUntil { at(R.id.redeemDetailFragment) && shown().contains(title) }
        tap(screen(activity), "Redeem")
        // Ends with the sheet showing; the caller taps Confirm or Cancel inside it.
        idleUntil { sheet() != null }
    }

    /** Aina's points as the backend holds them. */
    private fun points() = app.backend.account("aina@example.com")!!.get("points").asInt

    /**
     * Checks the points balance, the tier labels and entries from both carousels on one screen.
     */
    @Test
    fun hubShowsPointsTiersAndBothCarousels() {
        rewardsTab()
        val texts = shown()
        // The "500 Points " label is matched with its trailing space, because withText and
        // contains compare exact strings.
        assertTrue(texts.toString(), texts.containsAll(listOf("You have 1500 points", "500 Points ", "RM5", "2000 Points", "Free coffee", "Travel mug")))
    }

    // Master data without fuel tiers: the hub still shows the points, with no bar to scale
    @Test
    fun hubWithoutTiersShowsThePoints() {
        // Reads the default seed and replaces fuelRedemptionTiers with an empty array; everything
        // else stays as it was.
        val seed = JsonParser.parseString(File(StandInBackend.DEFAULT_SEED).readText()).asJsonObject
        seed.getAsJsonObject("masterData").add("fuelRedemptionTiers", JsonArray())
        // The default instance is stopped before a second one is built, so two backends never run
        // at once.
        app.stop()
        // The changed seed goes to a temp file whose path the new instance loads; the file is
        // deleted when the JVM exits.
        app = LoopbackApp(File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }.path)
        // A crash in the screen's event handling reaches the main thread's handler, which would end the app
        val crashes = mutableListOf<Throwable>()
        // The handler is set on the thread this test runs on, which Robolectric also uses as the
        // main looper's thread.
        val main = Thread.currentThread()
        val before = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            rewardsTab(listOf("Travel mug", "You have 1500 points"))
        } finally {
            // Restored in finally, so a failure inside rewardsTab cannot leave the catching
            // handler in place for later tests.
            main.uncaughtExceptionHandler = before
        }
        // Comparing against an empty list prints any caught exceptions in the failure message.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun catalogueFiltersByCategoryAndSortsByPoints() {
        catalogue()
        val category = screen(activity).findViewById<Spinner>(R.id.spinner_category)!!
        val sort = screen(activity).findViewById<Spinner>(R.id.spinner_sort)!!
        // Finds the position by its label; first throws NoSuchElementException if no entry has
        // that label.
        category.setSelection((0 until category.count).first { category.getItemAtPosition(it) == "Fuel" })
        sort.setSelection((0 until sort.count).first { sort.getItemAtPosition(it) == "Points: high to low" })
        // Car wash must come before RM10 fuel; if either is missing, indexOf gives -1, which
        // either falls outside the range or leaves it empty, so the condition stays false.
        idleUntil { !shown().contains("Free coffee") && shown().indexOf("Car wash") in 0 until shown().indexOf("RM10 fuel") }
        val texts = shown()
        assertTrue(texts.toString(), !texts.contains("Free coffee") && texts.indexOf("Car wash") in 0 until texts.indexOf("RM10 fuel"))
    }

    @Test
    fun redeemingAnAffordableVoucherSpendsItsPointsAndShowsTheSuccessSheet() {
        // Free coffee is within the balance: 1500 minus its cost leaves the 1300 checked below.
        getReward("Free coffee")
        tap(sheet()!!, "Confirm")
        idleUntil { at(R.id.redeemSuccessBottomSheet) && sheetTexts().contains("Redeemed!") }
        assertTrue(sheetTexts().toString(), sheetTexts().contains("1300"))
        // Reads the balance from the backend, so a spend that only changed the screen would still
        // fail here.
        assertEquals(1300, points())
    }

    @Test
    fun aVoucherBeyondThePointsShowsTheError() {
        // Car wash costs more than the 1500 points held, so Confirm is refused.
        getReward("Car wash")
        tap(sheet()!!, "Confirm")
        idleUntil { sheetTexts().contains("You don't have enough points for this reward.") }
        assertTrue(sheetTexts().toString(), sheetTexts().contains("You don't have enough points for this reward."))
        // The balance is unchanged because the refused redemption spent nothing.
        assertEquals(1500, points())
    }

    @Test
    fun getRewardSheetTellsThePointsAndItsCancelClosesIt() {
        // RM10 fuel costs 1000 points, and the sheet states that cost before anything is spent.
        getReward("RM10 fuel")
        assertTrue(sheetTexts().toString(), sheetTexts().contains("1000 points will be deducted from your account."))
        tap(sheet()!!, "Cancel")
        idleUntil { sheet() == null }
        assertEquals(null, sheet())
        // Cancel only closes the sheet, so the voucher's detail stays the current destination.
        assertTrue(at(R.id.redeemDetailFragment))
        // No points are spent when the sheet is cancelled.
        assertEquals(1500, points())
    }

    @Test
    fun redeemAnotherLeavesTheSuccessSheetForTheDetail() {
        getReward("Free coffee")
        tap(sheet()!!, "Confirm")
        // Waits for the button itself, so the tap below has something to hit.
        idleUntil { at(R.id.redeemSuccessBottomSheet) && sheetTexts().contains("Redeem another") }
        tap(sheet()!!, "Redeem another")
        // The catalogue again, its toolbar showing the points left
        idleUntil { at(R.id.redeemListFragment) && shown().contains("1300") }
        assertTrue(at(R.id.redeemListFragment))
        // Leaving for the catalogue closes the success sheet as well.
        assertEquals(null, sheet())
    }

    @Test
    fun merchandiseSearchFindsAnItem() {
        rewardsTab()
        tap(screen(activity), "Merchandise redemption")
        idleUntil { at(R.id.merchandiseListFragment) && shown().contains("Umbrella") }
        // Goes through the view tree one level at a time; ifEmpty returns null at the first empty
        // level, which ends the sequence, and first takes the highest EditText found.
        val search = generateSequence(listOf(screen(activity))) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<EditText>().first()
        search.setText("umbr")
        // The search waits half a second after the last keystroke
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Waits until an item that does not match has gone, which proves the filter ran and the
        // list did not just keep its first load.
        idleUntil { !shown().contains("Travel mug") }
        val texts = shown()
        assertTrue(texts.toString(), texts.contains("Umbrella") && !texts.contains("Travel mug") && !texts.contains("Microfibre cloth"))
    }

    @Test
    fun myVouchersPastTabListsTheUsedAndExpired() {
        rewardsTab()
        tap(screen(activity), "My vouchers")
        idleUntil { at(R.id.myVouchersFragment) && shown().contains("Past") }
        // Index 1 is the second tab, "Past".
        screen(activity).findViewById<TabLayout>(R.id.tab)!!.getTabAt(1)!!.select()
        idleUntil { shown().contains("Car wash") }
        val texts = shown()
        // The seed gives this account one used or expired voucher of each kind.
        assertTrue(texts.toString(), texts.contains("Car wash") && texts.contains("Free coffee"))
    }

    @Test
    fun aRedeemedVoucherShowsInMyVouchersWithItsCodeAsQr() {
        getReward("Free coffee")
        tap(sheet()!!, "Confirm")
        idleUntil { at(R.id.redeemSuccessBottomSheet) && sheetTexts().contains("Go to My Vouchers") }
        tap(sheet()!!, "Go to My Vouchers")
        idleUntil { at(R.id.myVouchersFragment) && shown().contains("Free coffee") }
        tap(screen(activity), "Free coffee")
        idleUntil { at(R.id.myVoucherDetailBottomSheet) && sheetTexts().contains("Free coffee") }
        // The code the backend issued, shown and drawn as a QR code that reads back to it
        val vouchers = app.backend.account("aina@example.com")!!.getAsJsonArray("vouchers")
        // The backend adds each new voucher at the end of the list, so the last entry is the one
        // just redeemed.
        val code = vouchers.last().asJsonObject.get("code").asString
        assertTrue(sheetTexts().toString(), sheetTexts().contains(code))
        // Reads the bitmap that is actually shown, so the test checks what is drawn, not just the
        // code that was passed in.
        val qr = (sheet()!!.findViewById<ImageView>(R.id.iv_qr)!!.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // ZXing decodes the pixels back to text; if no QR code is found, decode throws and the
        // test fails.
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))))
        assertEquals(code, read.text)
    }
}

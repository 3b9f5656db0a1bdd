/*
 * Walks the scratch-card game through MainActivity, from the point the splash ends, against a
 * LoopbackApp backend, by driving touch events and clicks. openDetail signs in, picks a primary
 * card, launches the activity, dismisses the opening advertisement and taps home's banner to reach
 * the detail screen. openGame opens the game dialog from there, and play drags a finger across the
 * card row by row until the card's coverage reaches its threshold. Each step waits with idleUntil
 * on the nav destination or a shown view, since navigation and loads finish on later looper turns.
 * The chances left are read back from the backend's stored account.
 */
package com.bririvik.android.game

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.databinding.shownTexts
import com.bririvik.android.entry.main.MainActivity
import com.bririvik.android.entry.main.launch
import com.bririvik.android.entry.main.screen
import com.bririvik.android.feature.game.ScratchGameDialogFragment
import my.com.bririvik.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowPausedAsyncTask
import repository.LoopbackApp
import repository.idleUntil

/**
 * The scratch-card game from the program's start, signed in as Aina (three chances) on the stand-in backend (the
 * splash's integrity check stops on this machine, so each walk begins where the splash goes once it passes): home's
 * scratch-card banner opens the detail, whose card opens the game and whose T&C row opens the terms.
 */
@RunWith(RobolectricTestRunner::class)
class GameFromStartTest {
    /**
     * A new rig per test, so the chances used in one test do not carry into another.
     */
    private val app = LoopbackApp()
    /**
     * Set by openDetail; at, view and game all read it, so openDetail must run first.
     */
    private lateinit var activity: MainActivity

    @After
    fun tearDown() = app.stop()

    /** Signed in with her primary card chosen, past the splash and the advertisement, home's banner: the detail. */
    private fun openDetail() {
        app.signIn()
        app.choosePrimaryCard()
        activity = launch()
        // onSplashDone needs the nav controller, which only exists once the activity has set up
        // navigation.
        idleUntil { activity.navController != null }
        activity.onSplashDone()
        // The start's advertisement shows over home at some moment: the back key closes it
        val ad = { activity.supportFragmentManager.findFragmentByTag("AdvertisementDialog") as DialogFragment? }
        // Waits until the dialog is actually showing; cancelling earlier would find no dialog.
        idleUntil { ad()?.dialog?.isShowing == true }
        ad()!!.dialog!!.cancel()
        // The banner is clicked only once it is shown on home, so the click reaches a visible
        // view.
        idleUntil { at(R.id.homeFragment) && view(R.id.layout_scratch_card_banner)?.isShown == true }
        view(R.id.layout_scratch_card_banner)!!.findViewById<View>(R.id.btn_redeem_scratch_card)!!.performClick()
        idleUntil { at(R.id.scratchCardDetailFragment) && view(R.id.layout_game_detail)?.isShown == true }
        assertTrue(at(R.id.scratchCardDetailFragment))
    }

    /**
     * False while no nav controller or destination exists yet.
     */
    private fun at(id: Int) = activity.navController?.currentDestination?.id == id

    /**
     * runCatching turns any exception from screen or findViewById into null, so the wait loops
     * keep polling instead of failing.
     */
    private fun view(id: Int): View? = runCatching { screen(activity).findViewById<View>(id) }.getOrNull()

    /**
     * Null for a missing view or one that is not a TextView.
     */
    private fun text(id: Int) = (view(id) as? TextView)?.text?.toString()

    /** Aina's chances as the backend holds them. */
    private fun chances() = app.backend.account("aina@example.com")!!.getAsJsonArray("gameChances").size()

    /** The game dialog, once shown. */
    private fun game(): ScratchGameDialogFragment? {
        // Walks every fragment's child fragment manager recursively, so the dialog is found
        // wherever it was added.
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        // Only a showing dialog counts, so this is null again once the game is closed, which the
        // later waits rely on.
        return all(activity.supportFragmentManager.fragments).filterIsInstance<ScratchGameDialogFragment>().lastOrNull { it.dialog?.isShowing == true }
    }

    /** The game's card scratched as a finger does, row by row from the top, until more than half is uncovered. */
    private fun play(game: ScratchGameDialogFragment) {
        // All touches go straight to the scratch view, bypassing the dialog's other views.
        val card = game.getBinding().scratchCardView
        // Each move's coverage is measured before the next move comes: on a phone the measurement, off the main thread,
        // ends long before a person taps "Scratch again"; here one still on its way would count the revealed card as
        // the next card's scratching
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        // One down time is shared by all events, as with one finger's gesture.
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, y: Float) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            card.dispatchTouchEvent(event)
            event.recycle()
            // The looper is idled after each event, so every handler the touch posts has run
            // before the next one.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Each card's first scratch plays it on the server, which answers long before a finger has gone over half of it
        val before = game.getViewModel().scratchResults.value
        var y = 0f
        do {
            touch(MotionEvent.ACTION_DOWN, 0f, y)
            for (x in 0..card.width step 20) touch(MotionEvent.ACTION_MOVE, x.toFloat(), y)
            touch(MotionEvent.ACTION_UP, card.width.toFloat(), y)
            // before is never updated, so only the first row waits for the server; later rows pass
            // at once.
            idleUntil { game.getViewModel().scratchResults.value !== before }
            y += 20f
        } while (card.coverage < card.threshold && y <= card.height)
        // Both the reveal flag and the coverage must show the card passed the threshold.
        assertTrue(game.revealStarted && card.coverage >= card.threshold)
    }

    private fun openGame(): ScratchGameDialogFragment {
        view(R.id.cv_available_scratch_cards)!!.performClick()
        // A width above zero means the card has been laid out and can take touches at real
        // coordinates.
        idleUntil { (game()?.getBinding()?.scratchCardView?.width ?: 0) > 0 }
        return game()!!
    }

    /**
     * Texts shown in the dialog's own view, not in the screen behind it.
     */
    private fun shownIn(game: ScratchGameDialogFragment) = shownTexts(game.requireView())

    @Test
    fun detailShowsTheMembersChancesExpiryAndPrizes() {
        openDetail()
        // The member starts with three chances.
        assertEquals("3", text(R.id.tv_remaining_chances))
        assertEquals("Win up to 100 points.", text(R.id.tv_about))
        assertEquals("ENDS 31 DEC 2030", text(R.id.tv_end_date))
        // The full shown-text list is the failure message, so a failed check prints what was on
        // screen.
        assertTrue(shownTexts(screen(activity)).toString(), shownTexts(screen(activity)).contains("Scratch & win"))
        // Her chances end on two dates: the label tells that some expire first
        assertTrue(text(R.id.tv_scratch_card_expiration_label), text(R.id.tv_scratch_card_expiration_label)!!.startsWith("Some of your scratch cards expire in"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun scratchingPastHalfPlaysOnTheServerAndShowsTheResultAndTheChancesLeft() {
        // The next draw is 50, which later appears as "+50" and as the chances count drops to two.
        app.backend.drawNextForTest(50)
        openDetail()
        val game = openGame()
        play(game)
        // One play uses one chance on the server.
        assertEquals(2, chances())
        val texts = shownIn(game)
        assertTrue(texts.toString(), texts.containsAll(listOf("Congratulations! You won 50 points worth RM0.50", "2 scratch cards left", "+50", "Scratch again", "Save for later")))
        // Saved for later: the detail, loaded again, counts the chances left
        game.getBinding().btnNegativeAction.performClick()
        // Waits until the dialog is gone and the detail has loaded the new count.
        idleUntil { game() == null && text(R.id.tv_remaining_chances) == "2" }
        assertEquals("2", text(R.id.tv_remaining_chances))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun playingTheLastChanceLeavesNoneAndTheDetailSaysSo() {
        // Three draws for three plays, the last of them 0.
        app.backend.drawNextForTest(10, 20, 0)
        openDetail()
        val game = openGame()
        play(game)
        // "Scratch again" opens the next card in the same dialog, so play runs again on the same
        // fragment.
        game.getBinding().btnPositiveAction.performClick()
        play(game)
        game.getBinding().btnPositiveAction.performClick()
        play(game)
        assertEquals(0, chances())
        val texts = shownIn(game)
        assertTrue(texts.toString(), texts.containsAll(listOf("Better luck next time!", "No prize this time", "Important reminder", "Close")))
        // With no chances left, the negative button is hidden.
        assertTrue(!game.getBinding().btnNegativeAction.isShown)
        game.getBinding().btnPositiveAction.performClick()
        // Closing after the last chance leaves the detail's title saying none are left.
        idleUntil { game() == null && text(R.id.tv_scratch_card_title) == "You have no scratch cards left" }
        assertEquals("You have no scratch cards left", text(R.id.tv_scratch_card_title))
        // The redeem button is hidden once no chances remain.
        assertTrue(!view(R.id.btn_redeem_scratch_card)!!.isShown)
    }

    @Test
    fun termsRowShowsTheGameTerms() {
        openDetail()
        view(R.id.btn_tnc)!!.performClick()
        idleUntil { at(R.id.scratchCardTncFragment) && view(R.id.webview) != null }
        // The terms are loaded into the WebView as data, read back through its shadow.
        val page = shadowOf(view(R.id.webview) as WebView).lastLoadDataWithBaseURL
        // The page is the terms HTML exactly as the backend returns it.
        assertEquals("<p>Points go to your account.</p>", page.data)
        assertTrue(shownTexts(screen(activity)).contains("Terms and conditions"))
    }
}

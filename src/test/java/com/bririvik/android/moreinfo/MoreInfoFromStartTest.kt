/*
 * Opens each support screen reachable from More's rows and checks it against the local backend:
 * feedback submission, the FAQ list, the privacy and terms web pages, the referral code with its
 * terms PDF, points history and live chat. There is no @Before method; openFromMore launches the
 * activity itself, so each test calls it first. It sets the activity field that current() and
 * every screen read depend on. Web pages are checked twice: once by the URL the WebView last
 * loaded, then by a direct HTTP request to that URL that must return status 200.
 */
package com.bririvik.android.moreinfo

import android.graphics.drawable.BitmapDrawable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.databinding.FragmentMoreBinding
import app.databinding.shownTexts
import com.bririvik.android.entry.main.MainActivity
import com.bririvik.android.entry.main.launch
import com.bririvik.android.entry.main.screen
import com.bririvik.android.feature.more.MoreFragment
import com.bririvik.android.feature.more.faq.FaqFragment
import com.bririvik.android.feature.more.feedback.FeedbackFragment
import com.bririvik.android.feature.more.refer.ReferFragment
import com.bririvik.android.feature.more.refer.referTnc.ReferTncFragment
import my.com.bririvik.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.LoopbackApp
import repository.idleUntil
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * More's support screens from the program's start: signed in, the splash done, More through the bottom bar, then
 * More's own rows, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class MoreInfoFromStartTest {
    /**
     * JUnit creates a new test instance for every test method, so each test gets its own app,
     * already signed in.
     */
    private val app = LoopbackApp().apply { signIn() }
    private lateinit var activity: MainActivity

    @After
    fun stop() = app.stop()

    /** Signed in, from the start to More through the bottom bar, then More's [row] tapped until [destination] shows. */
    private fun openFromMore(row: (FragmentMoreBinding) -> View, destination: Int): Fragment {
        // Each call launches a fresh activity and walks from the splash to More.
        activity = launch()
        idleUntil { activity.navController != null }
        activity.onSplashDone()
        idleUntil { activity.navController?.currentDestination?.id == R.id.homeFragment }
        activity.binding().bottomNav.selectedItemId = R.id.moreFragment
        idleUntil { activity.navController?.currentDestination?.id == R.id.moreFragment }
        val more = current() as MoreFragment
        idleUntil { row(more.binding).isShown }
        row(more.binding).performClick()
        // Both the destination and the fragment's view are awaited, so requireView on the returned
        // fragment will not throw.
        idleUntil { activity.navController?.currentDestination?.id == destination && current().view != null }
        assertEquals(destination, activity.navController?.currentDestination?.id)
        return current()
    }

    /**
     * Forces the primary fragment with !!, so it throws when the nav host has none set yet.
     */
    private fun current(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Returns the shown texts of the dialog registered under tag in the fragment's child manager.
     * It returns null when that dialog is absent, has no Dialog or is not showing, and the waits
     * key on that null.
     */
    private fun dialogTexts(fragment: Fragment, tag: String): List<String>? =
        (fragment.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView?.let(::shownTexts)

    /**
     * Depth-first search for the first WebView. A leaf that is not a ViewGroup fails its cast, and
     * runCatching turns that failure into null so the search moves on. firstNotNullOf throws when
     * no child holds a WebView.
     */
    private fun webView(view: View): WebView = when (view) {
        is WebView -> view
        else -> (0 until (view as ViewGroup).childCount).firstNotNullOf { runCatching { webView(view.getChildAt(it)) }.getOrNull() }
    }

    /** What the stand-in answers at [url], as the web view would get it. */
    private fun served(url: String): Int = (URL(url).openConnection() as HttpURLConnection).run { responseCode.also { disconnect() } }

    @Test
    fun feedbackWithACategoryAndAMessageReachesTheServer() {
        val feedback = openFromMore({ it.rlFeedback }, R.id.feedbackFragment) as FeedbackFragment
        // Waits for the categories to load, after which the dropdown must start on General.
        idleUntil { feedback.getBinding().actvDropdown.text.isNotEmpty() }
        assertEquals("General", feedback.getBinding().actvDropdown.text.toString())

        // An empty message: the server's refusal shows and nothing is kept
        feedback.getBinding().btnSubmit.performClick()
        idleUntil { dialogTexts(feedback, "ErrorDialog") != null }
        // The dialog's texts are passed as the assertion message, so a failure shows what the
        // dialog actually said.
        assertTrue(dialogTexts(feedback, "ErrorDialog").toString(), dialogTexts(feedback, "ErrorDialog")!!.contains("Please write your feedback."))
        assertTrue(app.backend.feedback().isEmpty())
        (feedback.childFragmentManager.findFragmentByTag("ErrorDialog") as DialogFragment).dismiss()

        feedback.getBinding().etInput.setText("The pumps at Ampang are quick")
        // The message has 29 characters, and some shown text is expected to start with that
        // number.
        assertTrue(shownTexts(feedback.requireView()).toString(), shownTexts(feedback.requireView()).any { it.startsWith("29") })
        feedback.getBinding().btnSubmit.performClick()
        idleUntil { dialogTexts(feedback, "SuccessDialog") != null }
        assertTrue(dialogTexts(feedback, "SuccessDialog")!!.contains("Thank you. Your feedback has been sent."))
        // single() also fails if more than one feedback entry was kept.
        val sent = app.backend.feedback().single().toString()
        assertTrue(sent, sent.contains("General") && sent.contains("The pumps at Ampang are quick"))
    }

    @Test
    fun faqListsTheServersQuestionsAndExpandsOne() {
        val faq = openFromMore({ it.rowLayoutFive }, R.id.faqFragment) as FaqFragment
        idleUntil { shownTexts(faq.requireView()).contains("How do I reset my password?") }
        val texts = shownTexts(faq.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("FAQ", "How do I reset my password?", "When do points expire?")))
        // Answers stay hidden until their question is tapped.
        assertFalse(texts.contains("Tap Forgot password on the login screen."))

        // Tapping the first row expands only that question: its answer appears while the second
        // question's answer stays hidden.
        faq.getBinding().itemList.getChildAt(0).performClick()
        idleUntil { shownTexts(faq.requireView()).contains("Tap Forgot password on the login screen.") }
        assertTrue(shownTexts(faq.requireView()).contains("Tap Forgot password on the login screen."))
        assertFalse(shownTexts(faq.requireView()).contains("Points expire 3 years after they are earned."))
    }

    @Test
    fun privacyPolicyLoadsItsPageFromTheStandIn() {
        val privacy = openFromMore({ it.rowLayoutEleven }, R.id.privacyPolicyFragment)
        // The shadow WebView records the last URL handed to it, without any network load.
        val url = shadowOf(webView(privacy.requireView())).lastLoadedUrl
        assertEquals(app.backend.baseUrl() + "/v1/Content/privacy-policy", url)
        // served opens its own connection and reads only the response code.
        assertEquals(200, served(url))
    }

    @Test
    fun termsLoadTheirPageFromTheStandIn() {
        val tnc = openFromMore({ it.rowLayoutThirteen }, R.id.tncFragment)
        assertTrue(shownTexts(tnc.requireView()).contains("Terms and conditions"))
        val url = shadowOf(webView(tnc.requireView())).lastLoadedUrl
        assertEquals(app.backend.baseUrl() + "/v1/Content/terms-and-conditions", url)
        assertEquals(200, served(url))
    }

    @Test
    fun referralShowsTheCodeAndDownloadsItsTermsPdf() {
        val refer = openFromMore({ it.rowLayoutTwelve }, R.id.referFragment) as ReferFragment
        // The referral code arrives after the screen's data loads.
        idleUntil { shownTexts(refer.requireView()).contains("REF100001") }
        assertTrue(shownTexts(refer.requireView()).toString(), shownTexts(refer.requireView()).contains("REF100001"))

        // The terms link in "Terms and Conditions apply." tapped
        val link = refer.getBinding().tvTnc
        // Reads the ClickableSpans in the link text; orEmpty gives an empty array while the text
        // is not yet Spanned.
        fun spans() = (link.text as? Spanned)?.getSpans(0, link.text.length, ClickableSpan::class.java).orEmpty()
        idleUntil { spans().isNotEmpty() }
        // single() requires exactly one clickable span. onClick is called directly, because a span
        // has no view of its own to click.
        spans().single().onClick(link)
        idleUntil { activity.navController?.currentDestination?.id == R.id.referTncFragment && current().view != null }
        assertEquals(R.id.referTncFragment, activity.navController?.currentDestination?.id)
        // The terms PDF comes down from the master data's link into the cache, and its one page shows (drawn by
        // the PDF engine's stand-in as blank paper of the page's size)
        val pdf = File(activity.cacheDir, "referTnc.pdf")
        val terms = current() as ReferTncFragment
        idleUntil { terms.getBinding().imageView.drawable != null }
        // The page counter reads 1 for the document's single page.
        assertEquals("1", terms.getBinding().textView.text.toString())
        // Only the first four bytes of the cached file are compared. copyOf zero-pads a shorter
        // file, which then fails the check.
        assertEquals("%PDF", pdf.readBytes().copyOf(4).toString(Charsets.US_ASCII))
        val page = (terms.getBinding().imageView.drawable as BitmapDrawable).bitmap
        assertEquals(612 to 792, page.width to page.height)
    }

    @Test
    fun pointsHistoryListsTheServersTransactions() {
        val history = openFromMore({ it.rowLayoutTen }, R.id.pointsTransactionHistoryFragment)
        idleUntil { shownTexts(history.requireView()).contains("Fuel purchase") }
        val texts = shownTexts(history.requireView())
        // The amount is matched exactly with its sign, while the station line is matched only by
        // how it starts.
        assertTrue(texts.toString(), texts.containsAll(listOf("Fuel purchase", "+120")) && texts.any { it.startsWith("Station Ampang") })
    }

    @Test
    fun liveChatLoadsItsPage() {
        val chat = openFromMore({ it.rowLayoutEight }, R.id.liveChatFragment)
        // Live chat waits for a URL to be loaded, whereas privacy and terms read theirs as soon as
        // the screen opens.
        idleUntil { shadowOf(webView(chat.requireView())).lastLoadedUrl != null }
        val url = shadowOf(webView(chat.requireView())).lastLoadedUrl
        assertEquals(app.backend.baseUrl() + "/content/chat.html", url)
        assertEquals(200, served(url))
    }
}

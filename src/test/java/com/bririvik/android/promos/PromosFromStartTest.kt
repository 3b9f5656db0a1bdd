/*
 * Checks promotions and the notification inbox against the local backend, seeded with an edited
 * copy of the default seed. setUp builds that seed, signs in, launches and waits for home.
 * openPromos and openInbox go through the bottom bar and the bell. inboxTitles and serverIds
 * compare what the list's paging adapter holds with what the backend stores. The window does not
 * lay out lists shown in place of others, so layOut measures and positions them by hand inside the
 * waits. The tests cover paging past the first load, sharing, deletion in edit mode, and marking
 * messages read.
 */
package com.bririvik.android.promos

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.shownTexts
import backend.StandInBackend
import com.bririvik.android.feature.notification.NotificationFragment
import com.bririvik.android.feature.notification.notificationDetail.NotificationDetailFragment
import com.bririvik.domain.models.notification.Notification
import com.google.gson.JsonParser
import java.io.File
import com.bririvik.android.entry.main.MainActivity
import com.bririvik.android.entry.main.launch
import com.bririvik.android.entry.main.screen
import my.com.bririvik.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.LoopbackApp
import repository.idleUntil

/**
 * Promotions (list and detail) and the notification inbox (list and detail) from the program's start: a signed-in
 * member past the splash (its integrity check passed) reaches them by the tabs and buttons, on the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class PromosFromStartTest {
    private lateinit var app: LoopbackApp
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // The seed file is built before the app, so the backend starts out with the extra
        // promotions and messages.
        app = LoopbackApp(seedWithCategoryMessage())
        app.signIn()
        activity = launch()
        idleUntil { activity.navController != null }
        activity.onSplashDone()
        idleUntil { activity.navController?.currentDestination?.id == R.id.homeFragment }
    }

    @After
    fun tearDown() = app.stop()

    private fun at(destination: Int) = activity.navController?.currentDestination?.id == destination

    private fun fragment(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * The seed with one more message for Aina, the newest and her only unread one, whose call to action names a tab
     * (the rewards) and no link; her others are read, and ten older read ones (E1 to E10) make her fourteen, past the
     * server's first page of ten. Its promotions go on to 32, one more than the list's first load asks for (three pages
     * of 10), so the 32nd comes only with the next page.
     */
    private fun seedWithCategoryMessage(): String {
        // Parses the default seed file and edits the parsed JSON only; the default file itself is
        // never written.
        val seed = JsonParser.parseString(File(StandInBackend.DEFAULT_SEED).readText()).asJsonObject
        val promotions = seed.getAsJsonArray("promotions")
        // Clones the first promotion for each missing number up to 32, so a seed with 3 promotions
        // gains P4 to P32. A seed that already has 32 or more gets none.
        for (n in promotions.size() + 1..32) {
            promotions.add(promotions[0].deepCopy().asJsonObject.apply {
                addProperty("id", "P$n")
                addProperty("highlight", false)
                // Only the first translation's title is renamed, so each clone keeps the rest of
                // its source's texts.
                getAsJsonArray("translations")[0].asJsonObject.addProperty("title", "Promotion $n")
            })
        }
        val notifications = seed.getAsJsonArray("accounts")[0].asJsonObject.getAsJsonArray("notifications")
        // Every existing message is marked read, which leaves the one added next as the only
        // unread message.
        notifications.forEach { it.asJsonObject.addProperty("isRead", true) }
        notifications.add(JsonParser.parseString(
            """{"id": "N4", "isAnnouncement": true, "type": 2, "title": "New rewards", "message": "Fresh vouchers are in.",
                "date": "2024-06-01T09:00:00", "isRead": false, "ctaCategory": "Redeem",
                "translations": [{"lang": "en-GB", "title": "New rewards", "message": "Fresh vouchers are in."}]}"""))
        // The day is zero-padded to two digits, so 3 becomes 03 and matches the date format used
        // in the seed.
        for (n in 1..10) {
            notifications.add(JsonParser.parseString(
                """{"id": "E$n", "isAnnouncement": false, "type": 1, "title": "Earlier news $n", "message": "News.",
                    "date": "2023-01-${"%02d".format(n)}T08:00:00", "isRead": true,
                    "translations": [{"lang": "en-GB", "title": "Earlier news $n", "message": "News."}]}"""))
        }
        // Written to a temporary file that is removed when the JVM exits; LoopbackApp is given its
        // path.
        return File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }.path
    }

    private fun list(id: Int): RecyclerView = screen(activity).findViewById<RecyclerView>(id)!!

    /** The promotions tab, as the bottom bar opens it, with its first page of cards bound. */
    private fun openPromos(): RecyclerView {
        activity.binding().bottomNav.selectedItemId = R.id.promosFragment
        // Waits for the promotions destination and for at least one bound card.
        idleUntil { at(R.id.promosFragment) && list(R.id.rv_promos).childCount > 0 }
        return list(R.id.rv_promos)
    }

    /** The inbox through the promotions tab's bell, with all fourteen (two of the server's pages) and the three rows it shows bound. */
    private fun openInbox(): RecyclerView {
        openPromos()
        screen(activity).findViewById<View>(R.id.iv_notification)!!.performClick()
        // An itemCount of 14 means both server pages have arrived, while 3 children are the rows
        // the screen binds.
        idleUntil { at(R.id.notificationFragment) && list(R.id.rv_notification).adapter!!.itemCount == 14 && list(R.id.rv_notification).childCount == 3 }
        return list(R.id.rv_notification)
    }

    /** Lays out a list shown in place of another, which the window here doesn't lay out again by itself. */
    private fun layOut(list: RecyclerView) {
        // Measures at exactly the screen's width with an unbounded height, so every row is bound;
        // in edit mode this gives all 14 rows their own children.
        list.measure(View.MeasureSpec.makeMeasureSpec(screen(activity).width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(list.left, list.top, list.left + list.measuredWidth, list.top + list.measuredHeight)
    }

    /** The titles the inbox's list holds (the window here doesn't lay it out again once edit mode gives it back its place). */
    private fun inboxTitles(): List<String> =
        (list(R.id.rv_notification).adapter as PagingDataAdapter<*, *>).snapshot().items.map { (it as Notification).title }

    /**
     * IDs are read in the order the backend stores them, which the deletion test compares against
     * a fixed list.
     */
    private fun serverIds(): List<String> =
        app.backend.account("aina@example.com").getAsJsonArray("notifications").map { it.asJsonObject["id"].asString }

    @Test
    fun promotionsTabListsTheServersPromotionsAndATapOpensOne() {
        val promos = openPromos()
        // The first load brings 30 of the 32 promotions, so 30 is expected before any scrolling.
        idleUntil { promos.adapter!!.itemCount == 30 }
        assertEquals(30, promos.adapter!!.itemCount)
        assertTrue(shownTexts(promos).toString(), shownTexts(promos).containsAll(listOf("Promotion 1", "Promotion 2")))

        // Scrolling down to the end loads the server's next page, with the 32nd
        promos.scrollToPosition(29)
        idleUntil { promos.adapter!!.itemCount == 32 }
        // Once all 32 are in the adapter, scrolling to the last position binds that card so it can
        // be tapped.
        promos.scrollToPosition(31)
        idleUntil { "Promotion 32" in shownTexts(promos) }
        promos.findViewHolderForAdapterPosition(31)!!.itemView.performClick()
        idleUntil { at(R.id.promoDetailFragment) }
        // The detail screen receives the promotion's id in its promotionId argument.
        assertEquals("P32", fragment().requireArguments().getString("promotionId"))
    }

    @Test
    fun promotionDetailShowsItsImagesAndTextAndShareSendsTitleAndLink() {
        openPromos().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { at(R.id.promoDetailFragment) && shownTexts(screen(activity)).contains("Promotion 1") }
        val view = screen(activity)
        assertTrue(shownTexts(view).toString(), shownTexts(view).containsAll(listOf("Promotion 1", "Deal number 1", "Details of deal 1.")))
        assertEquals(1, view.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pg_images)!!.adapter!!.count)

        view.findViewById<View>(R.id.iv_toolbar_action)!!.performClick()
        // Sharing goes through a chooser. The actual share intent sits in its EXTRA_INTENT, and
        // that intent carries the title and link in EXTRA_TEXT.
        val chooser = shadowOf(activity.application).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.contains("Promotion 1") && shared.contains("https://www.rewards.example/promotions/PROMO1"))
    }

    @Test
    fun inboxEditModeDeletesTheSelectedMessageOnTheServerToo() {
        val inbox = openInbox()
        assertEquals(14, inbox.adapter!!.itemCount)
        assertTrue(shownTexts(inbox).toString(), shownTexts(inbox).containsAll(listOf("New rewards", "Double points weekend", "Points earned")))
        val binding = (fragment() as NotificationFragment).binding

        // Edit: the selectable list; the second row (N2, newest first) is picked and deleted
        binding.ivToolbarAction.performClick()
        // The row is looked up afresh on every call, because the delete list's children change as
        // it is laid out.
        val row = { list(R.id.rv_delete_notification).getChildAt(1) }
        // layOut runs inside the wait, so every retry lays the list out again.
        idleUntil { layOut(list(R.id.rv_delete_notification)); row() != null }
        row()!!.performClick()
        idleUntil { row()?.findViewById<CompoundButton>(R.id.cb_select)?.isChecked == true }
        binding.deleteLabel.performClick()
        // The inbox is back and reloaded, without the deleted one
        val reloaded = { inbox.isShown && "Points earned" in inboxTitles() && "Double points weekend" !in inboxTitles() }
        // The wait covers both the backend's count falling from 14 to 13 and the reloaded inbox
        // list.
        idleUntil { serverIds().size == 13 && reloaded() }
        // The expected order is N1, N3, N4, then E1 to E10, which is the stored order with N2
        // removed.
        assertEquals(listOf("N1", "N3", "N4") + (1..10).map { "E$it" }, serverIds())
        assertTrue(inboxTitles().toString(), reloaded())
    }

    @Test
    fun inboxSelectAllAndDeleteClearsEveryMessageOnTheServerToo() {
        openInbox()
        val binding = (fragment() as NotificationFragment).binding
        binding.ivToolbarAction.performClick()
        val rows = { list(R.id.rv_delete_notification) }
        // Counts only the bound rows whose checkbox is checked.
        val checked = { (0 until rows().childCount).count { rows().getChildAt(it).findViewById<CompoundButton>(R.id.cb_select)!!.isChecked } }
        idleUntil { layOut(rows()); rows().childCount == 14 }

        binding.selectAllCheckBox.performClick()
        idleUntil { layOut(rows()); checked() == 14 }
        assertEquals(14, checked())
        binding.deleteLabel.performClick()
        val inbox = list(R.id.rv_notification)
        // The inbox must be shown again and hold no items, with nothing left on the server.
        idleUntil { serverIds().isEmpty() && inbox.isShown && inboxTitles().isEmpty() }
        assertEquals(listOf<String>(), serverIds())
        assertTrue(inbox.isShown)
        assertEquals(listOf<String>(), inboxTitles())
    }

    @Test
    fun aTappedMessageOpensReadAndItsCallToActionOpensTheTabItNames() {
        openPromos()
        // The bell's drawable is identified by the resource id it was created from.
        val bell = { shadowOf(screen(activity).findViewById<ImageView>(R.id.iv_notification)!!.drawable).createdFromResId }
        // With one unread message, the bell shows the new-message icon.
        idleUntil { bell() == R.drawable.ic_notification_new }

        openInbox().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { at(R.id.notificationDetailFragment) && shownTexts(screen(activity)).contains("New rewards") }
        assertTrue(shownTexts(screen(activity)).toString(), shownTexts(screen(activity)).contains("Fresh vouchers are in."))
        // Opening the message marks it read on the server, so every stored message is now read.
        assertTrue(app.backend.account("aina@example.com").getAsJsonArray("notifications").all { it.asJsonObject["isRead"].asBoolean })

        // The call to action names the rewards tab
        (fragment() as NotificationDetailFragment).binding.btnNext.performClick()
        // The message's Redeem call to action leads to the redeem tab.
        idleUntil { at(R.id.redeemFragment) }
        assertEquals(R.id.redeemFragment, activity.navController?.currentDestination?.id)

        // Nothing is unread now: the promotions tab's bell drops its badge
        activity.binding().bottomNav.selectedItemId = R.id.promosFragment
        idleUntil { at(R.id.promosFragment) && bell() == R.drawable.ic_notification }
        assertEquals(R.drawable.ic_notification, bell())
    }
}

package com.bririvik.android.promos

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.shownTexts
import backend.StandInBackend
import com.bririvik.android.feature.notification.NotificationFragment
import com.bririvik.android.feature.notification.notificationDetail.NotificationDetailFragment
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
     * (the rewards) and no link; her others are read.
     */
    private fun seedWithCategoryMessage(): String {
        val seed = JsonParser.parseString(File(StandInBackend.DEFAULT_SEED).readText()).asJsonObject
        val notifications = seed.getAsJsonArray("accounts")[0].asJsonObject.getAsJsonArray("notifications")
        notifications.forEach { it.asJsonObject.addProperty("isRead", true) }
        notifications.add(JsonParser.parseString(
            """{"id": "N4", "isAnnouncement": true, "type": 2, "title": "New rewards", "message": "Fresh vouchers are in.",
                "date": "2024-06-01T09:00:00", "isRead": false, "ctaCategory": "Redeem",
                "translations": [{"lang": "en-GB", "title": "New rewards", "message": "Fresh vouchers are in."}]}"""))
        return File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }.path
    }

    private fun list(id: Int): RecyclerView = screen(activity).findViewById<RecyclerView>(id)!!

    /** The promotions tab, as the bottom bar opens it, with its first page of cards bound. */
    private fun openPromos(): RecyclerView {
        activity.binding().bottomNav.selectedItemId = R.id.promosFragment
        idleUntil { at(R.id.promosFragment) && list(R.id.rv_promos).childCount > 0 }
        return list(R.id.rv_promos)
    }

    /** The inbox through the promotions tab's bell, with its rows bound. */
    private fun openInbox(): RecyclerView {
        openPromos()
        screen(activity).findViewById<View>(R.id.iv_notification)!!.performClick()
        idleUntil { at(R.id.notificationFragment) && list(R.id.rv_notification).childCount == 4 }
        return list(R.id.rv_notification)
    }

    /** Lays out a list shown in place of another, which the window here doesn't lay out again by itself. */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(screen(activity).width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(list.left, list.top, list.left + list.measuredWidth, list.top + list.measuredHeight)
    }

    private fun serverIds(): List<String> =
        app.backend.account("aina@example.com").getAsJsonArray("notifications").map { it.asJsonObject["id"].asString }

    @Test
    fun promotionsTabListsTheServersPromotionsAndATapOpensOne() {
        val promos = openPromos()
        idleUntil { promos.adapter!!.itemCount == 7 }
        assertEquals(7, promos.adapter!!.itemCount)
        assertTrue(shownTexts(promos).toString(), shownTexts(promos).containsAll(listOf("Promotion 1", "Promotion 2")))

        promos.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { at(R.id.promoDetailFragment) }
        assertEquals("P2", fragment().requireArguments().getString("promotionId"))
    }

    @Test
    fun promotionDetailShowsItsImagesAndTextAndShareSendsTitleAndLink() {
        openPromos().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { at(R.id.promoDetailFragment) && shownTexts(screen(activity)).contains("Promotion 1") }
        val view = screen(activity)
        assertTrue(shownTexts(view).toString(), shownTexts(view).containsAll(listOf("Promotion 1", "Deal number 1", "Details of deal 1.")))
        assertEquals(1, view.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pg_images)!!.adapter!!.count)

        view.findViewById<View>(R.id.iv_toolbar_action)!!.performClick()
        val chooser = shadowOf(activity.application).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.contains("Promotion 1") && shared.contains("https://www.rewards.example/promotions/PROMO1"))
    }

    @Test
    fun inboxEditModeDeletesTheSelectedMessageOnTheServerToo() {
        val inbox = openInbox()
        assertEquals(4, inbox.adapter!!.itemCount)
        assertTrue(shownTexts(inbox).toString(), shownTexts(inbox).containsAll(listOf("New rewards", "Double points weekend", "Points earned")))
        val binding = (fragment() as NotificationFragment).binding

        // Edit: the selectable list; the second row (N2, newest first) is picked and deleted
        binding.ivToolbarAction.performClick()
        val row = { list(R.id.rv_delete_notification).getChildAt(1) }
        idleUntil { layOut(list(R.id.rv_delete_notification)); row() != null }
        row()!!.performClick()
        idleUntil { row()?.findViewById<CompoundButton>(R.id.cb_select)?.isChecked == true }
        binding.deleteLabel.performClick()
        idleUntil { serverIds().size == 3 && list(R.id.rv_notification).childCount == 3 }
        assertEquals(listOf("N1", "N3", "N4"), serverIds().sorted())
        assertTrue(shownTexts(list(R.id.rv_notification)).toString(), "Double points weekend" !in shownTexts(list(R.id.rv_notification)))
    }

    @Test
    fun aTappedMessageOpensReadAndItsCallToActionOpensTheTabItNames() {
        openPromos()
        val bell = { shadowOf(screen(activity).findViewById<ImageView>(R.id.iv_notification)!!.drawable).createdFromResId }
        idleUntil { bell() == R.drawable.ic_notification_new }

        openInbox().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { at(R.id.notificationDetailFragment) && shownTexts(screen(activity)).contains("New rewards") }
        assertTrue(shownTexts(screen(activity)).toString(), shownTexts(screen(activity)).contains("Fresh vouchers are in."))
        assertTrue(app.backend.account("aina@example.com").getAsJsonArray("notifications").all { it.asJsonObject["isRead"].asBoolean })

        // The call to action names the rewards tab
        (fragment() as NotificationDetailFragment).binding.btnNext.performClick()
        idleUntil { at(R.id.redeemFragment) }
        assertEquals(R.id.redeemFragment, activity.navController?.currentDestination?.id)

        // Nothing is unread now: the promotions tab's bell drops its badge
        activity.binding().bottomNav.selectedItemId = R.id.promosFragment
        idleUntil { at(R.id.promosFragment) && bell() == R.drawable.ic_notification }
        assertEquals(R.drawable.ic_notification, bell())
    }
}

/*
 * Tests opening one notification through NotificationDetailLoader, with a fresh view model for
 * each id and the rig signed in before each test. Checks cover language choice with English
 * fallback, the image list and button URL, that opening counts as read so the unread count reaches
 * zero, and that an id the server lacks gives an error event with the server's message. The detail
 * layout's reading order is checked as well.
 */
package com.bririvik.android.feature.notification.notificationDetail

import app.databinding.inflateLayout
import app.databinding.assertReadingOrder
import app.notification.detail.NotificationDetailEvent
import app.notification.detail.NotificationDetailLoader
import com.bririvik.domain.models.localization.AppLanguage
import either.Either
import kotlinx.coroutines.runBlocking
import my.com.bririvik.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.LoopbackApp

/** Opening a notification, wired as AppComponent wires its view model. */
@RunWith(RobolectricTestRunner::class)
class NotificationDetailViewModelTest {
    private val rig = LoopbackApp()

    @Before
    fun setUp() = rig.signIn()

    @After
    fun tearDown() = rig.stop()

    /**
     * A new model per id keeps state from carrying over between opens. notificationId is set
     * before load runs, and rig.run returns the event the loader produced.
     */
    private fun open(id: String): NotificationDetailEvent? {
        val model = NotificationDetailViewModel(rig.notificationApi, rig.localization, rig.errors)
        model.notificationId = id
        return rig.run(model) { NotificationDetailLoader(model).load() }
    }

    /**
     * The cast fails the test if opening produced any event other than NotificationOpened.
     */
    private fun opened(id: String) = (open(id) as NotificationDetailEvent.NotificationOpened).notificationDetail

    @Test
    fun openedNotificationIsInTheUsersLanguageOrEnglishWithItsPicturesAndCountsAsRead() {
        runBlocking { rig.storage.saveAppLanguage(AppLanguage.BAHASA) }
        // N1 has Malay text, so translations is narrowed to that one title.
        assertEquals(listOf("Mata diperoleh"), opened("N1").translations.map { it.title })
        val weekend = opened("N2")
        // N2 has no Malay text, so its English title is kept.
        assertEquals(listOf("Double points weekend"), weekend.translations.map { it.title })
        // Its pictures, in their order, and the page its button opens
        val content = rig.backend.baseUrl() + "/content/"
        // Images are compared as an ordered list, paired with the button's URL, in one assertion.
        assertEquals(listOf(content + "ad1.png", content + "p2.png") to content + "promo.html", weekend.images to weekend.ctaUrl)
        // The promos test counts two unread for this member. After N1 and N2 are opened here the
        // count is 0.
        assertEquals(0, (runBlocking { rig.notificationApi.getUnreadCount() } as Either.Right).value)
    }

    @Test
    fun deletedNotificationShowsTheServersMessage() {
        // N9 is not on the server, so loading it ends in an error event.
        val error = (open("N9") as NotificationDetailEvent.ErrorEvent).error
        assertEquals("This message is no longer available.", error.message)
    }

    @Test
    fun findOutMoreStandsUnderTheNotificationItActsOn() {
        // PromotionDetailBinding puts Find out more (btnFindOutMore) in view 1; the screen sets the title and message in tv_title and tv_description
        val root = inflateLayout(R.layout.fragment_notification_detail)
        assertReadingOrder(root, "tv_title", "tv_description", "binding_1")
    }
}

/*
 * Tests the notification inbox view model on a LoopbackApp that is signed in before each test and
 * stopped after. Listing goes through a paging differ that collects uiState until the expected
 * count arrives, so assertions see what the adapter would. The tests cover language choice with
 * English fallback, paging past the server's first ten, deleting a selection through the
 * pending-delete actions, and clearing all. The delete tests first copy page 1 into the local
 * cache so the actions have rows to work on.
 */
package com.bririvik.android.feature.notification

import android.os.Looper
import android.view.View
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.databinding.inflateLayout
import app.notification.pending.DeleteAllNotificationsAction
import app.notification.pending.DeleteNotificationsAction
import app.notification.pending.LoadResult
import app.notification.pending.MarkAsPendingDeleteAction
import app.notification.pending.RemoveFromPendingDeleteAction
import com.bririvik.data.model.entity.NotificationEntity
import com.bririvik.domain.models.localization.AppLanguage
import either.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import backend.StandInBackend
import com.google.gson.JsonParser
import java.io.File
import my.com.bririvik.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.LoopbackApp
import repository.idleUntil

/** The notification inbox, wired as AppComponent wires its view model. */
@RunWith(RobolectricTestRunner::class)
class NotificationViewModelTest {
    private val app = LoopbackApp()

    @Before
    fun setUp() = app.signIn()

    @After
    fun tearDown() = app.stop()

    /**
     * The rig defaults to the shared app. The paging test passes its own rig with a larger seed.
     */
    private fun model(rig: LoopbackApp = app) = NotificationViewModel(
        rig.notificationRemote, rig.db.notificationKeyDao(), rig.notificationLocal,
        rig.notificationApi, rig.localization, rig.errors
    )

    /** What the inbox lists once it holds [expected] notifications. */
    private fun listed(model: NotificationViewModel, expected: Int): List<NotificationEntity> {
        // Items match by id and contents by equality. The update callback ignores every change,
        // since only the final snapshot is read.
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<NotificationEntity>() {
            override fun areItemsTheSame(a: NotificationEntity, b: NotificationEntity) = a.id == b.id
            override fun areContentsTheSame(a: NotificationEntity, b: NotificationEntity) = a == b
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        })
        // collectLatest restarts submitData for each new PagingData. It is launched on Main so it
        // runs while idleUntil pumps the looper.
        val job = CoroutineScope(Dispatchers.Main).launch { model.uiState.collectLatest { differ.submitData(it) } }
        idleUntil { differ.itemCount >= expected }
        // Cancelling stops the collection, so the differ loads nothing more after the snapshot is
        // taken.
        job.cancel()
        // items holds only loaded entries, without placeholders.
        return differ.snapshot().items
    }

    @Test
    fun inboxListsTheMembersNotificationsInTheirLanguageOrEnglish() {
        runBlocking { app.storage.saveAppLanguage(AppLanguage.BAHASA) }
        val items = listed(model(), 3)
        // Newest first: N2 came on 3 May, N1 on 1 May, N3 the year before
        assertEquals(listOf("N2", "N1", "N3"), items.map { it.id })
        // single() shows each item carries exactly one translation, the one chosen for the
        // language. N2 has no Malay text, so it stays English; N1 comes out in Malay.
        assertEquals(listOf("Double points weekend", "Mata diperoleh"), items.take(2).map { it.translations.single().title })
        // A language N1 has no text in falls back to English, not to its first (Malay) text
        runBlocking { app.storage.saveAppLanguage(AppLanguage.MANDARIN) }
        // A fresh model is built so it picks up the newly saved language.
        assertEquals("Points earned", listed(model(), 3).single { it.id == "N1" }.translations.single().title)
    }

    @Test
    fun inboxPagesOnPastTheServersFirstTen() {
        // The member has 13 notifications; the server hands them out ten a page.
        val seed = JsonParser.parseString(File(StandInBackend.DEFAULT_SEED).readText()).asJsonObject
        val inbox = seed.getAsJsonArray("accounts").map { it.asJsonObject }
            .first { it.get("email").asString == "aina@example.com" }.getAsJsonArray("notifications")
        // n runs from 4 to 13, so ten copies of the third notification (N3) are added under new
        // ids. Together with the seed's three that makes 13, more than the server's first page of
        // ten.
        for (n in 4..13) {
            inbox.add(inbox[2].asJsonObject.deepCopy().apply { addProperty("id", "N$n") })
        }
        // The edited seed goes to a temp file that is deleted when the JVM exits.
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        val rig = LoopbackApp(file.path)
        try {
            rig.signIn()
            // listed has to wait for all 13, so the second page must be fetched for this to pass.
            assertEquals(listOf("N2", "N1") + (3..13).map { "N$it" }, listed(model(rig), 13).map { it.id })
        } finally {
            rig.stop()
        }
    }

    @Test
    fun deletingTheSelectionRemovesOnlyThoseOnTheServerAndInTheCache() {
        // Page 1 of the server's notifications is copied into the local cache so the
        // pending-delete actions find rows to mark.
        runBlocking { app.notificationLocal.insertAll((app.notificationRemote.fetchNotifications(1) as Either.Right).value.dataList!!) }
        val model = model()
        // The actions run in order inside one run. N1 and N3 end up marked, while N2 is marked and
        // then unmarked, so only N1 and N3 are deleted.
        app.run(model) {
            MarkAsPendingDeleteAction(model, "N1")()
            MarkAsPendingDeleteAction(model, "N2")()
            RemoveFromPendingDeleteAction(model, "N2")()
            MarkAsPendingDeleteAction(model, "N3")()
            DeleteNotificationsAction(model)()
        }

        assertEquals(listOf("N2"), app.backend.account("aina@example.com")!!.getAsJsonArray("notifications").map { it.asJsonObject.get("id").asString })
        // With false the cache returns ids not marked for deletion, now only N2. With true nothing
        // is returned, so no mark is left behind.
        assertEquals(listOf("N2"), runBlocking { app.notificationLocal.getPendingDeleteNotifications(false) })
        assertEquals(emptyList<String>(), runBlocking { app.notificationLocal.getPendingDeleteNotifications(true) })
        // isLoaded drops back to false, so the inbox is loaded again.
        assertEquals(false, model.isLoaded)
        // and the inbox reloads (the server's pages are counted by position)
        assertSame(LoadResult.Loading.INSTANCE, model.events.value!!.content)
        // A row's box only shows its selection: a tap on it goes to the row, which marks it (a box that took the tap
        // showed ticked a notification the delete then left)
        assertFalse(inflateLayout(R.layout.item_notification).findViewById<View>(R.id.cb_select)!!.isClickable)
    }

    // "Clear all": every notification goes on the server and in the cache, and the inbox is told to reload
    @Test
    fun clearingAllEmptiesTheServersInboxAndTheCache() {
        runBlocking { app.notificationLocal.insertAll((app.notificationRemote.fetchNotifications(1) as Either.Right).value.dataList!!) }
        val model = model()
        // The action is a suspend call, so it runs under runBlocking. The looper is then idled so
        // the posted Loading event is delivered.
        runBlocking { DeleteAllNotificationsAction(model)() }
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(LoadResult.Loading.INSTANCE, model.events.value!!.content)

        // The server account's list is empty, and the cache returns nothing either.
        assertEquals(0, app.backend.account("aina@example.com")!!.getAsJsonArray("notifications").size())
        assertEquals(emptyList<String>(), runBlocking { app.notificationLocal.getPendingDeleteNotifications(false) })
    }
}

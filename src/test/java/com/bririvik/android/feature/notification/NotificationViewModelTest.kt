package com.bririvik.android.feature.notification

import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.notification.pending.DeleteNotificationsAction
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

    private fun model() = NotificationViewModel(
        app.notificationRemote, app.db.notificationKeyDao(), app.notificationLocal,
        app.notificationApi, app.localization, app.errors
    )

    @Test
    fun inboxListsTheMembersNotificationsInTheirLanguageOrEnglish() {
        runBlocking { app.storage.saveAppLanguage(AppLanguage.BAHASA) }
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<NotificationEntity>() {
            override fun areItemsTheSame(a: NotificationEntity, b: NotificationEntity) = a.id == b.id
            override fun areContentsTheSame(a: NotificationEntity, b: NotificationEntity) = a == b
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        })
        val job = CoroutineScope(Dispatchers.Main).launch { model().uiState.collectLatest { differ.submitData(it) } }
        idleUntil { differ.itemCount >= 3 }
        job.cancel()

        val items = differ.snapshot().items
        assertEquals(listOf("N1", "N2", "N3"), items.map { it.id })
        assertEquals(listOf("Mata diperoleh", "Double points weekend"), items.take(2).map { it.translations.single().title })
    }

    @Test
    fun deletingTheSelectionRemovesOnlyThoseOnTheServerAndInTheCache() {
        runBlocking { app.notificationLocal.insertAll((app.notificationRemote.fetchNotifications(1) as Either.Right).value.dataList!!) }
        val model = model()
        app.run(model) {
            MarkAsPendingDeleteAction(model, "N1")()
            MarkAsPendingDeleteAction(model, "N2")()
            RemoveFromPendingDeleteAction(model, "N2")()
            MarkAsPendingDeleteAction(model, "N3")()
            DeleteNotificationsAction(model)()
        }

        assertEquals(listOf("N2"), app.backend.account("aina@example.com")!!.getAsJsonArray("notifications").map { it.asJsonObject.get("id").asString })
        assertEquals(listOf("N2"), runBlocking { app.notificationLocal.getPendingDeleteNotifications(false) })
        assertEquals(false, model.isLoaded)
    }
}

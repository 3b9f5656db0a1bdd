/*
 * Tests the promotions list view model on a LoopbackApp. A guest gets an unread count of 0 and an
 * Empty state. A signed-in member gets the server's count. The paged list holds P1 to P7, each
 * titled in the app language or in English. The list is read through a paging differ fed from the
 * promotions LiveData, as the screen's adapter is.
 */
package com.bririvik.android.feature.promos

import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.promos.PromoUiState
import com.bririvik.domain.models.localization.AppLanguage
import com.bririvik.domain.models.promotion.Promotion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.LoopbackApp
import repository.idleUntil

@RunWith(RobolectricTestRunner::class)
class PromosViewModelTest {
    private val app = LoopbackApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun listShowsEveryPromotionAndOnlyASignedInUserGetsTheUnreadCount() {
        val viewModel = PromosViewModel(app.promotionApi, app.notificationApi, app.localization, app.storage)
        // A guest has no notifications to count.
        viewModel.loadUnreadCount()
        // The looper is idled so the posted count and event are delivered before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, viewModel.unreadCount.value)
        // and no bell: the screen is told it has no member
        assertSame(PromoUiState.Empty.INSTANCE, viewModel.events.value!!.content)
        // The same view model is reused after sign-in, and a second loadUnreadCount fetches from
        // the server.
        app.signIn()
        viewModel.loadUnreadCount()
        // The count arrives from the server asynchronously, so the looper is pumped until it reads
        // 2.
        idleUntil { viewModel.unreadCount.value == 2 }
        assertEquals(2, viewModel.unreadCount.value)

        assertEquals((1..7).map { "P$it" }, listed(viewModel).map { it.id })
    }

    @Test
    fun eachCardShowsTheAppLanguagesTitleElseTheEnglishOne() {
        // The language is saved before the view model is built.
        runBlocking { app.storage.saveAppLanguage(AppLanguage.BAHASA) }
        val viewModel = PromosViewModel(app.promotionApi, app.notificationApi, app.localization, app.storage)
        // The card shows its promotion's first translation.
        assertEquals(listOf("Promotion 1", "Promosi 2", "Promotion 3"), listed(viewModel).take(3).map { it.translations.first().title })
    }

    /** The promotions the list holds once every page is in, as the screen's adapter gets them. */
    private fun listed(viewModel: PromosViewModel): List<Promotion> {
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<Promotion>() {
            override fun areItemsTheSame(old: Promotion, new: Promotion) = old.id == new.id
            override fun areContentsTheSame(old: Promotion, new: Promotion) = old == new
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.Main)
        val screen = CoroutineScope(Dispatchers.Main)
        // submitData suspends while it collects, so each PagingData the LiveData emits gets its
        // own coroutine in screen.
        viewModel.promotions.observeForever { screen.launch { differ.submitData(it) } }
        idleUntil { differ.snapshot().size == 7 }
        // Cancelling screen ends every submitData coroutine started by the observer.
        screen.cancel()
        return differ.snapshot().items
    }
}

package com.bririvik.android.feature.more.feedback

import app.ui.feedback.FeedbackResult
import app.ui.feedback.createFeedbackCoroutine
import app.ui.feedback.getMasterDataCoroutine
import com.bririvik.android.feature.more.MoreBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedbackViewModelTest {
    private val more = MoreBackend()

    @After
    fun tearDown() = more.stop()

    @Test
    fun categoriesAreLabelledAndAnEmptyMessageShowsTheServersReason() {
        more.signIn()
        more.texts.lblFeedbackGeneral = "Umum"
        more.texts.lblFeedbackApp = "Aplikasi"
        val viewModel = FeedbackViewModel(more.moreApi, more.localization, more.storage, more.errorMapper)

        more.run(viewModel) { viewModel.getMasterDataCoroutine() }
        assertEquals(FeedbackResult.CategoriesResult(arrayListOf("Umum", "Station", "Aplikasi", "Rewards")), viewModel.events.value!!.content)

        more.run(viewModel) { viewModel.createFeedbackCoroutine("General", " ") }
        assertEquals("Please write your feedback.", (viewModel.events.value!!.content as FeedbackResult.ErrorResult).error.message)
        assertFalse(viewModel.loading.value!!)

        more.run(viewModel) { viewModel.createFeedbackCoroutine("General", "Great app") }
        assertSame(FeedbackResult.EmptyResult.INSTANCE, viewModel.events.value!!.content)
        assertEquals(listOf("General" to "Great app"), more.backend.feedback().map { it.get("feedback_type").asString to it.get("content").asString })
        assertFalse(viewModel.loading.value!!)
    }
}

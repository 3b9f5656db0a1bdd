/*
 * Tests the feedback screen's view model against the in-process backend. The categories come back
 * under the localized labels, a blank message is turned away with an error, and a real message is
 * stored on the backend. The test then inflates the feedback layout to check three things: the
 * counter, field and submit views are in order, the field's length is capped, and the topic is
 * chosen from a dropdown rather than typed. Each run call finishes before the events and loading
 * values are read.
 */
package com.bririvik.android.feature.more.feedback

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.inflateLayout
import app.ui.feedback.FeedbackResult
import app.ui.feedback.createFeedbackCoroutine
import app.ui.feedback.getMasterDataCoroutine
import com.bririvik.android.feature.more.MoreBackend
import com.google.android.material.textfield.TextInputLayout
import my.com.bririvik.app.R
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
        // These labels override the localized texts so the categories result can be compared with
        // known strings.
        more.texts.lblFeedbackGeneral = "Umum"
        more.texts.lblFeedbackApp = "Aplikasi"
        more.texts.lblFeedbackPmiles = "Bririvik Miles"
        val viewModel = FeedbackViewModel(more.moreApi, more.localization, more.storage, more.errorMapper)

        more.run(viewModel) { viewModel.getMasterDataCoroutine() }
        // The expected order is General, Miles, App, which is not the order the labels were
        // assigned above.
        assertEquals(FeedbackResult.CategoriesResult(arrayListOf("Umum", "Bririvik Miles", "Aplikasi")), viewModel.events.value!!.content)

        // A message that is only a space counts as empty. The error event carries the text shown,
        // and loading is turned off again.
        more.run(viewModel) { viewModel.createFeedbackCoroutine("General", " ") }
        assertEquals("Please write your feedback.", (viewModel.events.value!!.content as FeedbackResult.ErrorResult).error.message)
        assertFalse(viewModel.loading.value!!)

        more.run(viewModel) { viewModel.createFeedbackCoroutine("General", "Great app") }
        // EmptyResult is a singleton, so it is compared by identity.
        assertSame(FeedbackResult.EmptyResult.INSTANCE, viewModel.events.value!!.content)
        // The backend holds exactly one feedback entry, so the blank attempt above was never
        // posted.
        assertEquals(listOf("General" to "Great app"), more.backend.feedback().map { it.get("feedback_type").asString to it.get("content").asString })
        assertFalse(viewModel.loading.value!!)

        // The word count stands right under the feedback field (binding_3), above Submit (binding_4); the field takes
        // no more than the count's 500 characters
        val screen = inflateLayout(R.layout.fragment_feedback)
        val counter = screen.findViewById<View>(R.id.tv_word_count)!!
        val column = counter.parent as ViewGroup
        // Offsets -1 and 1 pick the siblings just before and after the counter in its parent. If
        // either index falls outside the children, getChildAt returns null, the tag is null, and
        // the comparison fails.
        assertEquals(listOf("binding_3", "binding_4"), listOf(-1, 1).map { column.getChildAt(column.indexOfChild(counter) + it)?.tag })
        // 600 characters are more than the cap, so the 500 left afterwards show the field's length
        // limit cutting the text.
        val field = screen.findViewWithTag<TextView>("binding_3").apply { setText("x".repeat(600)) }
        assertEquals(500, field.text.length)
        // The topic is picked from the categories' list, not typed
        val topic = screen.findViewById<TextView>(R.id.et_topic)!!
        // The edit text sits inside the TextInputLayout's own frame, which is why two parent steps
        // are needed. TYPE_NULL keeps the soft keyboard closed, so a value can only come from the
        // dropdown menu.
        assertEquals(TextInputLayout.END_ICON_DROPDOWN_MENU to InputType.TYPE_NULL, (topic.parent.parent as TextInputLayout).endIconMode to topic.inputType)
    }
}

/*
 * Checks that the FAQ view model publishes its fetched questions in the stored app language, one
 * question at a time, and keeps the server's own text for any question that has no translation.
 * The same backend object serves as both of the view model's API arguments. The language is set
 * before the fetch runs, and the result is read afterwards as the content of the view model's
 * events.
 */
package com.bririvik.android.feature.more.faq

import com.bririvik.android.feature.more.MoreBackend
import com.bririvik.domain.models.localization.AppLanguage
import com.bririvik.domain.models.more.Faq
import faq.FaqFetchCoroutine
import faq.FaqState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FaqViewModelTest {
    private val more = MoreBackend()

    @After
    fun tearDown() = more.stop()

    @Test
    fun questionsAreShownInTheUsersLanguageOrElseAsWritten() {
        val viewModel = FaqViewModel(more.moreApi, more.moreApi)

        // setLanguage is called inside runBlocking, so the language is stored before the fetch
        // starts.
        runBlocking { more.moreApi.setLanguage(AppLanguage.BAHASA) }
        // more.run runs the fetch coroutine for this view model and returns when it is done, so
        // events already holds the FaqList when it is read below.
        more.run(viewModel, FaqFetchCoroutine(viewModel, null))
        // The second question has no Malay translation, so it stays as the server wrote it.
        assertEquals(FaqState.FaqList(arrayListOf(Faq("Bagaimana menetapkan semula kata laluan?", "Tekan Lupa kata laluan."),
            Faq("When do points expire?", "Points expire 3 years after they are earned."))), viewModel.events.value!!.content)
    }
}

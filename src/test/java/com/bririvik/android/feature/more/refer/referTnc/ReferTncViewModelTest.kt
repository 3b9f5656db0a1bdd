package com.bririvik.android.feature.more.refer.referTnc

import app.refer.tnc.PdfDownloadResult
import app.refer.tnc.downloadPdf
import com.bririvik.android.feature.more.MoreBackend
import either.Either
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReferTncViewModelTest {
    private val more = MoreBackend()

    @After
    fun tearDown() = more.stop()

    @Test
    fun referralTermsPdfIsDownloadedAndAMissingOneEndsTheLoadingWithAnError() {
        more.signIn()
        val url = (runBlocking { more.moreApi.getMasterData(false) } as Either.Right).value.referEarnTncUrl
        val viewModel = ReferTncViewModel(more.errorMapper, more.userApi, more.localization)
        // The loading flag as the screen's observers see it when the result event comes in.
        val loadingAtEvent = mutableListOf<Boolean?>()
        viewModel.events.observeForever { loadingAtEvent += viewModel.loading.value }

        more.run(viewModel) { viewModel.downloadPdf(url) }
        val pdf = (viewModel.events.value!!.content as PdfDownloadResult.PdfDownloaded).response
        assertEquals("%PDF", pdf.string().take(4))
        assertEquals(listOf<Boolean?>(false), loadingAtEvent)

        more.run(viewModel) { viewModel.downloadPdf(url.replace("refer-tnc", "gone")) }
        assertEquals("Something went wrong. Please try again.", (viewModel.events.value!!.content as PdfDownloadResult.Error).error.message)
        assertFalse(viewModel.loading.value!!)
    }
}

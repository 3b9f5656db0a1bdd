/*
 * Checks the referral terms PDF download. The URL comes from the backend's master data. A good
 * download publishes the response body as PdfDownloaded, and loading is already false when
 * observers receive it. A missing file publishes an error and clears loading. Finally the page
 * image view gets a 600×800 bitmap and is laid out to check its size.
 */
package com.bririvik.android.feature.more.refer.referTnc

import android.graphics.Bitmap
import android.widget.ImageView
import app.databinding.inflateLayout
import app.databinding.layOut
import app.refer.tnc.PdfDownloadResult
import app.refer.tnc.downloadPdf
import com.bririvik.android.feature.more.MoreBackend
import either.Either
import kotlinx.coroutines.runBlocking
import my.com.bririvik.app.R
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
        // Master data is read directly from the API. The cast to Either.Right makes a failed read
        // fail the test.
        val url = (runBlocking { more.moreApi.getMasterData(false) } as Either.Right).value.referEarnTncUrl
        val viewModel = ReferTncViewModel(more.errorMapper, more.userApi, more.localization)
        // The loading flag as the screen's observers see it when the result event comes in.
        val loadingAtEvent = mutableListOf<Boolean?>()
        // observeForever receives events without a lifecycle owner. Each event records the loading
        // value at the moment it arrives.
        viewModel.events.observeForever { loadingAtEvent += viewModel.loading.value }

        more.run(viewModel) { viewModel.downloadPdf(url) }
        val pdf = (viewModel.events.value!!.content as PdfDownloadResult.PdfDownloaded).response
        // "%PDF" is the standard PDF file header, so the body is the real file.
        assertEquals("%PDF", pdf.string().take(4))
        // A single recorded value of false shows loading is cleared before the event is posted.
        assertEquals(listOf<Boolean?>(false), loadingAtEvent)

        // Renaming the file in the path gives a URL the backend has nothing for.
        more.run(viewModel) { viewModel.downloadPdf(url.replace("refer-tnc", "gone")) }
        assertEquals("Something went wrong. Please try again.", (viewModel.events.value!!.content as PdfDownloadResult.Error).error.message)
        assertFalse(viewModel.loading.value!!)
        // A page is drawn across the screen's width at its own proportions (it was a 48dp thumbnail)
        val screen = inflateLayout(R.layout.fragment_refer_tnc)
        val page = screen.findViewById<ImageView>(R.id.iv_pdf_image)!!.apply { setImageBitmap(Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888)) }
        layOut(screen)
        // The width fills the 1080 px screen, and the height keeps the bitmap's 3:4 ratio: 1080 ×
        // 800 / 600 = 1440.
        assertEquals(1080 to 1440, page.width to page.height)
    }
}

/*
 * create reads the PDF file's bytes once and keeps one width and height per page. The page count
 * and size getters read that list, rendering only paints the bitmap white, and ensurePdfDestroyed
 * empties the list.
 */
package robolectric

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.FileInputStream
import java.io.IOException

/**
 * Stand-in for the PDF engine (pdfium) behind Android's PdfRenderer, which Robolectric lacks: it takes the pages and
 * their sizes from the document's page objects and renders each page as blank paper. Named in robolectric.properties.
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", minSdk = 35, isInAndroidSdk = false)
class ShadowPdfProcessor {
    private var pageSizes: List<Pair<Int, Int>> = emptyList()

    @Implementation
    fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        // ISO-8859-1 maps each byte to one character, so binary streams in the file cannot fail
        // decoding and the regex can scan the whole file.
        val document = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        if (!document.startsWith("%PDF")) throw IOException("file not in PDF format")
        // Matches a /Type /Page entry, not /Pages, followed by its own /MediaBox before any '>'
        // closes the dictionary. Example: [0 0 595 842] gives 595 by 842. Fractional bounds are
        // subtracted first and then cut to whole units.
        pageSizes = Regex("/Type\\s*/Page(?!s)[^>]*?/MediaBox\\s*\\[\\s*(\\S+)\\s+(\\S+)\\s+(\\S+)\\s+(\\S+)\\s*]").findAll(document).map {
            val (left, bottom, right, top) = it.destructured
            (right.toFloat() - left.toFloat()).toInt() to (top.toFloat() - bottom.toFloat()).toInt()
        }.toList()
    }

    @Implementation
    fun getNumPages(): Int = pageSizes.size

    @Implementation
    fun getPageWidth(page: Int): Int = pageSizes[page].first

    @Implementation
    fun getPageHeight(page: Int): Int = pageSizes[page].second

    @Implementation
    fun retainPage(page: Int) = Unit

    @Implementation
    fun releasePage(page: Int) = Unit

    @Implementation
    fun renderPage(page: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, useNewBitmap: Boolean) =
        bitmap.eraseColor(Color.WHITE)

    @Implementation
    fun ensurePdfDestroyed() {
        pageSizes = emptyList()
    }
}

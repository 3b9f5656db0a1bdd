/*
 * Writes a downloaded response body to disk on the IO dispatcher, then opens the file with
 * PdfRenderer, stores the renderer and first page on the fragment, shows page 0 and enables the
 * paging buttons. Nothing happens after a failed write.
 */
package app.refer.tnc

import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.bririvik.android.feature.more.refer.referTnc.ReferTncFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import logging.Logger

suspend fun renderEvent(
    state: PdfDownloadResult, fileName: String, fragment: ReferTncFragment
) {
    // The cast throws for any other PdfDownloadResult, so callers must pass only PdfDownloaded.
    val responseBody = (state as PdfDownloadResult.PdfDownloaded).response
    val success = withContext(Dispatchers.IO) {
        writeResponseBodyToDisk(fileName, null, responseBody)
    }

    if (success) {
        // The URI path loses its "/document/raw:" prefix, so "/document/raw:/storage/a.pdf"
        // becomes "/storage/a.pdf".
        val fileUri = Uri.parse(fileName)
        // Get the file path from the URI
        val filePath: String? = fileUri.path?.replace(
            "/document/raw:", ""
        )
        Logger.log("PDF path: $filePath")

        // Load the PDF file using the file path
        filePath?.let { path ->
            val context = fragment.requireContext()
            if (context != null) {
                val file = File(path)
                // The renderer reads through this descriptor, and page 0 is opened and kept as the
                // fragment's currentPage for showPage.
                val pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE)
                fragment.pdfRenderer = PdfRenderer(pfd)
                fragment.currentPage = fragment.pdfRenderer?.openPage(0)
            }
        }
        // This runs after any successful write, even when no path was derived and no renderer was
        // set.
        fragment.showPage(0)
        fragment.getBinding().btnNext.isEnabled = true
        fragment.getBinding().btnPrevious.isEnabled = true
    }
}

/** The terms screen launches the rendering as a coroutine block. */
class ReferTncRenderEventCoroutine(
    private val state: PdfDownloadResult,
    private val fileName: String,
    private val fragment: ReferTncFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = renderEvent(state, fileName, fragment)
}

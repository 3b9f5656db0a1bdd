/*
 * Downloads a file through the account repository and reports the outcome as a PdfDownloadResult
 * event. The class wraps that call as a suspend block for the terms screen to launch.
 */
package app.refer.tnc

import com.bririvik.android.feature.more.refer.referTnc.ReferTncViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun ReferTncViewModel.downloadPdf(fileName: String) {
    loading.value = true
    // fold runs the first lambda on failure and the second on success; loading is cleared in both
    // before the event is emitted.
    accountRepository.downloadProfileImage(fileName).fold({ error ->
        loading.value = false
        val errorMsg = errorMapper.mapError(error, currentLanguage())
        emitEvent(
            PdfDownloadResult.Error(
                errorMsg
            )
        )
    }, { response ->
        loading.value = false
        emitEvent(PdfDownloadResult.PdfDownloaded(response))
    })
}

/** The terms screen launches the download as a coroutine block. */
class DownloadPdfCoroutine(
    private val viewModel: ReferTncViewModel,
    private val fileName: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.downloadPdf(fileName)
}

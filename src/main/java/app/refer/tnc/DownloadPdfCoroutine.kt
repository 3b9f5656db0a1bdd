package app.refer.tnc

import com.bririvik.android.feature.more.refer.referTnc.ReferTncViewModel

suspend fun ReferTncViewModel.downloadPdf(fileName: String) {
    // On the error branch loading is never set back to false.
    loading.k(true)
    accountRepository.downloadPdf(fileName).fold({ error ->
        val errorMsg = preferenceStorage.mapError(error, currentLanguage())
        // Errors are mapped to a message and sent as an Error event, not thrown.
        emitEvent(
            PdfDownloadResult.Error(
                errorMsg
            )
        )
    }, { response ->
        loading.k(false)
        emitEvent(PdfDownloadResult.PdfDownloaded(response))
    })
}

package app.register

import com.bririvik.android.feature.register.RegisterViewModel
import errors.ApiError

internal suspend fun RegisterViewModel.handleOtpError(errorResult: ApiError.ApiErrorResult) {
    // Master data is loaded for the miles hotline the critical error carries; if loading fails,
    // the error is emitted without a hotline.
    moreRepository.getMasterData(true)
        .fold(
            onFailure = {
                emit(
                    RegisterEvent.CriticalErrorEvent(
                        dataStore.toBririvikError(errorResult, currentLanguage()),
                        null,
                    )
                )
            },
            onSuccess = {
                emit(
                    RegisterEvent.CriticalErrorEvent(
                        dataStore.toBririvikError(errorResult, currentLanguage()),
                        it.milesHotline,
                    )
                )
            }
        )
}

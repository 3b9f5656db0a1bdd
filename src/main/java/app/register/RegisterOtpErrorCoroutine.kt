package app.register

import com.bririvik.android.feature.register.RegisterViewModel
import ye.ApiError

internal suspend fun RegisterViewModel.handleOtpError(errorResult: ApiError.ApiErrorResult) {
    // The critical error is emitted only once master data loads, because it carries the miles
    // hotline; if loading fails, nothing is emitted.
    moreRepository.getMasterData(isLocalized = true)
        .onSuccess {
            emit(
                RegisterEvent.CriticalErrorEvent(
                    error = dataStore.toBririvikError(errorResult, currentLanguage()),
                    milesHotLine = it.milesHotline,
                )
            )
        }
}

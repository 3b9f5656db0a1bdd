package app.register

import com.bririvik.android.feature.register.RegisterViewModel
import errors.ApiError

internal suspend fun RegisterViewModel.handleOtpError(errorResult: ApiError.ApiErrorResult) {
    // The critical error is emitted only once master data loads, because it carries the miles
    // hotline; if loading fails, nothing is emitted.
    moreRepository.getMasterData(true)
        .onSuccess {
            emit(
                RegisterEvent.CriticalErrorEvent(
                    dataStore.toBririvikError(errorResult, currentLanguage()),
                    it.milesHotline,
                )
            )
        }
}

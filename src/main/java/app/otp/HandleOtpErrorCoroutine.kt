package app.otp

import errors.ApiError
import com.bririvik.android.feature.login.otp.OTPViewModel

/**
 * Refreshes master data only to get the hotline; if that fetch fails, no critical error event is
 * emitted at all.
 */
internal suspend fun OTPViewModel.handleOtpErrorCoroutine(error: ApiError.ApiErrorResult) {
    moreRepository.getMasterData(true)
        .fold(
            onFailure = {
                // Master data failures are ignored
            },
            onSuccess = { masterData ->
                emitEvent(
                    OTPEvent.CriticalError(
                        errorMapper.toBririvikError(error, errorSource()),
                        masterData.milesHotline,
                    )
                )
            }
        )
}

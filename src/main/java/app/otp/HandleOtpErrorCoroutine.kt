package app.otp

import errors.ApiError
import com.bririvik.android.feature.login.otp.OTPViewModel

/**
 * Refreshes master data only to get the hotline; if that fetch fails, the critical error event is
 * emitted without a hotline.
 */
internal suspend fun OTPViewModel.handleOtpErrorCoroutine(error: ApiError.ApiErrorResult) {
    moreRepository.getMasterData(true)
        .fold(
            onFailure = {
                // Master data failures only drop the hotline
                emitEvent(
                    OTPEvent.CriticalError(
                        errorMapper.toBririvikError(error, errorSource()),
                        null,
                    )
                )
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

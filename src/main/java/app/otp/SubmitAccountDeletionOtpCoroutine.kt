/*
 * Verifies an account deletion code against the stored otp value; success emits a Dismissed event,
 * while failures become error events.
 */
package app.otp

import errors.ApiError
import com.bririvik.android.feature.login.otp.OTPViewModel
import com.bririvik.data.model.response.auth.OTPException

internal suspend fun OTPViewModel.submitAccountDeletionOtpCoroutine(code: String) {
    loading.value = true
    authRepository.verifyAccountDeletionOtp(otp, code)
        .fold(
            onFailure = { error ->
                loading.value = false
                when (error) {
                    is ApiError.ApiErrorResult -> {
                        // API errors with an OTP exception code go to handleOtpError and return
                        // early, skipping the generic Error event; any other failure falls through
                        // to it.
                        if (OTPException.isOtpException(error.code)) {
                            handleOtpError(error)
                            return@fold
                        }
                    }

                    else -> {}
                }
                emitEvent(OTPEvent.Error(errorMapper.toBririvikError(error, errorSource())))
            },
            onSuccess = { _ ->
                loading.value = false
                emitEvent(OTPEvent.Dismissed.INSTANCE)
            }
        )
}

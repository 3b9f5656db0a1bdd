/*
 * Verifies a password reset code; success emits the returned url, or an empty string when it is
 * null, and failure emits an error event.
 */
package app.otp

import errors.ApiError
import com.bririvik.android.feature.login.otp.OTPViewModel
import com.bririvik.data.model.response.auth.OTPException

internal suspend fun OTPViewModel.submitForgotPasswordOtpCoroutine(code: String) {
    loading.value = true
    authRepository.verifyResetOtp(otp, code)
        .fold(
            onFailure = { error ->
                loading.value = false
                when (error) {
                    is ApiError.ApiErrorResult -> {
                        // Only API errors whose code counts as an OTP exception are routed to
                        // handleOtpError, which returns before the generic Error event is emitted.
                        if (OTPException.isOtpException(error.code)) {
                            handleOtpError(error)
                            return@fold
                        }
                    }

                    else -> {}
                }
                emitEvent(OTPEvent.Error(errorMapper.toBririvikError(error, errorSource())))
            },
            onSuccess = { data ->
                loading.value = false
                emitEvent(OTPEvent.ForgotPasswordOTPSuccess(data.url ?: ""))
            }
        )
}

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
                        // OTP-specific API errors are routed to handleOtpError instead of the
                        // generic Error event below.
                        if (OTPException.Companion.isOtpException(error.code)) {
                            OTPViewModel.handleSendOtpError(this, error)
                            return@fold
                        }
                    }

                    else -> {}
                }
                emitEvent(OTPEvent.Error(errorMapper.mapError(error, currentLanguage())))
            },
            onSuccess = { data ->
                loading.value = false
                emitEvent(OTPEvent.ForgotPasswordOTPSuccess(data.url ?: ""))
            }
        )
}

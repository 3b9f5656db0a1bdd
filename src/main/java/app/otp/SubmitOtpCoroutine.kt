package app.otp

import errors.ApiError
import com.bririvik.android.feature.login.otp.OTPViewModel
import com.bririvik.data.helper.OTPVerificationType
import com.bririvik.data.model.response.auth.OTPException

internal suspend fun OTPViewModel.submitOtpCoroutine(code: String) {
    loading.value = true
    authRepository.verifyRegistrationOtp(otp, code)
        .fold(
            onFailure = { error ->
                loading.value = false
                when (error) {
                    is ApiError.ApiErrorResult -> {
                        // OTP API errors return early through handleOtpError; other failures emit
                        // a generic Error event using errorSource().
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
                val type = verificationType as OTPVerificationType.Register
                emitEvent(OTPEvent.RegisterOTPSuccess(type.method, type.hasBririvikMilesCard))
            }
        )
}

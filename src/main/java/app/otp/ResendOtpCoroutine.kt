/*
 * Requests a fresh OTP for the current verification type, setting the loading flag around the call
 * and reporting the outcome as an event.
 */
package app.otp

import com.bririvik.android.feature.login.otp.OTPViewModel
import com.bririvik.data.helper.OTPVerificationType

internal suspend fun OTPViewModel.resendOtpCoroutine() {
    loading.value = true
    // Each branch passes the stored otp value to the matching repository request for that
    // verification type.
    val result = when (verificationType) {
        OTPVerificationType.Login -> {
            authRepository.requestLoginOtp(otp)
        }

        OTPVerificationType.ForgotPassword -> {
            authRepository.requestForgotPasswordOtp(otp)
        }

        OTPVerificationType.AccountDeletion -> {
            authRepository.requestAccountDeletionOtp(otp)
        }

        is OTPVerificationType.Register -> {
            authRepository.resendRegistrationOtp(otp)
        }
    }
    // The returned transId replaces otp, so later verify and resend calls use the new value.
    result.fold(
        onFailure = { error ->
            loading.value = false
            emitEvent(OTPEvent.Error(errorMapper.toBririvikError(error, errorSource())))
        },
        onSuccess = { response ->
            loading.value = false
            otp = response.transId
            emitEvent(OTPEvent.Loading.INSTANCE)
        }
    )
}

package app.login.navigation

import com.bririvik.android.feature.login.loginPassword.LoginPasswordViewModel

/**
 * Logs in with the entered PIN code and emits the outcome as a [LoginEvent].
 */
suspend fun LoginPasswordViewModel.loginPasswordLogin(pincode: String) {
    // Loading is cleared on both the failure and success branches before any event is emitted.
    loading.k(true)
    authRepository.login(
        identifierType = loginType.value,
        identifier = loginValue,
        pinCode = pincode,
        cupsToPay = null,
        language = null,
        subscribedToWhatsapp = null,
    ).fold(
        ifLeft = { error ->
            loading.k(false)
            emitEvent(LoginEvent.Failure(storage.errorMessage(error, currentLocalization())))
        },
        ifRight = { result ->
            loading.k(false)
            emitEvent(
                if (result.token != null) {
                    // A returned token means login finished without a one-time password step.
                    LoginEvent.Authenticated
                } else {
                    // With no token, otpData is asserted non-null; a result with neither throws
                    // here.
                    LoginEvent.OtpRequired(result.otpData!!)
                }
            )
        })
}

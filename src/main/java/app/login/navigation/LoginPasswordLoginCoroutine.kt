package app.login.navigation

import com.bririvik.android.feature.login.loginPassword.LoginPasswordViewModel

/**
 * Logs in with the entered PIN code and emits the outcome as a [LoginResult2].
 */
suspend fun LoginPasswordViewModel.loginPasswordLogin(pincode: String) {
    // Loading is cleared on both the failure and success branches before any event is emitted.
    loading.value = true
    // Same order as the biometric login: type, value, password, then the mobile parts, which a
    // password login does not send.
    authRepository.login(
        loginType.value,
        loginValue,
        pincode,
        null,
        null,
        null,
    ).fold(
        { error ->
            loading.value = false
            emitEvent(LoginResult2.Error(storage.mapError(error, currentLanguage())))
        },
        { result ->
            loading.value = false
            emitEvent(
                if (result.token != null) {
                    // A returned token means login finished without a one-time password step.
                    LoginResult2.Idle.INSTANCE
                } else {
                    // With no token, otpData is asserted non-null; a result with neither throws
                    // here.
                    LoginResult2.RequestOtp(result.otpData!!)
                }
            )
        })
}

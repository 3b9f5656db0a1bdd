/*
 * Passes the sign-up fields to authRepository.login, then emits either an AuthResult.Error mapped
 * by appConfig.mapError or AuthResult.Empty.INSTANCE.
 */
package app.signup

import com.bririvik.android.feature.login.signUpChoice.SignUpChoiceViewModel

internal suspend fun SignUpChoiceViewModel.signUpLogin(
    countryCodeInput: String,
    dialCode: String,
    phoneNumber: String,
    dateOfBirth: String,
    smsOptIn: String,
    dataPrivacyAccepted: String
) {
        // Both branches clear loading before emitting, so a failed login leaves it unset just as a
        // successful one does.
        authRepository.login(countryCodeInput, dialCode, phoneNumber, dateOfBirth, smsOptIn, dataPrivacyAccepted).fold(
            onFailure = { error ->
                loading.value = false
                emitEvent(AuthResult.Error(appConfig.mapError(error, errorContext())))
            },
            onSuccess = {
                loading.value = false
                emitEvent(AuthResult.Empty.INSTANCE)
            }
        )
}

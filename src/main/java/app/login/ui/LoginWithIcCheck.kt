/*
 * Shows loading, checks the account for the identity type's value and the number, then clears
 * loading and emits one result event. Error codes 101 and 102 have their own events, and every
 * other failure becomes a mapped generic error.
 */
package app.login.ui

import app.model.payload.AppError
import com.bririvik.android.feature.login.loginWithIC.LoginWithICViewModel
import com.bririvik.data.helper.IdentityType
import errors.ApiError

/**
 * Checks the account of the IC or passport number typed on the IC login screen, the same way the
 * email screen checks an email: a verified account goes on to the password (Idle), an unverified
 * one to mobile verification (Success).
 */
suspend fun LoginWithICViewModel.loginWithIc(idType: IdentityType, idNumber: String) {
    // Loading is cleared in both branches before any event is emitted.
    loading.value = true
    authRepository.checkAccount(idType.value, idNumber).fold({ apiError ->
        loading.value = false
        // Errors that are not ApiErrorResult give a null code and reach the generic branch.
        val code = (apiError as? ApiError.ApiErrorResult)?.code
        when (code) {
            // 101 sends the user to sign-up with the server's message.
            101 -> emitEvent(LoginResult2.GoToSignUp((apiError as ApiError.ApiErrorResult).message))
            // Example: code 102 with a null message gives a dialog with the fixed title and the
            // customer-service fallback text.
            102 -> emitEvent(
                LoginResult2.CannotBeRegisteredError(
                    AppError(
                        "This Bririvik Miles Card cannot be registered.",
                        (apiError as ApiError.ApiErrorResult).message
                            ?: "Kindly contact our customer service for more details."
                    )
                )
            )
            else -> emitEvent(LoginResult2.Error(handle.mapError(apiError, currentLanguage())))
        }
    }, { data ->
        loading.value = false
        // Example: isMobileNumberVerified true emits Idle, false emits Success.
        emitEvent(if (data.isMobileNumberVerified) LoginResult2.Idle.INSTANCE else LoginResult2.Success.INSTANCE)
    })
}

/*
 * Checks whether an email account exists through the view model's auth repository, and turns the
 * result into one login event while setting the shared loading flag around the call. Error codes
 * 101 and 102 each get their own event. Any other code, or an error that is not an ApiErrorResult,
 * goes through the view model's error mapper.
 */
package app.login.email

import com.bririvik.android.feature.login.loginWithEmail.LoginWithEmailViewModel
import com.bririvik.data.helper.LoginType
import app.model.payload.AppError
import errors.ApiError

class CheckAccountAction(private val model: LoginWithEmailViewModel, private val email: String) {

    suspend operator fun invoke() {
        model.loading.value = true
        model.authRepository.checkAccount(LoginType.EMAIL.value, email).fold({ apiError ->
            model.loading.value = false
            if (apiError is ApiError.ApiErrorResult) {
                val errorMessage = apiError.message
                when (apiError.code) {
                    101 ->
                        model.emitEvent(LoginEvent.GoToSignUpEvent(errorMessage))

                    102 -> {
                        // The title never changes; a null server message falls back to the fixed
                        // customer-service text.
                        val error = AppError(
                            "This Bririvik Miles Card cannot be registered.",
                            errorMessage ?: "Kindly contact our customer service for more details."
                        )
                        model.emitEvent(LoginEvent.CannotBeRegisteredEvent(error))
                    }

                    else -> model.emitEvent(LoginEvent.ErrorEvent(model.handle.mapError(apiError, model.errorContext())))
                }
            } else model.emitEvent(LoginEvent.ErrorEvent(model.handle.mapError(apiError, model.errorContext())))
        }, { data ->
            model.loading.value = false
            // A verified mobile number yields Idle, and an unverified one yields Loading.
            if (data.isMobileNumberVerified) {
                model.emitEvent(LoginEvent.Idle.INSTANCE)
            } else {
                model.emitEvent(LoginEvent.Loading.INSTANCE)
            }
        })
    }
}

/*
 * Sends a forgot-password request for one email and turns its result into view-model state plus a
 * one-off event. submit raises the loading flag, then hands the repository result's fold an error
 * handler and a success handler. Each handler clears loading before it emits, so the UI never
 * shows loading alongside the error message or the OTP event.
 */
package app.login.forgotpassword

import com.bririvik.android.feature.login.forgotPassword.ForgotPasswordViewModel
import com.bririvik.domain.models.auth.ForgotPasswordData
import errors.ApiError

/**
 * Runs the forgot-password request for [email] and reports the outcome to [viewModel].
 */
class ForgotPasswordSubmitAction(private val viewModel: ForgotPasswordViewModel, private val email: String) {
    suspend fun submit() {
        viewModel.loading.setValue(true)
        viewModel
            .authRepository.forgotPassword(email)
            .fold(OnErrorHandler(viewModel), OnSuccessHandler(viewModel))
    }

    /**
     * Handles a failed `authRepository.forgotPassword` call.
     */
    class OnErrorHandler(private val model: ForgotPasswordViewModel) : (ApiError) -> Unit {
        override fun invoke(error: ApiError) {
            model.loading.setValue(false)
            // The error is turned into display text for the current language before it is emitted.
            val message = model.storage.mapError(error, model.currentLanguage())
            ForgotPasswordEvent.ShowError(message).let(model::emitEvent)
        }
    }

    /**
     * Handles a successful `authRepository.forgotPassword` call.
     */
    class OnSuccessHandler(private val model: ForgotPasswordViewModel) : (ForgotPasswordData) -> Unit {
        override fun invoke(result: ForgotPasswordData) {
            model.loading.setValue(false)
            ForgotPasswordEvent.OtpSent(result.otp, result.mobileNumber).let(model::emitEvent)
        }
    }
}

/*
 * Verifies a registration code and on success emits RegisterOTPSuccess built from the Register
 * verification type, then may report the member to the AI chat.
 */
package app.otp

import androidx.lifecycle.viewModelScope
import errors.ApiError
import com.bririvik.android.feature.login.otp.OTPViewModel
import com.bririvik.data.helper.OTPVerificationType
import com.bririvik.data.model.response.auth.OTPException
import com.bririvik.domain.models.branch.AiChatEvent
import kotlinx.coroutines.launch

internal suspend fun OTPViewModel.submitOtpCoroutine(code: String) {
    loading.value = true
    // verificationType must be Register on this path, because the success branch casts it
    // unconditionally and would throw otherwise.
    authRepository.verifyRegistrationOtp(otp, code)
        .fold(
            onFailure = { error ->
                loading.value = false
                when (error) {
                    is ApiError.ApiErrorResult -> {
                        // API errors with an OTP exception code are handed to handleOtpError and
                        // return early; other failures emit a generic Error.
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
                // A member who came in through an AI chat link is reported to the chat as registered.
                preferenceStorage.branchIoPayload?.takeIf { it.isAiChat && it.hasMessengerId }?.let {
                    // The chat report runs in its own viewModelScope coroutine, so this function
                    // returns without waiting for it.
                    viewModelScope.launch { sendAiChatRegisteredEventCoroutine(AiChatEvent.fromBranchIOPayload(it)) }
                }
            }
        )
}

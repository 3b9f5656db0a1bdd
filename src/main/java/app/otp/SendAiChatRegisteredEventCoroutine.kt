/*
 * Reports to the AI chat backend that a member registered, clearing the stored Branch payload on
 * success and only logging on failure.
 */
package app.otp

import com.bririvik.android.feature.login.otp.OTPViewModel
import com.bririvik.domain.models.branch.AiChatEvent
import timber.log.Timber

internal suspend fun OTPViewModel.sendAiChatRegisteredEventCoroutine(event: AiChatEvent) {
    // messengerId must be non-null here or this call throws.
    aiChatRepository.sendRegisteredEvent(event.messengerId!!)
        .fold(
            onFailure = { error ->
                Timber.tag("BranchSDK_App").d(errorMapper.toMessage(error))
            },
            onSuccess = { _ ->
                preferenceStorage.clearBranchIoPayload()
            }
        )
}

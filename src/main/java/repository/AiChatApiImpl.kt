/*
 * Serves ForgotPasswordApi by forwarding to the AI-chat remote. sendRegisteredEvent passes
 * straight through, and resetPassword sends the app-open event for the messenger id; each returns
 * the remote's result unchanged.
 */
package repository

import aichat.AiChatRemote
import app.api.ForgotPasswordApi
import either.Either
import errors.ApiError

/**
 * AI-chat events for the screens: registration complete, and the app opened from a chat link.
 */
class AiChatApiImpl(
    private val aiChatRemote: AiChatRemote,
) : ForgotPasswordApi {
    override suspend fun sendRegisteredEvent(messengerId: String): Either<ApiError, Unit> =
        aiChatRemote.sendRegisteredEvent(messengerId)

    override suspend fun resetPassword(messengerId: String): Either<ApiError, Unit> =
        aiChatRemote.sendAppOpenEvent(messengerId)
}

/*
 * Wraps an event name in an AiChatEventPayload and posts it to one of two AiChatApi endpoints
 * through handleDefault. Each call returns Either<ApiError, Unit>, and its success block ignores
 * any response and yields Right(Unit).
 */
package aichat.remote

import aichat.AiChatRemote
import app.network.api.AiChatApi
import app.network.handleDefault
import com.bririvik.data.model.request.aichat.AiChatEventPayload
import either.Either
import errors.ApiError

internal class AiChatRemoteImpl(
    private val service: AiChatApi,
) : AiChatRemote {
    override suspend fun sendRegisteredEvent(eventName: String): Either<ApiError, Unit> =
        handleDefault({ service.sendRegisterCompleteEvent(AiChatEventPayload(eventName)) }) {
            Either.Right(Unit)
        }

    /**
     * Builds the same payload as sendRegisteredEvent but sends it to sendDownloadOpenEvent, so
     * each event name reaches a separate endpoint.
     */
    override suspend fun sendAppOpenEvent(eventName: String): Either<ApiError, Unit> =
        handleDefault({ service.sendDownloadOpenEvent(AiChatEventPayload(eventName)) }) {
            Either.Right(Unit)
        }
}

package aichat.remote

import app.network.api.AiChatApi
import app.network.handleDefault
import com.bririvik.data.model.request.aichat.AiChatEventPayload
import either.Either

internal class AiChatRemoteImpl(
    private val service: AiChatApi,
) : AuthRemoteDataSource {
    /**
     * The success mapping drops the response body and yields Unit; failures are left to
     * handleDefault.
     */
    override suspend fun sendRegisteredEvent(eventName: String) =
        handleDefault({ service.sendRegisterCompleteEvent(AiChatEventPayload(eventName)) }) {
            Either.Right(Unit)
        }

    override suspend fun sendAppOpenEvent(eventName: String) =
        handleDefault({ service.sendDownloadOpenEvent(AiChatEventPayload(eventName)) }) {
            Either.Right(Unit)
        }
}

/*
 * Two suspending event sends, each taking only an event name and returning either an ApiError or
 * Unit.
 */
package aichat

import either.Either
import errors.ApiError

/**
 * Events reported to the AI-chat functions host.
 */
interface AiChatRemote {
    suspend fun sendRegisteredEvent(eventName: String): Either<ApiError, Unit>

    suspend fun sendAppOpenEvent(eventName: String): Either<ApiError, Unit>
}

/*
 * Holds the messenger id sent as an AI chat event's payload.
 */
package com.bririvik.data.model.request.aichat

data class AiChatEventPayload(val messengerId: String)

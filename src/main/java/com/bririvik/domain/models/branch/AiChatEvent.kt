/*
 * Holds the AI chat fields of a Branch link payload, built only through fromBranchIOPayload.
 */
package com.bririvik.domain.models.branch

data class AiChatEvent(
    val isAiChat: Boolean,
    val clickedBranchLink: Boolean,
    val messengerId: String?
) {
    companion object {
        /**
         * isAiChat comes through as true only when the payload's aichat metadata value is exactly
         * "true".
         */
        fun fromBranchIOPayload(branchIOPayload: BranchIOPayload) = AiChatEvent(
            isAiChat = branchIOPayload.isAiChat,
            clickedBranchLink = branchIOPayload.clickedBranchLink,
            messengerId = branchIOPayload.messengerId
        )
    }
}

/*
 * Wraps a Branch link payload's title, channel, click state and string metadata, and derives the
 * AI chat flag and messenger id from fixed metadata keys. Companion extensions read the click and
 * first-session flags from raw JSON and a marketing title from a map.
 */
package com.bririvik.domain.models.branch

import org.json.JSONObject

data class BranchIOPayload(
    val title: String?,
    val channel: String?,
    val metadata: Map<String, String>,
    val clickedBranchLink: Boolean
) {
    /**
     * Any other value, such as "TRUE" or an absent key, gives false.
     */
    val isAiChat: Boolean
        get() = metadata[KEY_IS_AI_CHAT] == "true"

    /**
     * True whenever the key exists, whatever its value, unlike isAiChat.
     */
    val hasAiChatPayload: Boolean
        get() = metadata.containsKey(KEY_IS_AI_CHAT)

    val hasMessengerId: Boolean
        get() = metadata.containsKey(KEY_MESSENGER_ID)

    val messengerId: String?
        get() = metadata[KEY_MESSENGER_ID]

    companion object {
        private const val KEY_CLICKED_BRANCH_LINK = "+clicked_branch_link"
        private const val KEY_IS_FIRST_SESSION = "+is_first_session"
        private const val KEY_MARKETING_TITLE = "marketing_title"

        const val KEY_IS_AI_CHAT = "aichat"
        const val KEY_MESSENGER_ID = "messenger_id"

        /**
         * getBoolean throws JSONException when the key is missing or its value cannot be read as a
         * boolean.
         */
        fun JSONObject.getClickedBranchLinkParam() = getBoolean(KEY_CLICKED_BRANCH_LINK)
        fun JSONObject.getIsFirstSessionParam() = getBoolean(KEY_IS_FIRST_SESSION)

        fun HashMap<String, String>.getMarketingTitle(): String? = get(KEY_MARKETING_TITLE)
    }
}

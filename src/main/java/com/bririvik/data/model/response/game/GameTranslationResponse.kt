/*
 * Holds one language's game texts: titles and short descriptions in with-chances and no-chances
 * variants, plus about and HTML fields.
 */
package com.bririvik.data.model.response.game

data class GameTranslationResponse(
    val titleNoChances: String? = null,
    val shortDescNoChances: String? = null,
    val titleWithChances: String? = null,
    val shortDescWithChances: String? = null,
    val about: String? = null,
    val howItWorksHtml: String? = null,
    val tncHtml: String? = null,
    val lang: String? = null
)

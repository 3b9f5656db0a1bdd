/*
 * Holds a game's details: translations, images, dates and status as raw strings, chance counts and
 * award totals, every field nullable and defaulting to null.
 */
package com.bririvik.data.model.response.game

data class GameInfoResponse(
    val translations: List<GameTranslationResponse>? = null,
    val imgUrl: String? = null,
    val scratchCardImgUrl: String? = null,
    val startDateTime: String? = null,
    val endDateTime: String? = null,
    val status: String? = null,
    val chancesRemaining: Int? = null,
    val chanceExpiryDateTimes: List<String>? = null,
    val totalPointsAwarded: Int? = null,
    val totalValueEquivalent: Double? = null,
    val displayCurrency: String? = null
)

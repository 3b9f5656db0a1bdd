/*
 * Carries a game result: chances left, points awarded and value, all nullable.
 */
package com.bririvik.data.model.response.game

data class GameResultResponse(
    val remainingChances: Int? = null,
    val pointsAwarded: Int? = null,
    val valueEquivalent: Double? = null,
    val displayCurrency: String? = null
)

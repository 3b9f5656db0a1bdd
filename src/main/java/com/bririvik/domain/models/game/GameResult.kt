package com.bririvik.domain.models.game

/**
 * One played game: zero points means no prize; valueEquivalent is the points' worth in money.
 */
data class GameResult(
    val remainingChances: Int,
    val pointsAwarded: Int,
    val valueEquivalent: Double
)

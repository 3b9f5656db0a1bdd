/*
 * A scratch either yields nothing and carries its own count, or wraps a GameResult that supplies
 * the count.
 */
package com.bririvik.domain.models.game

/**
 * What the scratched card reveals; either way it tells how many chances are left.
 */
sealed class ScratchResult {
    abstract val chancesRemaining: Int

    data class NoReward(override val chancesRemaining: Int) : ScratchResult()

    data class Rewarded(val gameResult: GameResult) : ScratchResult() {
        /**
         * Read from the game result on each access, so the two never differ.
         */
        override val chancesRemaining: Int
            get() = gameResult.remainingChances
    }
}

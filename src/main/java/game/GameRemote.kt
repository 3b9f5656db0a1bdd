/*
 * Failures arrive as a Left ApiError. The GameInfo texts follow langCode, and playGame's
 * GameResult is what ScratchResult.Rewarded wraps to report chances left.
 */
package game

import com.bririvik.domain.models.game.GameInfo
import com.bririvik.domain.models.game.GameResult
import either.Either
import errors.ApiError

/**
 * The scratch-card game on the server: its info in one language, and a play that spends a chance.
 */
interface GameRemote {
    suspend fun getGameInfo(langCode: String): Either<ApiError, GameInfo>

    suspend fun playGame(): Either<ApiError, GameResult>
}

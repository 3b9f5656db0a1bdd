/*
 * Delegates the scratch-card calls to the game remote.
 */
package repository

import app.api.GameApi
import com.bririvik.domain.models.game.GameInfo
import com.bririvik.domain.models.game.GameResult
import either.Either
import errors.ApiError
import game.GameRemote
import preference.PreferenceStorage

/**
 * The scratch-card game for the home card, its detail and the game dialog.
 */
class GameApiImpl(
    private val gameRemote: GameRemote,
    private val preferenceStorage: PreferenceStorage,
) : GameApi {
    /**
     * getGameInfo reads the stored app language on each call, so a language change applies to the
     * next fetch. playGame sends no language.
     */
    override suspend fun getGameInfo(): Either<ApiError, GameInfo> =
        gameRemote.getGameInfo(preferenceStorage.appLanguage.asLanguageCode())

    override suspend fun playGame(): Either<ApiError, GameResult> =
        gameRemote.playGame()
}

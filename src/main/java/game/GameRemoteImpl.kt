/*
 * Wraps GameApi calls in handleDefault and maps the replies into GameInfo and GameResult. A null
 * body on either call becomes the same English ApiErrorResult; otherwise every nullable field gets
 * a default, so the domain objects hold no nulls. langCode never reaches the request and only
 * picks the translation locally.
 */
package game

import app.network.api.GameApi
import app.network.handleDefault
import com.bririvik.data.model.response.game.GameInfoResponse
import com.bririvik.domain.models.game.GameInfo
import com.bririvik.domain.models.game.GameResult
import com.bririvik.domain.models.game.GameTranslation
import com.bririvik.domain.models.localization.AppLanguage
import either.Either
import errors.ApiError

/**
 * Maps game replies into the domain; absent texts become "" and absent numbers 0.
 */
class GameRemoteImpl(
    private val service: GameApi,
) : GameRemote {

    /**
     * Same generic message as the other remotes, with code -1 and no translations.
     */
    private fun genericError(): Either<ApiError, Nothing> =
        Either.Left(ApiError.ApiErrorResult("Something went wrong. Please try again."))

    // The translation for the app language, else the English one, else the first
    private fun GameInfoResponse.toGameInfo(langCode: String): GameInfo {
        // A missing list behaves like an empty one, so t ends up null and every text becomes "".
        val all = translations.orEmpty()
        // For example, with langCode ms-MY and only en-GB and zh-CN present, the second lookup
        // picks en-GB. With only zh-CN present, the first entry is used.
        val t = all.firstOrNull { it.lang == langCode }
            ?: all.firstOrNull { it.lang == AppLanguage.ENGLISH.asLanguageCode() }
            ?: all.firstOrNull()
        // The arguments are positional, so their order must match GameInfo's constructor.
        return GameInfo(
            GameTranslation(
                t?.titleNoChances.orEmpty(), t?.shortDescNoChances.orEmpty(), t?.titleWithChances.orEmpty(),
                t?.shortDescWithChances.orEmpty(), t?.about.orEmpty(), t?.howItWorksHtml.orEmpty(), t?.tncHtml.orEmpty()
            ),
            imgUrl.orEmpty(), scratchCardImgUrl.orEmpty(), startDateTime.orEmpty(), endDateTime.orEmpty(),
            chancesRemaining ?: 0, chanceExpiryDateTimes.orEmpty(), totalPointsAwarded ?: 0, totalValueEquivalent ?: 0.0
        )
    }

    // An empty header lets the interceptor put the stored token in; a guest sends none
    override suspend fun getGameInfo(langCode: String): Either<ApiError, GameInfo> =
        handleDefault({ service.getGameInfo("") }) { data ->
            if (data == null) genericError() else Either.Right(data.toGameInfo(langCode))
        }

    /**
     * Missing counts become 0 and a missing value 0.0, so a reply without remainingChances reads
     * as no chances left.
     */
    override suspend fun playGame(): Either<ApiError, GameResult> =
        handleDefault({ service.playGame() }) { data ->
            if (data == null) genericError()
            else Either.Right(GameResult(data.remainingChances ?: 0, data.pointsAwarded ?: 0, data.valueEquivalent ?: 0.0))
        }
}

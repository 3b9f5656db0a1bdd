/*
 * Two argument-less suspend calls: playGame yields a GameResult and getGameInfo a GameInfo, each
 * wrapped in an Either with an ApiError as the error type.
 */
package app.api;

import com.bririvik.domain.models.game.GameInfo;
import com.bririvik.domain.models.game.GameResult;

import kotlin.coroutines.Continuation;

import either.Either;

import errors.ApiError;

public interface GameApi {
    Object playGame(Continuation<? super Either<? extends ApiError, GameResult>> continuation);

    Object getGameInfo(Continuation<? super Either<? extends ApiError, GameInfo>> continuation);
}

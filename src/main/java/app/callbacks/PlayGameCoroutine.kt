/*
 * Sends a play request and turns the outcome into either an error event or a scratch result posted
 * to scratchResultData; ScratchStartCoroutine wraps the suspend function as a launch block. API
 * errors use the message for the current language, and other errors use the tracker's message.
 * Both kinds carry an empty second field.
 */
package app.callbacks

import errors.ApiError
import app.model.payload.AppError
import com.bririvik.android.feature.game.ScratchGameViewModel
import com.bririvik.domain.models.game.ScratchResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun playGame(viewModel: ScratchGameViewModel) {
    viewModel.gameRepository.playGame().fold(
        onFailure = { error ->
            val t = if (error is ApiError.ApiErrorResult) {
                AppError(error.messageFor(viewModel.currentLanguage()), "")
            } else {
                AppError(viewModel.tracker.toMessage(error), "")
            }
            viewModel.emitEvent(ViewResult.Error(t))
        },
        onSuccess = {
            // Posted, as the scratch listener plays on the IO dispatcher
            viewModel.scratchResultData.postValue(if(it.pointsAwarded == 0) {
                // Exactly zero points gives NoReward, which keeps only the remaining chances. Any
                // other value, negative included, gives Rewarded with the full result.
                ScratchResult.NoReward(it.remainingChances)
            } else {
                ScratchResult.Rewarded(it)
            })
        }
    )
}

/**
 * The launch block the scratch listener starts on the first scratch.
 */
class ScratchStartCoroutine(
    private val viewModel: ScratchGameViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = playGame(viewModel)
}

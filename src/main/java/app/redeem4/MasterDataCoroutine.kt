package app.redeem4

import com.bririvik.android.feature.redeem.RedeemViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class MasterDataCoroutine(
    private val viewModel: RedeemViewModel,
) : suspend (CoroutineScope) -> Unit {
    // The view model launches it as a coroutine block, with no completion of its own.
    constructor(viewModel: RedeemViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * A failure sends no state at all, so the screen keeps whatever tiers it already shows.
     */
    suspend operator fun invoke() {
        viewModel.moreRepository.getMasterData(true).fold(
            { error ->
                // Errors are ignored
            },
            { masterData ->
                viewModel.sendState(RedeemUiState.TiersLoaded(
                    masterData.fuelRedemptionTiers,
                    masterData.fuelRedemptionTierColours
                ))
            }
        )
    }
}

package app.redeem4

import com.bririvik.android.feature.redeem.RedeemViewModel

class MasterDataCoroutine(
    private val viewModel: RedeemViewModel,
) {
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
                    fuelRedemptionTiers = masterData.fuelRedemptionTiers,
                    fuelRedemptionTierColours = masterData.fuelRedemptionTierColours
                ))
            }
        )
    }
}

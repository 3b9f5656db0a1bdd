package app.redeem4

import com.bririvik.android.feature.redeem.RedeemViewModel

/**
 * Fetches the user profile.
 */
class FetchUserProfileCoroutine(
    private val viewModel: RedeemViewModel,
) {
    /**
     * A failed fetch is reported as ErrorState; a success sends ProfileLoaded with the profile
     * unchanged.
     */
    suspend operator fun invoke() {
        // User Profile
        viewModel.accountRepository.getUserProfile().fold(
            { error ->
                viewModel.sendState(RedeemUiState.ErrorState(
                    bririvikError = viewModel.sessionHelper.toBririvikError(error, viewModel.resources())
                ))
            },
            { userProfile ->
                viewModel.sendState(RedeemUiState.ProfileLoaded(userProfile))
            }
        )
    }
}

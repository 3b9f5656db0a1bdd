package app.redeem4

import com.bririvik.android.feature.redeem.RedeemViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Fetches the user profile.
 */
class FetchUserProfileCoroutine(
    private val viewModel: RedeemViewModel,
) : suspend (CoroutineScope) -> Unit {
    // The view model launches it as a coroutine block, with no completion of its own.
    constructor(viewModel: RedeemViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * A failed fetch is reported as ErrorState; a success sends ProfileLoaded with the profile
     * unchanged.
     */
    suspend operator fun invoke() {
        // User Profile
        viewModel.accountRepository.getUserProfile().fold(
            { error ->
                viewModel.sendState(RedeemUiState.ErrorState(
                    viewModel.errorMapper.mapError(error, viewModel.currentLanguage())
                ))
            },
            { userProfile ->
                viewModel.selectedFilter = userProfile.point
                viewModel.sendState(RedeemUiState.ProfileLoaded(userProfile))
            }
        )
    }
}

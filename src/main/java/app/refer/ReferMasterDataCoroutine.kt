/*
 * Suspend block on the refer view model. It raises loading, fetches master data through
 * moreRepository with false as the argument, and clears loading whichever way the call ends. On
 * success it stores the terms link and the referral points together as a Pair in messages.
 */
package app.refer

import com.bririvik.android.feature.more.refer.ReferViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reads the referral offer from master data: the terms link and the points a referral earns.
 */
class ReferMasterDataCoroutine(
    private val viewModel: ReferViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = true
        viewModel.moreRepository.getMasterData(false).fold(
            {
                // The screen shows no error of this load (its fragment has none to show): the offer stays blank
                viewModel.loading.value = false
            },
            { masterData ->
                viewModel.loading.value = false
                // The link opens the terms PDF; the points fill the screen's description.
                viewModel.messages.value = Pair(masterData.referEarnTncUrl, masterData.referral.points)
            }
        )
    }
}

package app.home.actions

import com.bririvik.android.feature.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the promotion highlights shown in the dashboard's offers row.
 */
class FetchPromotionsTask(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {

    // The launch-block form the Java callers use; the continuation is supplied by launch.
    constructor(viewModel: HomeViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.promotionRepository.getAllPromotions().fold({ error ->
            viewModel.emitEvent(HomeState.Error(viewModel.eventSource.mapError(error, viewModel.currentLanguage())))
        }, {
            viewModel.promotions.value = it
        })
    }
}

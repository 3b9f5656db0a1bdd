/*
 * Fetches all promotions once; on success it keeps each promotion in the current language, on
 * failure it emits a mapped Error event.
 */
package app.home.actions

import com.bririvik.android.feature.home.HomeViewModel
import com.bririvik.android.feature.promos.inLanguage
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the promotion highlights shown in the dashboard's offers row. Each keeps only the text of
 * the app language, else the English one, as the row shows the first (as the promotions list).
 */
class FetchPromotionsTask(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {

    // The launch-block form the Java callers use; the continuation is supplied by launch.
    constructor(viewModel: HomeViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.promotionRepository.getAllPromotions().fold({ error ->
            viewModel.emitEvent(HomeState.Error(viewModel.eventSource.mapError(error, viewModel.currentLanguage())))
        }, {
            // The language is read once per success, so every promotion in the list uses the same
            // language.
            val language = viewModel.currentLanguage()
            // The whole list is replaced; an empty result clears the row.
            viewModel.promotions.value = it.map { promotion -> promotion.inLanguage(language) }
        })
    }
}

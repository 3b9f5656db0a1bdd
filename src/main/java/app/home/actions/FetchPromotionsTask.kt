package app.home.actions

import com.bririvik.android.feature.home.HomeViewModel
import com.bririvik.domain.models.localization.AppLanguage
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
            val code = viewModel.currentLanguage().asLanguageCode()
            viewModel.promotions.value = it.map { promotion ->
                val translation = promotion.translations.find { t -> t.lang == code }
                    ?: promotion.translations.find { t -> t.lang in listOf(AppLanguage.ENGLISH.asLanguageCode(), "en-US") }
                if (translation == null) promotion else promotion.copy(translations = listOf(translation))
            }
        })
    }
}

package app.merchandise

import androidx.lifecycle.viewModelScope
import com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListViewModel
import com.bririvik.domain.models.localization.AppLanguage
import com.bririvik.domain.models.merchandise.Merchandise
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The view model's initial job: reloads the list whenever a filter input changes.
 */
class MerchandiseListInitCoroutine(
    private val viewModel: MerchandiseListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.collectSearchTriggers()
}

private suspend fun MerchandiseListViewModel.collectSearchTriggers() {
        var searchJob: Job? = null
        filterState.collect {
            // Each filterState emission cancels the previous load and starts a separate
            // coroutine, so only the latest load sets merchandiseList.
            searchJob?.cancel()
            searchJob = viewModelScope.launch {
                // Reads the current query, category and points values at launch time rather than
                // the emitted filter value.
                val result = merchandiseRepository.getMerchandiseList(queryText.value, categoryText.value, pointsText.value)
                // A load cancelled by a newer one comes back as a failure; it ends here instead.
                ensureActive()
                result.fold(
                    { error ->
                        loading.value = false
                        emitEvent(
                            MerchandiseListUiState.ErrorState(
                                errorMapper.mapError(error, currentLanguage())
                            )
                        )
                    },
                    { response ->
                        loading.value = false
                        merchandiseList.value = response.merchandise.mapNotNull { item ->
                            // Prefer the current language, otherwise use an English translation.
                            val translation = item.translations.firstOrNull {
                                it.lang == localizationRepository.language.asLanguageCode()
                            } ?: item.translations.firstOrNull {
                                // Items with neither the current language nor an English
                                // translation are skipped.
                                it.lang in listOf(AppLanguage.ENGLISH.asLanguageCode(), "en-US")
                            } ?: return@mapNotNull null
                            // Rebuilds each item keeping only the one chosen translation.
                            Merchandise(
                                id = item.id,
                                code = item.code,
                                pointsRequired = item.pointsRequired,
                                categories = item.categories,
                                translations = listOf(translation),
                                moreItems = item.moreItems
                            )
                        }
                    }
                )
            }
        }
}

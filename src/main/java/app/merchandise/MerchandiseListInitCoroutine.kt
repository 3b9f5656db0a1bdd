package app.merchandise

import androidx.lifecycle.viewModelScope
import com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListViewModel
import com.bririvik.domain.models.localization.AppLanguage
import com.bririvik.domain.models.merchandise.Merchandise
import kotlinx.coroutines.CoroutineScope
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
        filterState.collect {
            // Each filterState emission starts a separate coroutine without cancelling earlier
            // ones, so responses may arrive out of order and the last to finish sets
            // merchandiseList.
            viewModelScope.launch {
                // Reads the current query, category and points values at launch time rather than
                // the emitted filter value.
                merchandiseRepository.getMerchandiseList(queryText.value, categoryText.value, pointsText.value).fold(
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
                        merchandiseList.value = response.merchandise.map { item ->
                            // Prefer the current language, otherwise require an English translation.
                            val translation = item.translations.firstOrNull {
                                it.lang == localizationRepository.language.asLanguageCode()
                            } ?: item.translations.first {
                                // first throws NoSuchElementException when an item has neither the
                                // current language nor an English translation.
                                it.lang in listOf(AppLanguage.ENGLISH.asLanguageCode(), "en-US")
                            }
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

/*
 * Fetches one promotion's detail through the view model's repository and turns the outcome into a
 * single event, with the loading flag set for the duration of the request. Failures become a
 * message in the current language. A success is narrowed to one translation: the app language's if
 * present, else English.
 */
package app.promos.detail

import com.bririvik.android.feature.promos.promoDetail.PromoDetailViewModel
import com.bririvik.domain.models.localization.AppLanguage

class PromotionDetailLoader(
    private val viewModel: PromoDetailViewModel,
) {

    suspend fun load() {
        viewModel.loading.value = true
        viewModel.promoRepository.getPromotionDetail(viewModel.id).fold(
            { apiError ->
                viewModel.loading.value = false
                val message = viewModel.errorFormatter.mapError(apiError, viewModel.currentLanguage())
                viewModel.emitEvent(PromoDetailEvent.ErrorEvent(message))
            },
            { promotionDetail ->
                viewModel.loading.value = false

                val currentLanguageCode = viewModel.localizationRepository.getLanguage().asLanguageCode()

                val preferredTranslation =
                    promotionDetail.translations.find { it.lang == currentLanguageCode }

                // Without a translation for the app language, the English one is required
                val finalTranslation = preferredTranslation
                    ?: promotionDetail.translations.first {
                        // If neither the app language nor either English code has an entry, first
                        // throws NoSuchElementException out of load, after loading was already
                        // cleared.
                        it.lang in listOf(AppLanguage.ENGLISH.asLanguageCode(), "en-US")
                    }

                val translatedContent = promotionDetail.copy(translations = listOf(finalTranslation))

                viewModel.emitEvent(PromoDetailEvent.DetailEvent(translatedContent))
            }
        )
    }
}

/*
 * Turns fetched master data into at most one ShowAd event on the view model. It keeps only the
 * first advertisement and narrows its translations to a single entry. AdvertisementCoroutine
 * passes it as the branch that takes MasterData, and an empty advertisement list emits nothing.
 */
package app.main

import com.bririvik.android.entry.main.MainViewModel
import com.bririvik.domain.models.localization.AppLanguage
import com.bririvik.domain.models.more.Advertisement
import com.bririvik.domain.models.more.MasterData

class AdvertisementMapper(
    private val viewModel: MainViewModel
) : (MasterData) -> Unit {

    override fun invoke(masterData: MasterData) {
        if (masterData.advertisements.isNotEmpty()) {
            // Picks the translation for the current app language, or else the English one. For
            // French with rows [en, de] that yields en, and first throws if there is no English
            // row either.
            masterData.advertisements.first().let { advertisement ->
                val translation =
                    advertisement.translations.firstOrNull { translationRow ->
                        translationRow.lang == viewModel.languageProvider.language.asLanguageCode()
                    } ?: advertisement.translations.first { translationRow ->
                        translationRow.lang == AppLanguage.ENGLISH.asLanguageCode()
                    }
                // Copies every field but keeps only the chosen translation in the list.
                viewModel.emitEvent(
                    MainEvent.ShowAd(
                        Advertisement(
                            advertisement.id,
                            advertisement.title,
                            advertisement.description,
                            advertisement.urlImage,
                            advertisement.urlYoutube,
                            advertisement.ctaUrl,
                            advertisement.ctaCategory,
                            advertisement.startAt,
                            advertisement.endAt,
                            advertisement.createdAt,
                            advertisement.status,
                            listOf(
                                translation
                            )
                        )
                    )
                )
            }
        }
    }
}

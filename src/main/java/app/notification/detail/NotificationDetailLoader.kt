/*
 * Loads the detail of one notification and reports the outcome as a view-model event. All inputs
 * are read from the given view model: the notification id, the repositories, the settings and the
 * current language. A failure becomes an ErrorEvent; a success becomes NotificationOpened carrying
 * a single chosen translation.
 */
package app.notification.detail

import com.bririvik.android.feature.notification.notificationDetail.NotificationDetailViewModel
import com.bririvik.domain.models.localization.AppLanguage
import com.bririvik.domain.models.notification.NotificationDetail

class NotificationDetailLoader(private val viewModel: NotificationDetailViewModel) {

    suspend fun load() {
        viewModel.notificationRepository
            .getNotificationDetail(viewModel.notificationId)
            .fold(
                { error ->
                    val ui = viewModel.settings.mapError(error, viewModel.currentLanguage())
                    viewModel.emitEvent(NotificationDetailEvent.ErrorEvent(ui))
                },
                { n ->
                    // Prefer the translation for the current app language, otherwise fall back to English
                    val currentLang = viewModel.localizationRepository.getLanguage().asLanguageCode()
                    // For example, if the app language has no entry but English does, the English
                    // translation is used. If neither matches, first throws
                    // NoSuchElementException, which this method does not catch.
                    val selected = n.translations.find { it.lang == currentLang }
                        ?: n.translations.first { it.lang == AppLanguage.ENGLISH.asLanguageCode() }

                    // Every other field is copied unchanged; only translations is replaced by a
                    // one-element list.
                    viewModel.emitEvent(
                        NotificationDetailEvent.NotificationOpened(
                            NotificationDetail(
                                id = n.id,
                                title = n.title,
                                description = n.description,
                                dateTime = n.dateTime,
                                ctaUrl = n.ctaUrl,
                                ctaCategory = n.ctaCategory,
                                status = n.status,
                                images = n.images,
                                translations = listOf(selected)
                            )
                        )
                    )
                }
            )
    }
}
